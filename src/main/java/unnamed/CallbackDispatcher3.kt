/*
 * Routes one-argument callbacks to a fixed target, with kind choosing the branch, so one Function1
 * class serves several call sites. Each call casts target and value to the types its branch
 * expects, so a mismatched pair fails with a ClassCastException. The branches navigate back, send
 * a home-screen analytics event, refresh a settings list, toggle a text substitution on a text
 * node, or write a Boolean into a MutableState. Branch 3 returns a Boolean and every other branch
 * returns Unit.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics

import com.callarix.block_common_models.PreferenceContent
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_dorvotia.fragment.DangerousGoodsFragment
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.SettingPreferenceFragment
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeFragment

/**
 * Both properties are fixed at construction, and any kind other than 0 to 3 falls to the
 * MutableState branch.
 */
class CallbackDispatcher3(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = this.target as DangerousGoodsFragment
                // The callback is only cast and never used, but the cast still rejects any other
                // type.
                value as OnBackPressedCallback
                fragment.navigateBack()
                return Unit
            }
            1 -> {
                val fragment = this.target as HomeFragment
                // Only true sends the event; false returns Unit without touching the view model.
                if (value as Boolean) {
                    // Report the handy links impression for the first booking, if any
                    val booking: SingleAppBooking? = fragment.homeViewModel.getAllBooking()?.firstOrNull()
                    if (booking != null) {
                        val bookingStateForEvent = fragment.homeViewModel.getBookingStateForEvent(booking.bookingState)
                        val brandNameForAnalytics = booking.holidayType.bradNameForAnalytics
                        // A booking whose state maps to null sends nothing, so the brand name read
                        // above goes unused.
                        if (bookingStateForEvent != null) {
                            fragment.firebaseAnalyticsHelper.sendRFCIHandyLinkVisibilityEvent(
                                "main_homepage", "impression", "rfci_enabled",
                                "handy_links", brandNameForAnalytics, "homepage", bookingStateForEvent
                            )
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val fragment = this.target as SettingPreferenceFragment
                val resource = value as Resource<*>
                if (resource !is Resource.Loading && resource is Resource.Success) {
                    val response = resource.response as PreferenceContent?
                    if (response != null) {
                        val preferenceTilesWithPrivacy = (resource.response as PreferenceContent).preferenceTilesWithPrivacy
                        if (preferenceTilesWithPrivacy != null) {
                            fragment.preferenceContent = response
                            fragment.preferenceTilesList = preferenceTilesWithPrivacy
                            // Tiles without an explicit visibility flag are shown
                            fragment.preferenceTilesList = preferenceTilesWithPrivacy.filter { it?.isVisibile ?: true }
                            // The flag counts as on when unset, so by default the adapter gets the
                            // full filtered list, push notification tiles included.
                            if (SharedPrefUtils.getPref("is_inbox_settings_enabled", true)) {
                                fragment.settingPushNotificationListAdapter.refreshList(fragment.preferenceTilesList, response)
                            } else {
                                val settingPushNotificationListAdapter = fragment.settingPushNotificationListAdapter
                                // Example: tiles tagged push_notification, privacy and marketing
                                // leave privacy and marketing; a null tile is kept because its
                                // null tag is unequal to the string.
                                val withoutPushNotification = fragment.preferenceTilesList.filter { it?.tag != "push_notification" }
                                settingPushNotificationListAdapter.refreshList(withoutPushNotification, fragment.preferenceContent)
                            }
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val node = this.target as TextAnnotatedStringNode
                val showing: Boolean = value as Boolean
                val substitution: TextAnnotatedStringNode.TextSubstitutionValue? = node.r
                if (substitution == null) {
                    // A null r ends the call with false and skips all three invalidations.
                    return false
                }
                val onShowHideSubstitution: Function1<TextAnnotatedStringNode.TextSubstitutionValue, Unit>? = node.n
                onShowHideSubstitution?.invoke(substitution)
                node.r?.setShowingSubstitution(showing)
                // Semantics, measurement and draw are all invalidated after the showing flag
                // changes, so the node is re-laid out and redrawn in its new state.
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                return true
            }
            else -> {
                (this.target as MutableState<Boolean>).value = value as Boolean
                return Unit
            }
        }
    }
}
