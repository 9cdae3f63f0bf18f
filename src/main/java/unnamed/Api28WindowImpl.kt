package unnamed

import android.os.Build
import android.view.Window
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

/**
 * Applies the window attributes on version 28 and above.
 */
@RequiresApi(Build.VERSION_CODES.P)
open class Api28WindowImpl : WindowApiBase() {
    /**
     * Keeps this call out of callers, so API 28 code loads only there.
     */
    @DoNotInline
    override fun applyAttributes(window: Window) {
        WindowAttributesHelper.applyAttributes(window.attributes)
    }
}
