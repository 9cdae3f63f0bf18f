/*
 * Handles a click by passing its dialog, client, string and object reference to
 * WebViewKitClient.downloadDocBottomSheet, which takes fourth before third.
 */
package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.callarix.ui_webviewkit.web.WebViewKitClient
import kotlin.jvm.internal.Ref

class BottomSheetClickListener(
    val first: BottomSheetDialog,
    val second: WebViewKitClient,
    val fourth: String,
    val third: Ref.ObjectRef<*>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewKitClient.downloadDocBottomSheet(
            this.first,
            this.second,
            this.fourth, this.third
        )
    }
}
