/*
 * On API 30 and later, applyWindowAttributes hands the window's current layout attributes to
 * WindowAttributesHelper2.applyAttributes.
 */
package unnamed

import android.os.Build
import android.view.Window
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.R)
class Api30WindowHelper : WindowApiHelper() {
    @DoNotInline
    override fun applyWindowAttributes(window: Window) {
        WindowAttributesHelper2.applyAttributes(window.getAttributes())
    }
}
