/*
 * Returns a value chosen by kind: the pager's page count, Unit after starting the inbox handler,
 * or, for any other kind, the stored metrics suppliers collected from MetricsData.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.lifecycleScope
import com.dynatrace.agent.events.enrichment.collectStoredMetricsSuppliers
import com.dynatrace.agent.storage.preference.MetricsData
import com.callarix.holidays.ui.activity.MainActivity
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

class MainActivityAction(
    val subject: Any,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> (subject as PagerState).pageCount
        1 -> {
            val activity = subject as MainActivity
            // launch returns at once; the handler runs in the activity's lifecycle scope.
            activity.lifecycleScope.launch { activity.handleInboxOpenEvent() }
            Unit
        }
        else -> (subject as MetricsData).collectStoredMetricsSuppliers()
    }
}
