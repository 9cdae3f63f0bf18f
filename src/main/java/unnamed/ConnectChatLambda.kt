/*
 * Connects the view model's chat session using the given chat details, as a suspend function run
 * in a coroutine scope, and updates loading and error state from the returned Result.
 */
package unnamed

import com.amazon.connect.chat.sdk.model.ChatDetails
import com.callarix.block_logger.Jet2Log
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import kotlinx.coroutines.CoroutineScope

class ConnectChatLambda(private val viewModel: ChatViewModel, private val chatDetails: ChatDetails) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        val session = viewModel.chatSession
        val result = session.connect(chatDetails)

        // On success the loading flag stays true and only the error text is cleared.
        if (result.isSuccess) {
            Jet2Log.Log.d("ChatViewModel", "Connection successful $result")
            viewModel.error_message_state.value = ""
        } else if (result.isFailure) {
            viewModel.loadingState.value = false
            Jet2Log.Log.e("ChatViewModel", "Connection failed: ${result.exceptionOrNull()}")

            // On failure the token and contact id are dropped, and the error text becomes the
            // exception message, which may be null.
            viewModel.participantToken = null
            viewModel.contactId = null
            viewModel.error_message_state.value = result.exceptionOrNull()?.message
        }
    }
}
