/*
 * Reports a form display event when a form state first shows inputs. Each emitted state that is
 * not yet marked as reported and has at least one displayed input produces a FormDisplay event.
 * That event is built from the state's reporting context and the controller's layout state. The
 * collector then calls displayReported on the controller's m and cancels the collecting scope to
 * stop further emissions.
 */
package unnamed

import com.urbanairship.UALog
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.event.ReportingEvent
import com.urbanairship.android.layout.info.FormInfo
import com.urbanairship.android.layout.model.BaseFormController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class FormDisplayCollector<T>(
    @JvmField val controller: BaseFormController<T, FormInfo>,
    @JvmField val coroutineScope: CoroutineScope
) : FlowCollector<State.Form> {
    override suspend fun emit(value: State.Form) {
        val state = value
        if (state.isDisplayReported) return

        // An empty displayedInputs only logs. The state stays unreported, so a later emission that
        // shows inputs can still report.
        if (state.displayedInputs.isNotEmpty()) {
            val formData = state.reportingContext()
            controller.report(ReportingEvent.FormDisplay(
                ReportingEvent.FormDisplayData(
                    formData.identifier,
                    formData.formType,
                    formData.formResponseType
                ),
                controller.layoutState.reportingContext(formData)
            ))
            controller.m.displayReported()
            coroutineScope.cancel("Successfully reported form display.")
        } else {
            UALog.v("Skipped form display reporting! No inputs are currently displayed.")
        }
    }
}
