/*
 * Collects form updates and feeds each state to a FormStateCollector for the same controller;
 * collect suspends until the flow ends or its coroutine is cancelled.
 */
package unnamed

import android.view.View
import com.urbanairship.android.layout.info.FormInfo
import com.urbanairship.android.layout.model.BaseFormController

internal class FormUpdatesCollector(
    private val controller: BaseFormController<View, FormInfo>
) {
    suspend fun collect() {
        controller.run {
            n.formUpdates.collect(FormStateCollector(this))
        }
    }
}
