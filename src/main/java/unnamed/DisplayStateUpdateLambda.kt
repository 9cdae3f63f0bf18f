/*
 * A suspend callback that takes a visibility flag and passes it, together with the view info
 * identifier, to updateWithDisplayState on the controller's n member.
 */
package unnamed

import android.view.View
import com.urbanairship.android.layout.info.FormInfo
import com.urbanairship.android.layout.model.BaseFormController

class DisplayStateUpdateLambda(
    private val controller: BaseFormController<View, FormInfo>
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isVisible: Boolean) {
        this.controller.n.updateWithDisplayState(
            this.controller.viewInfo.identifier,
            isVisible
        )
    }

}
