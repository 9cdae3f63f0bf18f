/*
 * Groups several unrelated one-argument callbacks behind caseIndex, returning Unit or a value
 * depending on the case. Case 2 yields a grid span, case 3 sets semantics, and any index other
 * than 0 to 3, negative ones included, creates a ScrollState from an Int.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.callarix.block_common_models.HelpAndSupportCtaItems
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

// Several unrelated one-argument callbacks; caseIndex selects which one runs.
class MultiCaseFunction1(val caseIndex: Int) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                // Cases 0 and 1 do nothing beyond the cast, which throws if the argument has
                // another type.
                p1 as HelpAndSupportCtaItems
                return Unit
            }
            1 -> {
                p1 as PersonalDetailsAnalyticsData
                return Unit
            }
            2 -> {
                val scope = p1 as LazyGridItemSpanScope
                // Using maxLineSpan makes the item fill the whole grid row.
                return GridItemSpan(scope.maxLineSpan)
            }
            3 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = "Refresh page"
                receiver.role = Role.Button
                return Unit
            }
            else -> return ScrollState(p1 as Int)
        }
    }
}
