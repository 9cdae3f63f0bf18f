package com.callarix.block_sprinklr.components

import androidx.compose.material3.Typography

/** The chat dialogs' text styles (Material 3 defaults). */
val Typography = Typography()

/** Texts of the chat API failure dialog. */
object CommonStrings {
    const val chat_retry_button_text = "Retry"
    const val chat_cancel_button_text = "Cancel"
    const val chat_error_title = "Chat unavailable"
    const val chat_something_went_wrong = "Something went wrong. Please try again."
}
