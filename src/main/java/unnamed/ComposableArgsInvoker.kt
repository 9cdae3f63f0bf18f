/*
 * Rebuilds the argument array for a restarted composable lambda call. The array holds the value
 * arguments below index, an old composer slot at index, then changed-flag ints. For example, with
 * size 5 and index 2, args 0 and 1 are kept, args[3] is the first flag, and args[4] is the only
 * trailing flag.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaNImpl
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-invokes the composable lambda with the stored arguments, the composer and the updated changed flags.
 */
class ComposableArgsInvoker(
    val args: Array<Any?>,
    val index: Int,
    val content: ComposableLambdaNImpl
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        p1: Composer,
        p2: Int
    ) {

        val leadingArgs = args.copyOfRange(0, index)
        val changedFlags = updateChangedFlags(args[index + 1] as Int)
        val trailingFlags = Array<Any?>(args.size - index - 2) { i ->
            updateChangedFlags(args[index + 2 + i] as Int)
        }
        // The fresh composer replaces the old slot, and bit 0 is set on the first flag word.
        val argsResult = arrayOf(*leadingArgs, p1, changedFlags or 1, *trailingFlags)
        content.invoke(*argsResult)
    }
}
