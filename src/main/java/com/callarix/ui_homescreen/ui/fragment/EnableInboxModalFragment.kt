/*
 * Shows a modal whose content is drawn with Compose and whose image URL is chosen by device type
 * and orientation. onAttach stores the host as ModalListener before any view exists, and
 * onCreateView asks the view model to load the modal config, then renders InboxTopAppBarScreen.
 * The screen gets orientationState and three callbacks: one resolves the image URL, one forwards
 * the manage-cookies tap to the host, and one dismisses the modal. onConfigurationChanged writes
 * orientationState, and because the composable reads it, a rotation triggers recomposition.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.callarix.block_common_models.privacy_config.ImageUrlAndroid
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.ui_homescreen.viewmodel.EnableInboxViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.callarix.ui_homescreen.ui.compose_screens.InboxTopAppBarScreen
import unnamed.UrlJoiner

@AndroidEntryPoint
class EnableInboxModalFragment : Hilt_EnableInboxModalFragment() {

    private val viewModelLazy by viewModels<EnableInboxViewModel>()

    /**
     * Starts as portrait whatever the real orientation is, and only changes in
     * onConfigurationChanged.
     */
    private val orientationState: MutableState<Int> = mutableStateOf(Configuration.ORIENTATION_PORTRAIT)

    /**
     * Reads the live resources configuration, not orientationState; e.g. a tablet in landscape
     * joins the base URL with tabletLandscapeImageUrl, while a tablet with an undefined
     * orientation gets an empty string.
     */
    private fun getImageUrl(imageUrl: ImageUrlAndroid?): String {
        //Mobile
        return if(!Utils.isTablet(requireContext())) {
            UrlJoiner.join(
                CommonConstants.CONFIG_BASE_URL,
                imageUrl?.mobileImageUrl
            )
        }
        //Portrait Tab
        else if(Utils.isTablet(requireContext()) &&
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            UrlJoiner.join(
                CommonConstants.CONFIG_BASE_URL,
                imageUrl?.tabletPortraitImageUrl
            )
        }
        //Landscape Tab
        else if(Utils.isTablet(requireContext()) &&
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            UrlJoiner.join(
                CommonConstants.CONFIG_BASE_URL,
                imageUrl?.tabletLandscapeImageUrl
            )
        }
        else {
            ""
        }
    }

    private fun onClickManageCookies() {
        modalListener.onClickManageCookies()
    }

    private fun onCrossClick() {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement ModalListener, or this cast throws a ClassCastException
        // during attach.
        modalListener = context as ModalListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The modal's texts and image: the feature config's privacy inbox content.
        viewModelLazy.getInboxModalConfig()
        // Reading orientationState.value inside setContent subscribes the composable to it.
        return ComposeView(requireContext()).apply {
            setContent {
                InboxTopAppBarScreen(
                    model = viewModelLazy,
                    reserved = orientationState.value,
                    getImageUrl = ::getImageUrl,
                    onClickManageCookies = ::onClickManageCookies,
                    onCrossClick = ::onCrossClick
                )
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Update orientationState based on the new orientation
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                orientationState.value = Configuration.ORIENTATION_PORTRAIT
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                orientationState.value = Configuration.ORIENTATION_LANDSCAPE
            }

            else -> {
                orientationState.value = Configuration.ORIENTATION_UNDEFINED
            }
        }
    }


    /**
     * Assigned in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var modalListener: ModalListener

    interface ModalListener {
        fun onClickManageCookies()
    }

}
