/*
 * Runs one of three behaviours chosen by kind. Kind 0 leaves the dangerous-goods screen for bag
 * check-in: it turns the busy loader on, navigates with the generated direction carrying
 * "dangerous_goods", then logs the confirm click. Kind 1 sets g and calls onCloseMessage on b only
 * when b is non-null, and any other kind returns the arg_video_id argument, or an empty string
 * when it is absent.
 */
package unnamed

import androidx.navigation.fragment.NavHostFragment
import com.callarix.ui_dorvotia.fragment.DangerousGoodsFragment
import com.callarix.ui_dorvotia.fragment.DangerousGoodsFragmentDirections
import com.callarix.ui_homescreen.ui.fragment.VideoBottomSheetFragment
import com.urbanairship.messagecenter.ui.view.MessageView

/** Runs one of several actions on [target]; [kind] selects which one. */
class ClickActionCallback(private val target: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = target as DangerousGoodsFragment
                // The loader is turned on before navigating, and nothing in this branch turns it
                // off.
                DangerousGoodsFragment.setBusyDialogLoader(true)
                val actionResponse =
                    DangerousGoodsFragmentDirections.actionDangerousGoodstoBagCheckIn(
                        "dangerous_goods"
                    )
                // Navigation is requested before the analytics event, and requireParentFragment
                // throws if there is no parent fragment.
                NavHostFragment.findNavController(fragment.requireParentFragment())
                    .navigate(actionResponse)
                // A missing booking reference is sent as the text "null".
                fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                    "Click",
                    "confirm",
                    "dangerous_goods",
                    "bag_checkin",
                    currentBookingRefForAnalytics = fragment.viewModel.currentBookingRefForAnalytics
                        ?: "null",
                    screenName = "dangerous_goods",
                )
                Unit
            }

            1 -> {
                val view = target as MessageView
                view.g = true
                view.b?.onCloseMessage()
                Unit
            }

            else -> {
                (target as VideoBottomSheetFragment).requireArguments()
                    .getString("arg_video_id") ?: ""
            }
        }
    }
}
