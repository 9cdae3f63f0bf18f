/*
 * Handles a copy of a voucher code. It posts a CopyOfferCode event carrying the copied text on the
 * default EventBus, marks the copied state true, then reports a click and an impression through
 * the supplied seven-argument tracker.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.BrandVoucherData
import com.callarix.block_common_models.SharedEvents
import com.callarix.theme.getHolidayType
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class VoucherCopyHandler(val trackEvent: (String, String, String, String, String, String, String) -> Unit, val voucherData: BrandVoucherData, val thirdEventValue: String, val fourthEventValue: String, val fifthEventValue: String, val sixthEventValue: String, val holidayTypeId: Int, val copiedState: MutableState<Boolean>) : Function1<String, Unit> {
    override fun invoke(copiedCode: String) {
        EventBus.getDefault().post(SharedEvents.CopyOfferCode(copiedCode))
                copiedState.value = true
                // Analytics use the voucher data's code rather than the copied text, lowercased
                // with the default locale; a null code becomes empty, for example "SAVE10" becomes
                // "save10".
                trackEvent("Click", (voucherData.voucherCode ?: "").lowercase(Locale.getDefault()), thirdEventValue, fourthEventValue, fifthEventValue, sixthEventValue, getHolidayType(holidayTypeId).searchPanelNameForAnalytics)
                // Labels the impression with the same lowercased code, for example
                // "copied_to_clipboard_save10", and passes the literal text "null" as the last
                // value.
                trackEvent("Impression", "copied_to_clipboard_" + (voucherData.voucherCode ?: "").lowercase(Locale.getDefault()), thirdEventValue, fourthEventValue, fifthEventValue, sixthEventValue, "null")
    }
}
