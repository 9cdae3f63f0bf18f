/*
 * Holds a start-chat result and a chat view model, and turns the result's contact id, participant
 * id and participant token into ChatDetails for the view model.
 */
package unnamed

import com.amazon.connect.chat.sdk.model.ChatDetails
import com.callarix.block_sprinklr.models.StartChatResponse
import com.callarix.block_sprinklr.viewmodel.ChatViewModel

/**
 * Lambda class to execute [ChatViewModel.createParticipantConnection] call in a coroutine using [invoke] function
 */
class CreateParticipantConnectionLambda(
    private val result: StartChatResponse.Data.StartChatResult,
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        // The three values are passed by position, so their order must match the ChatDetails
        // constructor.
        val chatDetails = ChatDetails(
            result.contactId,
            result.participantId,
            result.participantToken
        )
        viewModel.createParticipantConnection(chatDetails)
    }
}
