/*
 * An adapter that queues an embedded layout with the view manager once display args are available.
 */
package unnamed

import android.content.Context
import com.urbanairship.android.layout.AirshipEmbeddedViewManager
import com.urbanairship.android.layout.display.DisplayArgs
import com.urbanairship.json.JsonMap

class EmbeddedViewAddPendingAction(private val viewManager: AirshipEmbeddedViewManager, private val placement: Int, private val properties: JsonMap) :
    Function2<Context, DisplayArgs, Unit> {
    override fun invoke(
        context: Context,
        args: DisplayArgs
    ) {
        // The context argument is ignored, and the placement and properties are fixed when the
        // action is built.
        viewManager.addPending(args, placement, properties)
    }
}
