/*
 * Draws a bordered, lightly elevated white card with rounded corners and fills it with the
 * general-messages content built by GeneralMessageCardContent. The expanded flag is created here
 * and handed, with all callbacks and data, to that content object. Its cardBody then draws inside
 * the card's column scope.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_widget.R
import unnamed.GeneralMessageCardContent

/**
 * The nullable title and messages are passed on unchanged and are not checked here.
 */
@Composable
fun GeneralMessagesScreen(onMessageClick: (String) -> Unit,
                          title: String?,
                          messages: List<LanguageTranslatorConfig.Phrase>?,
                          destinationLanguage: String,
                          onHandyPhraseClickEvent: (String, String, String) -> Unit,
                          onScrollToTop: () -> Unit){
    // remember keeps the same MutableState across recompositions, so the content can toggle it. It
    // starts collapsed (false) and resets when this composable leaves the composition.
    val messageExpanded = remember { mutableStateOf(false) }
    // Padding is set only at the start, top and end, so the card adds no bottom gap.
    // wrapContentHeight lets its height follow the content.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                start = ComposeDimen.dp_12,
                top = 20.dp,
                end = ComposeDimen.dp_12
            ),
        shape = RoundedCornerShape(ComposeDimen.dp_16),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.white)),
        elevation = CardDefaults.cardElevation(defaultElevation = ComposeDimen.dp_1),
        border = BorderStroke(ComposeDimen.dp_1, color = colorResource(id = R.color.app_bar_border))
    ) {
        // The arguments are positional, so their order must match the constructor's parameter
        // order. A new instance is built on each recomposition. The state that must persist lives
        // in messageExpanded.
        GeneralMessageCardContent(
            onHandyPhraseClickEvent,
            title,
            messageExpanded,
            messages,
            onMessageClick,
            destinationLanguage,
            onScrollToTop,
        ).cardBody(this)
    }
}
