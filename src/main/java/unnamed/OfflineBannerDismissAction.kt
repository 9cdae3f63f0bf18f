/*
 * Dismisses the offline banner. It hides the banner through the shared visibility state and clears
 * the fragment's wasCreated flag. It then logs an offline-mode homepage impression and finally a
 * dismiss event for the footer banner.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui.fragment.OfflineFragmentV2

class OfflineBannerDismissAction(
    private val offlineFragment: OfflineFragmentV2,
    private val isOfflineMode: Boolean,
    private val visibilityState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        visibilityState.value = false
        offlineFragment.wasCreated = false

        // Both branches log the same impression event. Only the offline branch passes
        // isOfflineMode = true; the other relies on that parameter's default.
        if (isOfflineMode) {
            val firebaseAnalyticsHelper = offlineFragment.firebaseAnalyticsHelper
            val bookingResponse = offlineFragment.bookingData
            firebaseAnalyticsHelper.sendOfflineModeEvent(
                "Impression",
                "offline_mode_homepage",
                null,
                bookingReference =
                    bookingResponse
                        ?.bookingReference,
                isOfflineMode = true,
            )
        } else {
            val firebaseAnalyticsHelper2 = offlineFragment.firebaseAnalyticsHelper
            val bookingResponse2 = offlineFragment.bookingData
            firebaseAnalyticsHelper2.sendOfflineModeEvent(
                "Impression",
                "offline_mode_homepage",
                null,
                bookingReference =
                    bookingResponse2
                        ?.bookingReference,
            )
        }

        // This dismiss event is sent in both modes, after the impression.
        OfflineFragmentV2.sendOfflineModeEvent(
            offlineFragment,
            "dismiss",
            "you_are_currently_offline_footer_banner",
            "offline_homepage",
            null,
        )
    }
}
