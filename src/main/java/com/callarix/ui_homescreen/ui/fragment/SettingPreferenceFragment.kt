/*
 * Hosts the notification settings screen: it loads preference configuration through the view
 * model, feeds its tiles into a RecyclerView adapter, and acts as that adapter's SettingListener
 * for dialogs, permission prompts and list changes. The stored "is_inbox_settings_enabled"
 * preference decides whether the "push_notification" tile is shown; with no stored value it counts
 * as true. onViewCreated must run before onResume, because it creates the lateinit adapter that
 * onResume refreshes. Analytics "view" events combine that preference with the live system
 * notification state, read through NotificationManagerCompat.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.PreferenceContent
import com.callarix.block_common_models.PreferenceTilesItem
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_widget.ItemOffsetDecoration
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.pref.SharedPrefUtils.getPref
import com.callarix.flow_storage.pref.SharedPrefUtils.putPref
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.databinding.FragmentSettingPreferenceBinding
import com.callarix.ui_homescreen.ui.adapter.SettingPushNotificationAdapter
import com.callarix.ui_homescreen.viewmodel.SettingPreferenceViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import unnamed.PermissionResultCallback
import unnamed.PositiveDialogAction
import unnamed.PushPreferenceDialogListener
import unnamed.ThemeResetRunnable
import javax.inject.Inject

@AndroidEntryPoint
class SettingPreferenceFragment :
    Hilt_SettingPreferenceFragment<SettingPreferenceViewModel, FragmentSettingPreferenceBinding>(),
    SettingPushNotificationAdapter.SettingListener {
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private var preferenceTilesItems: List<PreferenceTilesItem> = emptyList()
    /**
     * JvmName renames this property's getter so that it does not clash with the getViewModel()
     * override below, which has the same JVM signature.
     */
    @get:JvmName("getSettingViewModel") private val viewModel: SettingPreferenceViewModel by viewModels()
    lateinit var settingPushNotificationListAdapter: SettingPushNotificationAdapter

    private var preferenceContent: PreferenceContent? = null
    /**
     * Set to true in onViewCreated, which sends its own view event; while it stays true, onResume
     * skips its view event.
     */
    var isNotificationUpdated: Boolean = false
    var showBookingTab: Boolean = false
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var brandType: String

    companion object {
        /**
         * Shared by every instance and first set in onResume; reading either field before then
         * throws.
         */
        lateinit var inboxStatus: String
        lateinit var pushNotificationStatus: String
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_preference
    }

    /**
     * Shows the full tile list when inbox settings are on, else every tile except those tagged
     * "push_notification". For example, with three tiles, one of them tagged push, and the
     * preference false, the adapter gets two tiles.
     */
    fun notifyAdapter() {
        val isInboxSettingsEnabled =
            getPref("is_inbox_settings_enabled", true)
        if (isInboxSettingsEnabled) {
            settingPushNotificationListAdapter.refreshList(
                preferenceTilesItems,
                preferenceContent
            )
        } else {
            settingPushNotificationListAdapter.refreshList(
                preferenceTilesItems.filter { it?.tag != "push_notification" },
                preferenceContent
            )
        }
    }

    override fun onPause() {
        putPref("last_page_name", "new_setting_page")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        putPref("current_page_name", "new_setting_page")
        // Posts the runnable on the main thread 50 ms after resume, so it runs after this method
        // has returned.
        Handler(Looper.getMainLooper()).postDelayed(ThemeResetRunnable(this), 50)

        // If the adapter's combined flag is set but system notifications are now disabled, the
        // flag is cleared, inbox is stored as off, Airship is told false and the push tile is
        // hidden. If the flag is set and notifications are still enabled, nothing here changes.
        if (SettingPushNotificationAdapter.inboxPushBothONFlag) {
            if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                SettingPushNotificationAdapter.inboxPushBothONFlag = false
                putPref("is_inbox_settings_enabled", false)
                AirshipAttributeManager.sendAirshipInboxEvent(false)
                settingPushNotificationListAdapter.refreshList(
                    preferenceTilesItems.filter { it?.tag != "push_notification" },
                    preferenceContent
                )
            }
        } else {
            // This default is true, as in notifyAdapter and trackSettingsEvent; with no stored
            // value this branch shows the push tile and reports inbox on.
            if (getPref("is_inbox_settings_enabled", true)) {
                AirshipAttributeManager.sendAirshipInboxEvent(true)
                settingPushNotificationListAdapter.refreshList(
                    preferenceTilesItems,
                    preferenceContent
                )
            } else {
                AirshipAttributeManager.sendAirshipInboxEvent(false)
                settingPushNotificationListAdapter.refreshList(
                    preferenceTilesItems.filter { it?.tag != "push_notification" },
                    preferenceContent
                )
            }
        }
        // Forces a full rebind after the refreshList calls above.
        triggerRefresh()

        //Need to send event "view" to firebase analytics only on the below mentioned condition
        inboxStatus = if (getPref(
                "is_inbox_settings_enabled",
                true
            ) || getPref(
                "is_inbox_settings_enabled", true
            )
        ) "on" else "off"
        // Holds "on" or "off" from the live system setting, for comparison with the adapter's
        // stored status below.
        pushNotificationStatus = getPushPermissionStatus()

        // The view event is sent only when this instance has not set isNotificationUpdated and the
        // adapter's stored status matches the live status; the current status is then saved and
        // the inbox-changed marker cleared.
        if (!isNotificationUpdated && SettingPushNotificationAdapter.pushNotificationBothONFlag == pushNotificationStatus) {
            putPref("push_notification_current_status", getPushPermissionStatus())
            putPref("is_inbox_changed", false)
            //view event from here
            trackSettingsEvent("view", "new_setting_page", "null", "null")
        }
    }

    override fun getViewModel(): SettingPreferenceViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.let {
            it.lifecycleOwner = this
            it.executePendingBindings()
            it.viewModel = viewModel
        }
        // Tablets get extra item spacing from the dimen_24 resource.
        if (Utils.isTablet(requireActivity())) {
            val decoration = ItemOffsetDecoration(
                resources.getDimensionPixelSize(R.dimen.dimen_24)
            )
            viewBinding?.rvPreferenceItem?.addItemDecoration(decoration)
        }
        // Falls back to an empty string when arguments are null or hold no "brand" key;
        // showbookingtab falls back to false in the same way.
        brandType = arguments?.getString("brand", "") ?: ""
        showBookingTab = arguments?.getBoolean("showbookingtab", false) ?: false

        viewModel.getPreferenceAppConfigDataNew()

        settingPushNotificationListAdapter =
            SettingPushNotificationAdapter(this, firebaseAnalyticsHelper)
        viewBinding?.rvPreferenceItem?.layoutManager = LinearLayoutManager(requireContext())
        viewBinding?.rvPreferenceItem?.setHasFixedSize(true)
        viewBinding?.rvPreferenceItem?.adapter = settingPushNotificationListAdapter

        // Only a Success carrying a non-null response replaces the stored content and tiles; other
        // states leave the list as it was, empty at first. Observing with viewLifecycleOwner ends
        // delivery when the view is destroyed.
        viewModel.preferenceConfigurationDataLiveData.observe(viewLifecycleOwner) {
            if (it is Resource.Success && it.response != null) {
                preferenceContent = it.response
                preferenceTilesItems = it.response?.preferenceTiles.orEmpty()
                notifyAdapter()
            }
        }

        isNotificationUpdated = true
        trackSettingsEvent("view", "new_setting_page", "null", "null")
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so this method is limited to
     * that level.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun askPushNotificationsPermission(
        preferenceConfigData: PreferenceContent,
        isSwitchEnable: Boolean,
        tag: String
    ) {
        // Does nothing when the permission is already granted. Otherwise it shows the app's own
        // dialog when the system advises a rationale, and launches the system request when it does
        // not.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                showSettingDialog(preferenceConfigData, isSwitchEnable, tag)
            } else {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Registered in a property initializer so that registration happens while the fragment is
     * being constructed, before it reaches CREATED, as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback()
    )

    /**
     * Posts an OpenOneTrustSDKPreference event with the value true on the default EventBus.
     */
    override fun openOneTrustPreferenceUI() {
        EventBus.getDefault().post(SharedEvents.OpenOneTrustSDKPreference(true))
    }

    override fun showSettingDialog(
        preferenceConfigData: PreferenceContent,
        isSwitchEnable: Boolean,
        tag: String
    ) {
        // For the push tag, isSwitchEnable picks the turn-on or turn-off dialog, with a toggle of
        // true. For the inbox tag, it records the click and shows the inbox dialog, with a toggle
        // of false, only when isSwitchEnable is true. Other tags do nothing. A missing push dialog
        // config skips both the dialog and its event.
        if (tag == "push_notification") {
            if (isSwitchEnable) {
                preferenceConfigData.pushNotificationDailogTurnOn?.let {
                    showPushNotificationDialog(
                        it.title.toString(),
                        it.subtitle.toString(),
                        it.negativeButtonText.toString(),
                        it.positiveButtonText.toString(),
                        true
                    )
                    trackSettingsEvent(
                        "view",
                        "turn_on_push_notifications",
                        "null",
                        "null"
                    )
                }
            } else {
                preferenceConfigData.pushNotificationDailogTurnOff?.let {
                    showPushNotificationDialog(
                        it.title.toString(),
                        it.subtitle.toString(),
                        it.negativeButtonText.toString(),
                        it.positiveButtonText.toString(),
                        true
                    )
                    trackSettingsEvent(
                        "view",
                        "turn_off_push_notifications",
                        "null",
                        "null"
                    )
                }
            }
        } else if (tag == "inbox") {
            putPref("preference_inbox_setting_click", true)
            if (isSwitchEnable) {
                preferenceConfigData.inboxDialogTurnOff?.let {
                    showPushNotificationDialog(
                        it.title.toString(),
                        it.subtitle.toString(),
                        it.negativeButtonText.toString(),
                        it.positiveButtonText.toString(),
                        false
                    )
                }
            }
            // Runs for every inbox tap, whether or not the dialog above was shown.
            trackSettingsEvent(
                "view",
                "turn_off_push_notifications",
                "null",
                "null"
            )
        }
    }

    override fun addPushNotification(
        preferenceTilesItem: List<PreferenceTilesItem>,
        preferenceConfigData: PreferenceContent
    ) {
        // Refreshes with the fragment's stored full tile list, not the list passed in, and with
        // the config that was passed.
        settingPushNotificationListAdapter.refreshList(preferenceTilesItems, preferenceConfigData)
    }

    override fun deletePushNotification(
        preferenceTilesItem: List<PreferenceTilesItem>,
        preferenceConfigData: PreferenceContent
    ) {
        // Drops the tiles tagged "push_notification" from the passed list before refreshing.
        settingPushNotificationListAdapter.refreshList(
            preferenceTilesItem.filter { it?.tag != "push_notification" },
            preferenceConfigData
        )
    }

    override fun triggerRefresh() {
        settingPushNotificationListAdapter.notifyDataSetChanged()
    }

    /**
     * The dialog helper takes the ok text before the cancel text, so the arguments are swapped
     * relative to this method's parameter order. Both callbacks receive this fragment and the same
     * toggle value.
     */
    private fun showPushNotificationDialog(
        title: String,
        subTitle: String,
        cancelButtonText: String,
        okButtonText: String,
        pushNotificationToggle: Boolean
    ) {
        Jet2AlertDialog.showPushNotificationPermissionDialog(
            requireContext(),
            title,
            subTitle,
            okButtonText,
            cancelButtonText,
            PositiveDialogAction(
                this,
                pushNotificationToggle
            ),
            PushPreferenceDialogListener(this, pushNotificationToggle)
        )
    }

    /**
     * Maps NotificationManagerCompat.areNotificationsEnabled() to "on" or "off"; it is queried on
     * every call, so it reflects changes made in system settings.
     */
    private fun getPushPermissionStatus(): String {
        val notificationManagerCompat: NotificationManagerCompat =
            NotificationManagerCompat.from(requireContext())
        val isNotificationEnable: Boolean = notificationManagerCompat.areNotificationsEnabled()
        return if (isNotificationEnable) {
            "on"
        } else if (!isNotificationEnable) {
            "off"
        } else {
            "on"
        }
    }

    /**
     * Logs a "toggle_notifications" custom event with the inbox state (true by default) and the
     * live push state. For example, with inbox stored false and notifications enabled, it sends
     * "off" then "on", with refPage last.
     */
    internal fun trackSettingsEvent(
        event: String,
        refPage: String,
        errorMessage: String,
        errorCode: String
    ) {
        val isInboxSettingsEnabled =
            getPref("is_inbox_settings_enabled", true)
        firebaseAnalyticsHelper.settingsTrackCustomEvent(
            "toggle_notifications",
            event,
            if (isInboxSettingsEnabled) "on" else "off",
            getPushPermissionStatus(),
            errorMessage,
            errorCode,
            refPage
        )
    }
}
