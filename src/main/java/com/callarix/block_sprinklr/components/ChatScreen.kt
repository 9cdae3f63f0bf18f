package com.callarix.block_sprinklr.components

import android.app.Activity
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import com.callarix.block_sprinklr.utils.AssetCallBacks
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import com.callarix.block_widget.Jet2PulseLoader
import kotlin.jvm.internal.Ref
import unnamed.ChatStateToggleAction
import unnamed.LeaveChatConfirmAction
import unnamed.LeaveChatDismissAction
import unnamed.MultiActionRunnable
import unnamed.RetryClickAction

/**
 * Represents the entry point Composable responsible for managing and displaying the main chat UI.
 *
 * It coordinates the visual presentation of the chat screen based on the state of the `ChatViewModel`
 * and manages chat-specific dialogs.
 *
 * @param chatViewModel The ViewModel containing chat logic and state data.
 * @param onBackClick Listener for the back button click, passed to the ChatWindow.
 * @param onRetryClick Listener for the Retry button of the API failure dialog.
 * @param onCancelClick Listener for the Cancel button on the API failure dialog, also used when leaving the chat.
 * @param assetCallBacks Asset callbacks passed down to the ChatWindow.
 * @param onAttachmentClick Listener for the click event on the attachment button.
 * @param activity The current Android Activity, passed down to the ChatWindow.
 * @param windowSizeClass Size information passed down to the ChatWindow.
 */
@Composable
fun ChatScreen(
    chatViewModel: ChatViewModel,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onCancelClick: () -> Unit,
    assetCallBacks: AssetCallBacks,
    onAttachmentClick: () -> Unit,
    activity: Activity,
    windowSizeClass: WindowSizeClass
) {

    // Observe the loading state, error messages, and whether the chat session is currently active.
    val isLoading by chatViewModel.isLoading().observeAsState(initial = false)
    val errorMessage by chatViewModel.errorMessage.observeAsState(initial = "")
    // Starts true, so any non-empty error is shown as a dialog until this flag turns false.
    var showDialog = remember { mutableStateOf(true) }
    // Shared with the cancel action, which may update it.
    val apiFailDialog = Ref.BooleanRef()
    // The Ref is rebuilt on every recomposition and seeded here from the remembered showDialog
    // value.
    apiFailDialog.element = showDialog.value
    val chatActive by chatViewModel.isChatActive().observeAsState(initial = false)

    //Chat Leave State Handle
    val showLeaveChatDialogState = remember {
        // Read after the when, so the leave dialog can appear over whichever branch rendered.
        mutableStateOf(false)
    }


    when {
        // Display a loader while the chat is loading.
        isLoading == true -> Jet2PulseLoader(visible = true)
        // Loading is checked first, so an error stays hidden while isLoading is true.
        !errorMessage.isNullOrEmpty() && apiFailDialog.element -> {

            //Retry Button Click Action
            val retryButtonClickAction = remember(onRetryClick) {
                // Keyed on onRetryClick so a new callback replaces the stored action.
                RetryClickAction(onRetryClick, 0)
            }

            //Cancel Button Click Action
            val cancelButtonClickAction = MultiActionRunnable(0, apiFailDialog, onCancelClick)

            // Display the API failure dialog if an error message is present.
            ChatApiFailureDialog(
                onRetryClick = retryButtonClickAction,
                onCancelClick = {
                    cancelButtonClickAction()
                    showDialog.value = apiFailDialog.element
                },
                message = errorMessage
            )
        }
        // A null error, or a non-empty one whose dialog flag is false, renders nothing. Only an
        // empty string reaches the chat window.
        errorMessage?.isEmpty() != true -> Unit

        else -> {

            //ChatStateToggleAction
            val chatStateToggleAction = remember {
                // No keys needed: showLeaveChatDialogState is remembered, so the same instance is
                // always captured.
                ChatStateToggleAction(showLeaveChatDialogState, 0)
            }
            // Display the main chat interface once loading is complete without an error.
            ChatWindow(
                onBackClick = onBackClick,
                onCloseClick = chatStateToggleAction,
                chatViewModel = chatViewModel,
                assetCallBacks = assetCallBacks,
                onAttachmentClick = onAttachmentClick,
                activity = activity,
                windowSizeClass = windowSizeClass
            )
        }
    }

    //Leave Chat Dialog
    if (showLeaveChatDialogState.value) {
        //Confirm Leave Chat Click Action
        val callOnLeaveChatAction = remember(chatViewModel, onCancelClick) {
            // Keyed on both captured values so a new ViewModel or callback rebuilds the action.
            LeaveChatConfirmAction(chatViewModel, onCancelClick, showLeaveChatDialogState)
        }

        //Leave Chat Dialog Dimiss Button Action
        val resumeChatOnDismissAction = remember {
            LeaveChatDismissAction(showLeaveChatDialogState, 1)
        }

        // Dialog to confirm if the user wants to leave the ongoing chat session.
        LeaveChatDialog(
            onLeaveClick = callOnLeaveChatAction,
            onCancelClick = resumeChatOnDismissAction,
        )
    }
}
