/*
 * Renders a chat screen as a Scaffold with a top bar, a bottom input bar and a lazy message list
 * taken from the view model's messages. Keyboard visibility changes and changes to the last list
 * item both scroll the list to its end. The last item change also records the id of the newest
 * outgoing message for every ChatMessage. Each composition gathers incoming typing events, and a
 * SideEffect then collapses them to one. Each list item checks whether it ends the chat or, as the
 * last Message, should send a read event.
 */
package com.callarix.block_sprinklr.components

import android.app.Activity
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.amazon.connect.chat.sdk.model.ContentType
import com.amazon.connect.chat.sdk.model.Event
import com.amazon.connect.chat.sdk.model.Message
import com.amazon.connect.chat.sdk.model.MessageDirection
import com.amazon.connect.chat.sdk.model.TranscriptItem
import com.callarix.block_sprinklr.utils.AssetCallBacks
import com.callarix.block_sprinklr.utils.KeyboardVisibilityObserver
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import com.callarix.custom_elements.foundation.Jet2Spacing
import unnamed.ChatWindowContent
import unnamed.ChatWindowLambda
import unnamed.ChatWindowTopBar
import unnamed.KeyboardChangeHandler
import unnamed.LaunchAction
import unnamed.OpenPreviewImageHandler

@Composable
internal fun ChatWindow(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    chatViewModel: ChatViewModel,
    assetCallBacks: AssetCallBacks,
    onAttachmentClick: () -> Unit,
    activity: Activity,
    windowSizeClass: WindowSizeClass,
) {
    val inputText = remember { mutableStateOf("") }
    // Read directly from the view model and mutated in the SideEffect below, so the list must
    // support removeAll and add.
    val messages = chatViewModel.messages
    val listState = rememberLazyListState()
    val lastMessageId = remember { mutableStateOf<String?>(null) }
    val inputTextClearState = remember { mutableStateOf("") }
    val isChatEnded = remember { mutableStateOf(false) }
    val disableSend = remember { mutableStateOf(false) }
    val autoScroll = remember { mutableStateOf(true) }
    val isKeyboardVisible = remember { mutableStateOf(false) }
    val imePadding = remember { mutableIntStateOf(0) }
    var endDate = ""
    // Compact widths get regular side padding; medium and expanded widths get the extra large
    // spacing.
    val horizontalPadding = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
        Jet2Spacing.REGULAR.value
    } else {
        Jet2Spacing.EXTRA_LARGE.value
    }

    // Remembered so the observer receives the same handler across recompositions, writing into the
    // same two state holders.
    val keyBoardHandler =
        remember { KeyboardChangeHandler(isKeyboardVisible, imePadding) }
    KeyboardVisibilityObserver(keyBoardHandler)

    // Keyed on the view model, so a new LaunchAction is built only when a different view model is
    // passed in.
    val showMenu = remember(chatViewModel) {
        LaunchAction(chatViewModel, disableSend, autoScroll, 0)
    }

    // Delegating reads the state during composition, which restarts the effect below on every open
    // or close.
    val isKeyboardOpen by isKeyboardVisible

    // Scroll to the latest message when the keyboard opens or closes
    LaunchedEffect(isKeyboardOpen) {
        if (messages.isNotEmpty()) {
            listState.animateScrollToItem(messages.lastIndex)
        }
    }

    // Scroll when actual lastItem changes (not just size), then track the last outgoing message
    val lastItemHash = messages.lastOrNull()?.hashCode()
    LaunchedEffect(lastItemHash) {
        if (messages.isNotEmpty()) {
            listState.animateScrollToItem(messages.lastIndex)
        }
        // Searches from the end; Event items fail the cast and are skipped, so the id stays null
        // until an outgoing Message exists.
        val lastMessage = messages
            .lastOrNull { message ->
                (message as? Message)?.messageDirection == MessageDirection.OUTGOING
            }
        lastMessageId.value = lastMessage?.id
    }

    val onChatClicked = remember { OpenPreviewImageHandler() }

    // Rebuilt on every composition, so it always reflects the current list.
    val filteredTyping = mutableListOf<TranscriptItem>()

    // 1. All incoming TYPING events
    for (item in messages) {
        if (item is Event
            && item.contentType == ContentType.TYPING.type
            && item.eventDirection == MessageDirection.INCOMING
        ) {
            filteredTyping.add(item)
        }
    }

    // 2. If 2 or more TYPING events → keep last, remove others
    SideEffect {
        // For example, typing events A, B and C are all removed and C is appended, leaving one
        // typing item at the end of the list.
        if (filteredTyping.size > 1) {
            val lastTyping = filteredTyping.last()
            messages.removeAll { it in filteredTyping }
            messages.add(lastTyping)
        }
    }

    Scaffold(
        topBar = {
            ChatWindowTopBar(
                onNavigationClick = onBackClick,
                onActionsContent = onCloseClick
            )
        },
        bottomBar = {
            ChatWindowLambda(
                chatViewModel = chatViewModel,
                onAttachmentClick = onAttachmentClick,
                inputTextClearState = inputTextClearState,
                imePadding = imePadding
            )
        },
    ) { paddingValues ->
        ChatWindowContent(
            showMenu,
            horizontalPadding,
            listState,
            disableSend,
            autoScroll,
        ) {
            itemsIndexed(messages) { index, message ->
                ChatMessage(
                    message,
                    chatViewModel, lastMessageId.value, onChatClicked,
                    assetCallBacks
                )
                // Keyed on both item and position, so the block reruns when an item shifts to a
                // new index.
                LaunchedEffect(message, index) {
                    // An ENDED item marks the end of the chat and carries its end time
                    if (message.contentType == ContentType.ENDED.type) {
                        endDate = message.timeStamp
                        isChatEnded.value = true
                    }

                    // Only the item at the final index sends the read event, and only if it is a
                    // Message rather than an Event.
                    if (index == messages.lastIndex && message is Message) {
                        chatViewModel.sendReadEventOnAppear(message)
                    }
                }
            }
        }.invoke(paddingValues)
    }
}
