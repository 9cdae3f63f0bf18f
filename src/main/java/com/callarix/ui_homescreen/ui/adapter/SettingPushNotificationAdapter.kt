package com.callarix.ui_homescreen.ui.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.PreferenceContent
import com.callarix.block_common_models.PreferenceTilesItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.databinding.SettingPreferenceItemBinding
import unnamed.PrivacySettingsClickListener

/**
 * Rows of the settings page: the inbox and push notification tiles with their switch, and the privacy tile with
 * its manage button. A switch tap is handed to the listener, which asks for the permission or shows the dialog.
 */
class SettingPushNotificationAdapter(
    private val settingListener: SettingListener,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : RecyclerView.Adapter<SettingPushNotificationAdapter.ViewHolder>() {

    interface SettingListener {
        fun askPushNotificationsPermission(preferenceConfigData: PreferenceContent, isSwitchEnable: Boolean, tag: String)
        fun openOneTrustPreferenceUI()
        fun showSettingDialog(preferenceConfigData: PreferenceContent, isSwitchEnable: Boolean, tag: String)
        fun addPushNotification(preferenceTilesItem: List<PreferenceTilesItem>, preferenceConfigData: PreferenceContent)
        fun deletePushNotification(preferenceTilesItem: List<PreferenceTilesItem>, preferenceConfigData: PreferenceContent)
        fun triggerRefresh()
    }

    companion object {
        /** Set while inbox and push were both on, so that a push permission taken away in the system settings is seen. */
        var inboxPushBothONFlag: Boolean = false
        /** The push status ("on"/"off") last shown with both switches. */
        var pushNotificationBothONFlag: String = ""
    }

    private var tiles: List<PreferenceTilesItem> = emptyList()
    private var preferenceContent: PreferenceContent? = null

    fun refreshList(preferenceTilesItems: List<PreferenceTilesItem>, preferenceConfigData: PreferenceContent?) {
        tiles = preferenceTilesItems
        preferenceContent = preferenceConfigData
        notifyDataSetChanged()
    }

    override fun getItemCount() = tiles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SettingPreferenceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tile = tiles[position]
        val tag = tile.tag.orEmpty()
        val binding = holder.binding
        binding.tvNotificationTitle.text = tile.title
        binding.tvNotificationSubTitle.text = tile.subtitle
        val isSwitchTile = tag == "push_notification" || tag == "inbox"
        binding.llToggle.visibility = if (isSwitchTile) View.VISIBLE else View.GONE
        binding.btnManageCookies.visibility = if (isSwitchTile) View.GONE else View.VISIBLE
        binding.btnManageCookies.setOnClickListener(PrivacySettingsClickListener(settingListener, holder, firebaseAnalyticsHelper))
        binding.scButton.setOnClickListener(null)
        binding.scButton.isChecked = if (tag == "push_notification") {
            NotificationManagerCompat.from(binding.root.context).areNotificationsEnabled()
        } else {
            SharedPrefUtils.getPref("is_inbox_settings_enabled", true)
        }
        binding.scButton.setOnClickListener {
            val content = preferenceContent ?: return@setOnClickListener
            val isChecked = binding.scButton.isChecked
            if (tag == "inbox" && isChecked) {
                // Turning the inbox on needs no dialog: the push tile comes back with it.
                SharedPrefUtils.putPref("is_inbox_settings_enabled", true)
                AirshipAttributeManager.sendAirshipInboxEvent(true)
                settingListener.addPushNotification(tiles, content)
                return@setOnClickListener
            }
            // Anything else is decided in the dialog (or the system's permission prompt): the switch keeps its
            // state until then. The inbox dialog is the one that turns it off.
            binding.scButton.isChecked = !isChecked
            if (tag == "push_notification" && isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                settingListener.askPushNotificationsPermission(content, true, tag)
            } else {
                settingListener.showSettingDialog(content, tag == "inbox" || isChecked, tag)
            }
        }
    }

    class ViewHolder(val binding: SettingPreferenceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmStatic
            fun logAnalyticsEvent(firebaseAnalyticsHelper: FirebaseAnalyticsHelper, action: String, label: String, page: String) {
                firebaseAnalyticsHelper.sendFirebaseEvent(label, hashMapOf("action" to action, "label" to label, "page" to page))
            }
        }
    }
}
