/*
 * Applies one of four UI updates chosen by the variant, each casting the target and the incoming
 * value to the types it needs: variant 0 sets a Boolean state, 1 fills the MainActivity
 * directional bottom sheet from popup content, 2 colours the RFCIFragment header by holiday type,
 * and any other variant shows a side menu settings URL in UrlConfigSetupActivity. A target or
 * value of the wrong type for the variant throws at the cast.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

import com.callarix.block_common_models.MMBDirectionalPopupContent
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.activity.UrlConfigSetupActivity
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.ui.fragment.RFCIFragment

class ConfigUiUpdater(
    val target: Any?,
    val variant: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                // A null value throws here, since the cast is to a non-null Boolean.
                state.value = value as Boolean
            }
            1 -> {
                val activity = target as MainActivity
                // Null content changes nothing, and each label is only overwritten when its text
                // is non-null, so missing fields keep their earlier text.
                val content = value as MMBDirectionalPopupContent?
                if (content != null) {
                    if (content.title != null) {
                        // The content description mirrors the text so screen readers announce the
                        // new title.
                        activity.bottomSheetBinding?.lblBottomDirectionalTitle?.text = content.title
                        activity.bottomSheetBinding?.lblBottomDirectionalTitle?.contentDescription = content.title
                    }
                    if (content.ctaSignInTitle != null) {
                        activity.bottomSheetBinding?.btnSignInOrRegister?.text = content.ctaSignInTitle
                        activity.bottomSheetBinding?.btnSignInOrRegister?.contentDescription = content.ctaSignInTitle
                    }
                    if (content.ctaEnterIndividualBookingTitle != null) {
                        activity.bottomSheetBinding?.btnToBookingRefPopup?.text = content.ctaEnterIndividualBookingTitle
                        activity.bottomSheetBinding?.btnToBookingRefPopup?.contentDescription = content.ctaEnterIndividualBookingTitle
                    }
                }
            }
            2 -> {
                val fragment = target as RFCIFragment
                val currentHolidayType = value as HolidayType?
                if (currentHolidayType != null) {
                    // brandColor is resolved as a colour resource, and requireActivity throws if
                    // the fragment is not attached.
                    fragment.viewBinding?.clHeader?.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireActivity(), currentHolidayType.brandColor))
                } else {
                    // Falls back to the brand colour of the first stored booking
                    val holidayType = fragment.viewModel.allBooking?.firstOrNull()?.holidayType
                    // With no bookings, or a first booking without a holiday type, the header
                    // keeps its current colour.
                    if (holidayType != null) {
                        val color = ContextCompat.getColor(fragment.requireActivity(), holidayType.brandColor)
                        fragment.viewBinding?.clHeader?.setBackgroundColor(color)
                    }
                }
            }
            else -> {
                val activity = target as UrlConfigSetupActivity
                val selectedItem = value as String
                // Names must match exactly: each known one maps to the side menu settings URL for
                // its host and its Main, QA or Dev config, and any other name leaves the shown URL
                // unchanged.
                when (selectedItem) {
                    "RSI Side MainConfig" -> activity.binding.tvSidemenuBaseURL.text =
                        "https://rsiapp.example/client/scapi/extensible/settings?name=sidemenu_config"
                    "TestK Side MainConfig" -> activity.binding.tvSidemenuBaseURL.text =
                        "https://testkapp.example/client/scapi/extensible/settings?name=sidemenu_config"
                    "TestK Side DevConfig" -> activity.binding.tvSidemenuBaseURL.text =
                        "https://testkapp.example/client/scapi/extensible/settings?name=sidemenu_config_dev"
                    "RSI Side QAConfig" -> activity.binding.tvSidemenuBaseURL.text =
                        "https://rsiapp.example/client/scapi/extensible/settings?name=sidemenu_config_qa"
                    "RSI Side DevConfig" -> activity.binding.tvSidemenuBaseURL.text =
                        "https://rsiapp.example/client/scapi/extensible/settings?name=sidemenu_config_dev"
                    "TestK Side QAConfig" -> activity.binding.tvSidemenuBaseURL.text =
                        "https://testkapp.example/client/scapi/extensible/settings?name=sidemenu_config_qa"
                    "Preview Side MainConfig" -> activity.binding.tvSidemenuBaseURL.text =
                        "https://previewapp.example/client/scapi/extensible/settings?name=sidemenu_config"
                    else -> {}
                }
            }
        }
    }
}
