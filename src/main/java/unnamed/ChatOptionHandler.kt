/*
 * Handles a chat menu choice by comparing it with two configured option strings. The back option
 * opens the booking deep link, while the start option clears the contact id and participant token
 * before starting a new chat. Any other string does nothing, and if both option strings are equal
 * only the back branch runs.
 */
package unnamed

import com.callarix.block_sprinklr.utils.AssetCallBacks
import com.callarix.block_sprinklr.viewmodel.ChatViewModel

import kotlin.Unit

class ChatOptionHandler(
    val backOption: String,
    val chatViewModel: ChatViewModel,
    val callbacks: AssetCallBacks,
    val startOption: String
) : Function1<String, Unit> {
    override fun invoke(option: String) {
        when (option) {
            backOption -> callbacks.onNativeDeeplinkClick(chatViewModel.backToMyBookingDeepLink)
            startOption -> {
                chatViewModel.clearContactId()
                chatViewModel.clearParticipantToken()
                chatViewModel.initiateChat()
            }
        }
    }
}
