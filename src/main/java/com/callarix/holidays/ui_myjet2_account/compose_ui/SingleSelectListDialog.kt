/*
 * Shows a list of strings in a modal dialog and reports which one the user taps.
 * SingleSelectListDialog puts a scrolling list in a card, and ListItem draws each row and passes a
 * tap to the caller's onItemSelected. Tapping a row does not close the dialog, so the caller
 * decides when to stop showing it.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_widget.R

/**
 *
 * Custom Single select Dialog,
 * hosts LazyColumn to populate dynamic list
 * */
@Composable
fun SingleSelectListDialog(itemList: List<String?>, onItemSelected: (String?) -> Unit, onDismiss: (Boolean) -> Unit) {
    // The scroll state is remembered across recompositions, so the list keeps its position while
    // the dialog stays shown.
    val state = rememberLazyListState()
    // A dismiss request always reports false.
    Dialog(onDismissRequest = { onDismiss.invoke(false) }) {
        Card {
            LazyColumn(state = state) {
                // The index is unused, and rows are keyed by position, so duplicate strings each
                // get their own row.
                itemsIndexed(itemList) { _, item ->
                    ListItem(item, onItemSelected)
                }
            }
        }

    }

}

/**
 * Single list item.
 *
 */
@Composable
fun ListItem(item: String?, onItemSelected: (String?) -> Unit) {
    // A null item still shows as an empty, tappable row, but its click is dropped, so
    // onItemSelected only ever receives non-null strings.
    Box(
        Modifier.clickable(
            onClick = { item?.let { onItemSelected.invoke(item) } }),
        contentAlignment = Alignment.TopStart) {

        Text(
            text = item ?: "",
            modifier = Modifier
                .padding(12.dp)
                .fillMaxSize(), fontSize = 16.sp, fontWeight = FontWeight(400), fontFamily = FontFamily(
                Font(
                    R.font.open_sans_regular
                )
            ),textAlign = TextAlign.Start
        )
        // The divider is aligned to the Box's bottom, so it draws over the lower edge of the
        // text's padding rather than below it.
        Divider(modifier = Modifier.align(Alignment.BottomCenter),
            color = colorResource(com.callarix.holidays.ui_myjet2_account.R.color.app_bar_border),
            thickness = ComposeDimen.dp_1)
    }

}
