/*
 * Draws a chat list picker on a white rounded card about two-thirds of the available width, and
 * turns one tap into a chat reply through ChatViewModel.sendMessage; after that tap the option
 * rows disappear and only the title stays.
 */
package com.callarix.block_sprinklr.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.amazon.connect.chat.sdk.model.ListPickerContent
import com.amazon.connect.chat.sdk.model.Message
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import unnamed.ListPickerOptionContent

/** A list picker: its title, then one row per option; the tapped option's title is sent, as panels do. */
@Composable
fun ListPickerContentView(message: Message, content: ListPickerContent, viewModel: ChatViewModel) {
    // Keyed on message.id, so the flag starts at true for each new message; being remembered, not
    // saved, it also resets if the view leaves composition.
    val isEnable = remember(message.id) { mutableStateOf(true) }
    Column(
        Modifier
            .fillMaxWidth(0.66f)
            .padding(bottom = Jet2Spacing.EXTRA_LARGE.value)
            .background(Color.White, RoundedCornerShape(8.dp))
    ) {
        Jet2Text(text = content.title, modifier = Modifier.padding(12.dp), style = LocalTypography.current.bodyNormal)
        if (isEnable.value) {
            content.options.forEach { option ->
                Column(Modifier.fillMaxWidth().clickable {
                    viewModel.sendMessage(option.title)
                    // Clearing the flag removes every option row on the next recomposition,
                    // leaving the card with just its title.
                    isEnable.value = false
                }) { ListPickerOptionContent(option) }
            }
        }
    }
}
