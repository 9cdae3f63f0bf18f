/*
 * When an image is picked, stores its URI, switches the chip to IMAGE, clears the loading and
 * error flags, and sets the camera-open flag to true.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.callarix.ui_homescreen.ui.compose_screens.Chip

class ImagePickedHandler(
    val uriState: MutableState<Any?>,
    val chipState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val cameraOpenState: MutableState<Any?>,
    val errorState: MutableState<Any?>
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        uriState.value = uri
        chipState.value = Chip.IMAGE
        loadingState.value = false
        cameraOpenState.value = true
        errorState.value = false
    }
}
