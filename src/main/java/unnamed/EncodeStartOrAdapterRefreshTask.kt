package unnamed

import androidx.camera.video.internal.encoder.EncoderCallback
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity

/**
 * target must match type: an EncoderCallback for 0, a SelectDestinationActivity otherwise, or the
 * cast throws.
 */
class EncodeStartOrAdapterRefreshTask(
    private val target: Any,
    private val type: Int
) : Runnable {
    public override fun run() {
        // type 0 signals encoder start; any other type refreshes the destination list
        when (this.type) {
            0 -> (this.target as EncoderCallback).onEncodeStart()
            else -> (this.target as SelectDestinationActivity).selectDestinationAdapter.notifyDataSetChanged()
        }
    }
}
