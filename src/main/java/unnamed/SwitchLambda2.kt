/*
 * Routes one two-argument call to one of four bodies chosen by the tag fixed at construction: a
 * horizontal-alignment offset, a string state's current text, a filter that sends a changed set to
 * a channel, or a plain one-argument call. Each body casts `$id` and the arguments to the types it
 * needs, so a mismatched pairing throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.channels.Channel

// One Function2 shared by several lambdas; `$AlignLambda` selects which body runs on `$id`.
class SwitchLambda2(
    val `$id`: Any,
    val `$AlignLambda`: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any {
        when (`$AlignLambda`) {
            0 -> {
                val size = first as Int
                val layoutDirection = second as LayoutDirection
                // Aligns a zero-width item in a space of `size`, so the result is the offset of
                // that point; for example, a centred alignment in 100 gives 50.
                return (`$id` as Alignment.Horizontal).align(
                    0,
                    size,
                    layoutDirection
                )
            }

            1 -> {
                // Both arguments must be non-null strings, though neither is used
                val t1 = first as String
                val t2 = second as String
                // A null state value comes back as the text "null", since toString is called on
                // the nullable value.
                return (`$id` as State<String?>).value.toString()
            }

            2 -> {
                // Forwards the changed set once it holds an object that is not a state object
                // or that was read by reader kind 4
                val channel = `$id` as Channel<Any?>
                val changed = first as Set<*>
                val applied = second as Snapshot?
                if (changed is ScatterSetWrapper<*>) {
                    val normalSet = changed.set
                    val map = normalSet.elements
                    val metadata = normalSet.metadata
                    // Each metadata Long packs eight one-byte slot entries, and `last` is the
                    // final word scanned; for example, a 3-word array scans words 0 and 1.
                    val last = metadata.size - 2
                    if (last >= 0) {
                        var i = 0

                        while (true) {
                            var isOrderly = metadata[i]
                            // The mask test lets a word be skipped without looking at its bytes
                            // one by one.
                            if (((isOrderly.inv() shl 7) and isOrderly and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every word before `last` and 7 for the last one,
                                // because (i - last).inv() is negative only when i equals last.
                                val bitCount = 8 - ((i - last).inv() ushr 31)
                                var i2 = 0
                                while (i2 < bitCount) {
                                    // A byte under 128 marks a filled slot, and that slot's
                                    // element sits at index i * 8 + i2.
                                    if ((isOrderly and 0xFFL) < 128L) {
                                        val obj = map[(i shl 3) + i2]
                                        if (obj !is StateObjectImpl || obj.isReadIn(ReaderKind(4))) {
                                            // trySend does not suspend and its result is ignored;
                                            // the whole set is sent, at most once per call.
                                            channel.trySend(changed)
                                            return Unit
                                        }
                                    }
                                    isOrderly = isOrderly shr 8
                                    i2++
                                }
                                if (bitCount != 8) {
                                    break
                                }
                            }
                            if (i == last) {
                                break
                            }
                            i++
                        }
                    }
                } else {
                    val iterator = changed.iterator()
                    while (iterator.hasNext()) {
                        val any = iterator.next()
                        if (any !is StateObjectImpl || any.isReadIn(ReaderKind(4))) {
                            channel.trySend(changed)
                            return Unit
                        }
                    }
                }
                return Unit
            }

            else -> {
                // Any other tag value lands here; second must be null or Unit, or the cast throws.
                val function1 = `$id` as Function1<Any?, Any?>
                val default = second as Unit?
                function1.invoke(first)
                return Unit
            }
        }
    }
}
