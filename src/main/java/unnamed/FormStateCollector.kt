/*
 * Forwards each emitted form state through the controller to updateStatus. formSubmitted is true
 * only once the status is submitted, and formEnabled is false only while the form is disabled;
 * null is passed for each otherwise.
 */
package unnamed

import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.info.FormInfo
import com.urbanairship.android.layout.model.BaseFormController
import kotlinx.coroutines.flow.FlowCollector

internal class FormStateCollector<T>(
    private val controller: BaseFormController<T, FormInfo>
) : FlowCollector<State.Form> {
    override suspend fun emit(value: State.Form) {
        controller.run {
            m.updateStatus(
                formSubmitted = if (value.status.isSubmitted) true else null,
                formEnabled = if (!value.isEnabled) false else null
            )
        }
    }
}
