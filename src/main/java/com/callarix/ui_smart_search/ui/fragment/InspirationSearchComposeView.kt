/*
 * Draws the inspirational search panel as a padded column of five tappable text rows and one
 * button. It reads the field text and error flags from two Compose states, so the panel redraws
 * when either state changes, and it reports taps through the two callbacks.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.callarix.ui_smart_search.listener.SearchPanelListener
import com.callarix.ui_smart_search.model.FCPErrorFieldModel
import com.callarix.ui_smart_search.model.FCPFieldModel
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

/**
 * Written from its caller (InspirationalBottomSheetFragment): the inspirational search's field panel.
 * Each field shows the current text, marked when it is in error, and reports its tag on a tap ("from",
 * "to", "leaving", "nights", "guest"); the button passes "find_my_holiday" to handleFindMyHolidayClick.
 */
@Composable
fun InspirationSearchComposeView(
    searchTypes: State<FCPFieldModel?>,
    inspirationalNativeFieldErrorData: State<FCPErrorFieldModel?>,
    handleFindMyHolidayClick: (String) -> Unit,
    searchPanelListener: SearchPanelListener,
    onSearchItemClick: (String) -> Unit,
    bottomSheetCtaText: String,
    inspirationalSearchViewModel: InspirationalSearchViewModel,
) {
    // A null field state falls back to a default FCPFieldModel, so the rows still draw before any
    // field data arrives.
    val fields = searchTypes.value ?: FCPFieldModel()
    // A null error state likewise falls back to a default model, so the rows are not skipped.
    val errors = inspirationalNativeFieldErrorData.value ?: FCPErrorFieldModel()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Each row's tag is both its test tag and the value sent to onSearchItemClick, so tapping
        // the nights row sends "nights". A row in error shows its text followed by " !".
        listOf(
            Triple("from", fields.fromField, errors.fromFieldError),
            Triple("to", fields.toField, errors.toFieldError),
            Triple("leaving", fields.leavingField, errors.leavingFieldError),
            Triple("nights", fields.nightsField, errors.nightsFieldError),
            Triple("guest", fields.guestField, errors.guestFieldError),
        ).forEach { (tag, text, isError) ->
            Text(
                if (isError) "$text !" else text,
                Modifier.fillMaxWidth().testTag(tag).clickable { onSearchItemClick(tag) }.padding(vertical = 12.dp),
            )
        }
        // The button's label comes from bottomSheetCtaText.
        Button(onClick = { handleFindMyHolidayClick("find_my_holiday") }, Modifier.testTag("find_my_holiday")) {
            Text(bottomSheetCtaText)
        }
    }
}
