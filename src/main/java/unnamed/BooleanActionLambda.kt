/*
 * Runs the wrapped action, then always returns true to the caller.
 */
package unnamed

class BooleanActionLambda(
    val action: () -> Unit,
) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
