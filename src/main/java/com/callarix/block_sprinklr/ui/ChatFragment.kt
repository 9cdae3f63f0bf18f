/*
 * Hosts the chat screen as Compose content inside a Hilt-injected fragment and turns its user
 * actions into view model calls and EventBus events. On resume and pause it writes page names to
 * shared preferences. The attachment flow chains two launchers: a granted permission opens an
 * image picker, and a picked image is turned into a bitmap and handed to the view model. Asset
 * link taps all pass through openAssetLink, which sets a flag, logs analytics and posts a
 * redirection event.
 */
package com.callarix.block_sprinklr.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.callarix.block_common_models.AssetType
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_sprinklr.utils.AssetCallBacks
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import unnamed.ChatScreenContent
import unnamed.DelayedResumeRunnable

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {
    val viewModel: ChatViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The fragment passes itself in, so the screen can reach the click handlers and
                // assetCallBacks.
                ChatScreenContent(this@ChatFragment).invoke()
            }
        }
    }

    override fun onPause() {
        // The page is stored as last_page_name before super.onPause, while onResume stores
        // current_page_name after super.onResume.
        SharedPrefUtils.putPref("last_page_name", "message_us_page")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "message_us_page")
        // Posted on the main looper with a 50 ms delay, so it runs after this resume pass returns
        // rather than inside it.
        Handler(Looper.getMainLooper()).postDelayed(DelayedResumeRunnable(), 50L)
    }

    fun onBackClick() {
        // The back press is dispatched first, then three events ask for the bottom nav, app bar
        // and back control to be shown again.
        requireActivity().onBackPressedDispatcher.onBackPressed()
        EventBus.getDefault().post(SharedEvents.ShowBottomNav())
        EventBus.getDefault().post(SharedEvents.ShowAppBar)
        EventBus.getDefault().post(SharedEvents.ShowBack)
    }

    fun onCancelClick() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
        EventBus.getDefault().post(SharedEvents.ShowBottomNav())
        EventBus.getDefault().post(SharedEvents.ShowAppBar)
        EventBus.getDefault().post(SharedEvents.ShowBack)
    }

    fun onRetryClick() {
        // Contact id, participant token and error message are all cleared before initiateChat
        // runs.
        viewModel.clearContactId()
        viewModel.clearParticipantToken()
        viewModel.clearErrorMessage()
        viewModel.initiateChat()
    }

    fun onAttachmentClick() {
        // Only asks for permission here; the picker opens from the permission callback once access
        // is granted.
        permissionLauncher.launch(galleryPermission)
    }

    internal fun openAssetLink(link: String, assetType: AssetType) {
        // An empty link stops here, so no flag is set, no analytics are sent and no event is
        // posted.
        if (link.isEmpty()) {
            return
        }
        SharedPrefUtils.putPref("from_sprinklr_live_chat", true)
        firebaseAnalyticsHelper.sendInAppChatAssetLinkClickEvent(link)
        EventBus.getDefault().post(
            SharedEvents.LiveChatRedirection(
                destinationUrl = link,
                assetType = assetType
            )
        )
    }

    /**
     * All three legal links share openAssetLink, and a version tap does nothing.
     */
    val assetCallBacks = AssetCallBacks(
        onTncLinkClick = { link, assetType -> openAssetLink(link, assetType) },
        onPrivacyPolicyLinkClick = { link, assetType -> openAssetLink(link, assetType) },
        onTermsOfUseLinkClick = { link, assetType -> openAssetLink(link, assetType) },
        onVersionClick = { },
        onAttachmentClick = { onAttachmentClick() }
    )

    /**
     * Registered in a property initializer, because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private val attachmentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri: Uri? = result.data?.data
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                // A null bitmap from the conversion means no image is added.
                convertGalleryUriToBitmap(context = requireContext(), uri = uri)?.let {
                    viewModel.addImage(uri = uri, bitmap = it)
                }
            }
        }

    /**
     * An API 33 device gets READ_MEDIA_IMAGES, and an API 32 device gets READ_EXTERNAL_STORAGE.
     */
    val galleryPermission: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A denied permission skips this block, so the picker never opens.
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                attachmentLauncher.launch(intent)
            }
        }
}
