/*
 * Answers whether a window's metrics satisfy the given split rule's parent-metrics check.
 */
package unnamed

import android.view.WindowMetrics

import androidx.window.embedding.SplitRule

import java.util.function.Predicate

class ParentMetricsPredicate(val splitRule: SplitRule) : Predicate<WindowMetrics> {
    override fun test(windowMetrics: WindowMetrics): Boolean {
        return splitRule.checkParentMetrics(windowMetrics)
    }
}
