package unnamed

import androidx.compose.foundation.lazy.layout.PriorityTask

/**
 * A [Comparator] implementation that compares [PriorityTask] instances based on their priority,
 * highest priority first.
 */
internal class PriorityTaskComparator : Comparator<PriorityTask> {
    /**
     * The arguments are swapped so higher priority sorts first, e.g. 5 before 2.
     */
    override fun compare(o1: PriorityTask, o2: PriorityTask): Int =
        o2.priority.compareTo(o1.priority)
}
