/*
 * Posts an OpenPreviewImage event carrying the URL's path to the default EventBus, and ignores
 * fileName.
 */
package unnamed

import com.callarix.block_common_models.SharedEvents
import java.net.URL
import org.greenrobot.eventbus.EventBus

class OpenPreviewImageHandler : (URL, String) -> Unit {
override fun invoke(url: URL, fileName: String) = EventBus.getDefault().post(SharedEvents.OpenPreviewImage(url.path))


}
