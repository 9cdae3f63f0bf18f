/*
 * Runs one start-chat request: it raises the loading flag, builds participant details from the
 * latest booking and a stored id, calls the chat repository and writes the outcome into the view
 * model's state fields. A missing booking, name, reference or id becomes an empty string, so the
 * request is sent anyway.
 */
package unnamed

import com.callarix.block_sprinklr.api.Resource
import com.callarix.block_sprinklr.models.ParticipantDetails
import com.callarix.block_sprinklr.models.StartChatResponse
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import kotlinx.coroutines.CoroutineScope

/** Starts a chat for the latest booking and updates the view model's state with the result. */
class StartChatSuspendLambda(
    private val viewModel: ChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        val firstName = viewModel.bookingProviderRepository.getLatestBooking()?.passengerFirstName
            ?: ""
        // getLatestBooking is called a second time here, once for each field.
        val bookingReference = viewModel.bookingProviderRepository.getLatestBooking()
            ?.bookingReference
            ?: ""
        val firebaseId = SharedPrefUtils.getPref("firebaseId", "") ?: ""
        val participantDetails = ParticipantDetails(firstName, bookingReference, firebaseId)

        // Start the chat process
        val response: Resource<*> = viewModel.chatRepository.startChat(
            participantDetails,
            "https://chat-api.example/prod/chat"
        )

        // Handle the response
        when (response) {
            is Resource.Success<*> -> {
                // contactId and participantToken are set before the null check, so a success with
                // null data clears both to null.
                viewModel.contactId =
                    (response.data as StartChatResponse.Data.StartChatResult?)?.contactId
                viewModel.participantToken =
                    (response.data as StartChatResponse.Data.StartChatResult?)?.participantToken
                val chatData = response.data as StartChatResponse.Data.StartChatResult?
                if (chatData != null) {
                    viewModel.handleStartChatResponse(chatData)
                } else {
                    // A success without data stops loading and sets an empty error message.
                    viewModel.loadingState.value = false
                    viewModel.errorMessageState.value = ""
                }
            }

            is Resource.Error<*> -> {
                viewModel.errorMessageState.value = response.message
                viewModel.loadingState.value = false
            }

            is Resource.Loading<*> -> {
                // Loading keeps the flag raised and leaves every other field untouched.
                viewModel.loadingState.value = true
            }
        }
    }
}
