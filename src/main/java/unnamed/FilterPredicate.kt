/*
 * Tests one parameter against a captured collection, and caseId chooses the test. Case 0 passes an
 * Intent when any ActivityFilter in the set matches it. Any other case passes a Method only when
 * no list entry satisfies MethodMatchPredicate for it.
 */
package unnamed

import android.content.Intent
import androidx.window.embedding.ActivityFilter
import java.lang.reflect.Method
import java.util.function.Predicate

class FilterPredicate(val items: Collection<*>, val caseId: Int) : Predicate<Any?> {
    override fun test(parameter: Any?): Boolean {
        when (caseId) {
            0 -> {
                val activityFilters = items as Set<ActivityFilter>
                val intent = parameter as Intent
                // An empty filter set yields false.
                return activityFilters.any { it.matchesIntent(intent) }
            }
            else -> {
                val methods = items as List<Any?>
                val method = parameter as Method
                // An empty list yields true.
                return !methods.stream().anyMatch(MethodMatchPredicate(method))
            }
        }
    }
}
