/*
 * Shows the chat screen for a ChatFragment: each invoke sizes the window from the fragment's
 * activity, starts the chat through the fragment's view model, and hands the fragment's handlers
 * to ChatScreen.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import com.callarix.block_sprinklr.components.ChatScreen
import com.callarix.block_sprinklr.ui.ChatFragment

/**
 * Lambda for rendering the chat screen content
 */
class ChatScreenContent(private val fragment: ChatFragment) : @Composable () -> Unit {

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    override fun invoke() {
        // requireActivity throws if the fragment is not attached, so this lambda must only run
        // while it is.
        val activity = fragment.requireActivity()
        val windowSizeClass = calculateWindowSizeClass(activity = activity)
        // This runs on every invoke, so each recomposition calls initiateChat again.
        fragment.viewModel.initiateChat()
        ChatScreen(
            chatViewModel = fragment.viewModel,
            onBackClick = fragment::onBackClick,
            onRetryClick = fragment::onRetryClick,
            onCancelClick = fragment::onCancelClick,
            assetCallBacks = fragment.assetCallBacks,
            onAttachmentClick = fragment::onAttachmentClick,
            activity = fragment.requireActivity(),
            windowSizeClass = windowSizeClass
        )
    }
}
