/*
 * A click listener that stores four values in loosely typed fields and forwards the click to one
 * of two static handlers. Each constructor fixes the mode and fills source, text, handler and
 * extra with its own objects. onClick casts them back according to the mode. Both paths wrap the
 * call between Callback.onClick_enter and onClick_exit.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.callarix.block_common_models.contact_us_singleapp.CtaItem
import com.callarix.holidays.databinding.ContactUsButtonItemBinding
import com.callarix.holidays.ui.adapter.ContactUsFlightButtonsAdapter
import com.callarix.ui_webviewkit.web.WebViewKitClient
import kotlin.jvm.internal.Ref

class DelegatingClickListener2 : View.OnClickListener {
    // 0: contact button of ContactUsFlightButtonsAdapter, otherwise: WebViewKitClient bottom sheet
    val mode: Int
    /**
     * The runtime type of this and the next two fields depends on mode. A single constructor must
     * set all of them together, or the casts in onClick fail.
     */
    val source: Any
    val text: String
    val handler: Any
    val extra: Any

    /**
     * Bottom-sheet form: mode 1, the dialog as source, the client as handler, and the reference
     * holder as extra.
     */
    constructor(dialog: BottomSheetDialog,
        client: WebViewKitClient,
        text: String,
        ref: Ref.ObjectRef<*>) {
        mode = 1
        this.source = dialog
        this.text = text
        this.handler = client
        this.extra = ref
    }

    /**
     * Contact-button form: mode 0, the item as source and the binding as extra, the reverse of the
     * parameter order.
     */
    constructor(binding: ContactUsButtonItemBinding,
        item: CtaItem,
        subTitle: String,
        buttonCLickListener: ContactUsFlightButtonsAdapter.ButtonCLickListener) {
        mode = 0
        this.source = item
        this.handler = buttonCLickListener
        this.text = subTitle
        this.extra = binding
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val item = source as CtaItem
                val buttonCLickListener = handler as ContactUsFlightButtonsAdapter.ButtonCLickListener
                val binding = extra as ContactUsButtonItemBinding
                Callback.onClick_enter(view)
                try {
                    ContactUsFlightButtonsAdapter.ViewHolder.handleContactClick(binding, item, text, buttonCLickListener)
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                val dialog = source as BottomSheetDialog
                val client = handler as WebViewKitClient
                val ref = extra as Ref.ObjectRef<*>
                Callback.onClick_enter(view)
                try {
                    WebViewKitClient.handleDialogButtonClick(dialog, client, text, ref)
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }

}
