/*
 * Runs one of three deferred jobs, chosen by kind, on a target that is cast to the type that job
 * needs. Kind 0 checks a content-capture manager for semantics nodes that have gone since the last
 * pass and then runs its follow-up calls. Kind 1 recomputes a computable LiveData while it is
 * invalid and posts the last value. Any other kind calls b on an emoji font worker. A target whose
 * type does not match its kind throws ClassCastException at the cast.
 */
package unnamed

import android.os.Trace
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.ComputableLiveData

class DeferredTaskRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val manager = target as AndroidContentCaptureManager
                // Nothing runs while content capture is disabled.
                if (manager.isEnabled) {
                    // The finally at the end closes this outer trace section even when a step
                    // throws.
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        // Measure and layout run first so that the semantics nodes read below
                        // match the view as it is now.
                        manager.view.measureAndLayout()
                        // Scan the previous node map for ids that are gone from the current semantics tree.
                        val currentNodes = manager.l
                        val oldKeys = currentNodes.keys
                        val oldControls = currentNodes.metadata
                        // Each metadata word holds eight control bytes, and the last word is not
                        // scanned; for example, 3 words give lastIndex 1, so words 0 and 1 are
                        // visited, while 1 word gives -1 and skips the scan.
                        val lastIndex = oldControls.size - 2
                        if (lastIndex >= 0) {
                            var controlIndex = 0
                            while (true) {
                                val controlWord = oldControls[controlIndex]
                                if ((((controlWord.inv() shl 7) and controlWord) and -9187201950435737472L) != -9187201950435737472L) {
                                    // For a word before lastIndex, the inverted difference is
                                    // non-negative, so the shift gives 0 and all 8 slots are read;
                                    // at lastIndex, ~0 is -1, the shift gives 1, and only 7 slots
                                    // are read.
                                    val slots = 8 - (controlIndex - lastIndex).inv().ushr(31)
                                    var bits = controlWord
                                    repeat(slots) {
                                        val controlMask = 255L.toLong()
                                        val controlMaskFinal = controlMask and bits
                                        // A low byte below 128 marks an occupied slot, and its key
                                        // sits at index controlIndex * 8 + slot.
                                        if (controlMaskFinal < 128L) {
                                            val nodeId = oldKeys[(controlIndex shl 3) + it]
                                            val hasNode = manager.currentSemanticsNodes.containsKey(nodeId)
                                            // An old key missing from currentSemanticsNodes means
                                            // that node was removed since the previous check.
                                            if (!hasNode) {
                                                manager.d.add(
                                                    ContentCaptureEvent(nodeId, manager.k, ContentCaptureEventType.VIEW_DISAPPEAR, null)
                                                )
                                                manager.h.trySend(Unit)
                                            }
                                        }
                                        // Moves the next slot's control byte into the low 8 bits.
                                        bits = bits shr 8
                                    }
                                    // Only the last word reads fewer than 8 slots, so this ends
                                    // the scan after it.
                                    if (slots != 8) break
                                }
                                if (controlIndex == lastIndex) {
                                    break
                                }
                                controlIndex++
                            }
                        }
                        // This nested trace section has its own finally, so the sections stay
                        // paired when the call throws.
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            manager.d(manager.view.semanticsOwner.unmergedRootSemanticsNode, manager.m)
                        } finally {
                            Trace.endSection()
                        }
                        manager.a(manager.currentSemanticsNodes)
                        manager.h()
                        manager.n = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            1 -> {
                val liveData = target as ComputableLiveData<Any?>
                var isUpdated: Boolean
                // Repeats when this thread posted a value but invalid was set again afterwards, so
                // an invalidation from a thread that failed to take the lock is not lost.
                do {
                    val isComputing = liveData.computing
                    val isInvalid = liveData.invalid
                    // Only one thread computes at a time; a thread that loses this compareAndSet
                    // keeps isUpdated false and leaves the loop.
                    val computeLock = isComputing.compareAndSet(false, true)
                    isUpdated = false
                    if (computeLock) {
                        var value: Any? = null
                        try {
                            // Keeps recomputing while invalid flips from true to false, so
                            // invalidations that arrive during compute are folded in and only the
                            // last value is posted.
                            while (isInvalid.compareAndSet(true, false)) {
                                value = liveData.compute()
                                isUpdated = true
                            }
                            if (isUpdated) {
                                liveData.liveData.postValue(value)
                            }
                        } finally {
                            // Released in finally so a throwing compute does not leave computing
                            // stuck at true.
                            isComputing.set(false)
                        }
                    }
                } while (isUpdated && isInvalid.get())
            }
            else -> {
                // Any kind other than 0 or 1 ends up here.
                val worker = target as FontRequestEmojiCompatConfig.a_2
                worker.b()
            }
        }
    }
}
