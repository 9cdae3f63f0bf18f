/*
 * Runs one of four unrelated deferred actions chosen by kind, and each branch casts target to the
 * type it needs. Kinds 0 to 2 only compute and return a value. Every other kind drives a
 * SnapshotStateObserver: for each entry in its f list, every element of the entry's g set is
 * passed to the entry's a handler, and then that set is cleared. This pass runs once under the
 * lock on g, then again for as long as a() returns true, and a pass is skipped while c is already
 * set.
 */
package unnamed

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.isSpecified
import com.urbanairship.automation.AutomationSchedule

/**
 * The type target needs depends on kind: OffsetProvider for 0, FloatArray for 1,
 * AutomationSchedule.ScheduleType for 2, and SnapshotStateObserver for any other value, including
 * negative ones; a mismatch throws ClassCastException.
 */
class DeferredAction5(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val offset = (target as OffsetProvider).provide()
                return offset.isSpecified
            }
            1 -> {
                val floatArray = target as FloatArray
                return floatArray.iterator()
            }
            2 -> {
                val scheduleType = target as AutomationSchedule.ScheduleType
                return "Cancelling schedules with type $scheduleType)"
            }
            else -> {
                val observer = target as SnapshotStateObserver
                // c is set for the whole pass and reset in finally, so it is cleared even when a
                // handler throws.
                synchronized(observer.g) {
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val dataList = observer.f
                            // Only the first size slots of content are read; any slots past size
                            // are ignored.
                            val content = dataList.content as Array<*>
                            val size = dataList.size
                            for (index in 0 until size) {
                                val typedItem = content[index] as SnapshotStateObserver.ObservedScopeMap
                                val handler = typedItem.a
                                val scopeSet = typedItem.g
                                val scopeElements = scopeSet.elements as Array<*>
                                val metadata = scopeSet.metadata
                                // rangeEnd is the index of the last metadata word that gets
                                // scanned. A metadata array shorter than two words makes it
                                // negative, so the walk is skipped but the set is still cleared.
                                val rangeEnd = metadata.size - 2
                                // Walk the set's metadata groups and notify every occupied slot
                                if (rangeEnd >= 0) {
                                    var bucketIndex = 0
                                    while (true) {
                                        var bitmask = metadata[bucketIndex]
                                        // When this masked result equals the constant, the group's
                                        // slots are not scanned and the walk moves on.
                                        val nonEmptyMask = ((bitmask.inv() shl 7) and bitmask) and -9187201950435737472L
                                        if (nonEmptyMask != -9187201950435737472L) {
                                            // Before the last group, the difference is negative,
                                            // its inverse is non-negative and the shift gives 0,
                                            // so 8 slots are scanned. At bucketIndex == rangeEnd,
                                            // the inverse is -1 and the shift gives 1, so only 7
                                            // slots are scanned. For example, with 3 metadata
                                            // words rangeEnd is 1: group 0 scans 8 slots and group
                                            // 1 scans 7.
                                            val bucketSize = 8 - ((bucketIndex - rangeEnd).inv() ushr 31)
                                            for (slot in 0 until bucketSize) {
                                                val entry = bitmask and 255L
                                                // Each slot has one byte, read from the low 8 bits,
                                                // and only a byte value under 128 sends its element
                                                // to the handler.
                                                if (entry < 128L) {
                                                    // Slot s of group b maps to element b*8+s; for
                                                    // example, group 2, slot 3 is element 19.
                                                    val scopeIndex = (bucketIndex shl 3) + slot
                                                    val scope = scopeElements[scopeIndex]
                                                    handler(scope)
                                                }
                                                // Moves the next slot's byte into the low 8 bits.
                                                bitmask = bitmask shr 8
                                            }
                                            // A 7-slot group only occurs at rangeEnd, so the walk
                                            // ends here.
                                            if (bucketSize != 8) {
                                                break
                                            }
                                        }
                                        if (bucketIndex == rangeEnd) {
                                            break
                                        }
                                        bucketIndex++
                                    }
                                }
                                // The set is cleared only after all slots have been visited; if a
                                // handler throws, the finally block still resets c but this set
                                // stays uncleared.
                                scopeSet.clear()
                            }
                        } finally {
                            observer.c = false
                        }
                    }
                }
                // Repeats the identical pass while a() returns true; if a() is false at once, only
                // the pass above has run.
                while (observer.a()) {
                    synchronized(observer.g) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val dataList = observer.f
                                val content = dataList.content as Array<*>
                                val size = dataList.size
                                for (index in 0 until size) {
                                    val typedItem = content[index] as SnapshotStateObserver.ObservedScopeMap
                                    val handler = typedItem.a
                                    val scopeSet = typedItem.g
                                    val scopeElements = scopeSet.elements as Array<*>
                                    val metadata = scopeSet.metadata
                                    val rangeEnd = metadata.size - 2
                                    // Walk the set's metadata groups and notify every occupied slot
                                    if (rangeEnd >= 0) {
                                        var bucketIndex = 0
                                        while (true) {
                                            var bitmask = metadata[bucketIndex]
                                            val nonEmptyMask = ((bitmask.inv() shl 7) and bitmask) and -9187201950435737472L
                                            if (nonEmptyMask != -9187201950435737472L) {
                                                val bucketSize = 8 - ((bucketIndex - rangeEnd).inv() ushr 31)
                                                for (slot in 0 until bucketSize) {
                                                    val entry = bitmask and 255L
                                                    if (entry < 128L) {
                                                        val scopeIndex = (bucketIndex shl 3) + slot
                                                        val scope = scopeElements[scopeIndex]
                                                        handler(scope)
                                                    }
                                                    bitmask = bitmask shr 8
                                                }
                                                if (bucketSize != 8) {
                                                    break
                                                }
                                            }
                                            if (bucketIndex == rangeEnd) {
                                                break
                                            }
                                            bucketIndex++
                                        }
                                    }
                                    scopeSet.clear()
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
