/*
 * Starts form display reporting by collecting the controller's m.formUpdates. The
 * FormDisplayCollector it uses receives this coroutine's scope, so the collector can cancel that
 * scope once the display is reported.
 */
package unnamed

import android.view.View
import com.urbanairship.android.layout.info.FormInfo
import com.urbanairship.android.layout.model.BaseFormController
import kotlinx.coroutines.CoroutineScope

class FormDisplayReportingCoroutine(
    @JvmField val controller: BaseFormController<View, FormInfo>
) : suspend (CoroutineScope) -> Unit {
    // Collects form updates until the form display has been reported
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        controller.m.formUpdates.collect(FormDisplayCollector(controller, coroutineScope))
    }
}
