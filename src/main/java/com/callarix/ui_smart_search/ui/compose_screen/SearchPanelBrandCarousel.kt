/*
 * Shows a row of brand chips for the search panel, built from the brand list kept in shared
 * preferences, and reports the tapped chip's brand URL back to the caller. SearchPanelBrandBar
 * reads the list and maps a tapped title back to its item's itemUrl. BrandCarouselUI draws the
 * chips and highlights the one whose itemUrl appears in the current holiday type's brand name.
 * CustomChip draws each chip and tells accessibility services whether it is selected. A 2dp gray
 * shadow sits under the row.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.brandPanelDataModel.BrandNavigationItem
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import java.util.Locale

// A search panel's brand bar from the brand list the splash stores, when there is one: a chip's title gives
// onBrandSelect its brand's itemUrl.
@Composable
fun SearchPanelBrandBar(primaryColor: Int, onBrandSelect: (String) -> Unit) {
    // The list is read only once, because remember has no keys, so later changes to the stored
    // list do not show until this leaves and re-enters composition. A null list becomes empty, and
    // then nothing is drawn.
    val brandItems = remember { SharedPrefUtils.getBrandPanelList().orEmpty() }
    if (brandItems.isNotEmpty()) {
        // Chips report a title, not an index, so the first item with an equal title wins when
        // titles repeat. A chip built from a null title reports "", and since null never equals
        // "", that tap sends "" unless some item's title is literally "".
        BrandCarouselUI(primaryColor, brandItems) { title ->
            onBrandSelect(brandItems.firstOrNull { it.itemTitle == title }?.itemUrl ?: "")
        }
    }
}

@Composable
fun BrandCarouselUI(
    primaryColor: Int,
    brandItems: List<BrandNavigationItem>,
    onChipSelected: (String) -> Unit
) {
    // These titles keep the same order as brandItems, so a LazyRow index can be compared directly
    // with selectedBrandIndex.
    val brand = brandItems.map { b ->
        b.itemTitle ?: ""
    }.toMutableList()

    val rowState = rememberLazyListState()

    // The brand name comes from the holiday type picked by primaryColor. Spaces are removed so
    // that it can be compared with itemUrl values.
    val holidayItem = getHolidayType(primaryColor)
    val jet2Brand = holidayItem.brandName.replace(" ","")

    // Picks the first item whose lowercased itemUrl appears in the brand name with its spaces
    // removed. An item with a null or empty itemUrl never matches. The result is -1 when
    // nothing matches, and then no chip is selected.
    val selectedBrandIndex = brandItems.indexOfFirst { !it.itemUrl.isNullOrEmpty() && jet2Brand.lowercase(Locale.ROOT).contains(it.itemUrl!!.lowercase(Locale.ROOT)) }

    // Keyed on Unit, this runs only on the first composition, so a selection that changes later
    // does not scroll the row again. Matches at index 0 to 2 are left unscrolled, and so is -1.
    // For example, index 5 scrolls so that chip 5 is the first visible one.
    LaunchedEffect(Unit) {
        if (selectedBrandIndex > 2) {
            rowState.scrollToItem(selectedBrandIndex)
        }
    }

    // horizontal blocks
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 10.dp),
        state = rowState,
        contentPadding = PaddingValues(top = 8.dp, end = 0.dp, bottom = 8.dp),
    ) {
        items(brand.size) { itemIndex ->
            val brand = brand[itemIndex]

            // At most one chip can be selected, because only one index can equal
            // selectedBrandIndex.
            val isSelected =  itemIndex == selectedBrandIndex
            CustomChip(text = brand, selected = isSelected, onClick = { onChipSelected(brand) })
        }
    }
    // This is a 2dp shadow under the row that fades from gray at the top to transparent below.
    Spacer(
        Modifier
            .height(2.dp)
            .fillMaxWidth()
            .drawBehind {
                drawRect(brush = Brush.verticalGradient(listOf(Color.Gray, Color.Transparent)))
            }
    )
}

@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun CustomChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Selected chips get the tick color and a semibold font, and all other chips get grey text in
    // the regular font.
    val textColor = if (selected) colorResource(id = R.color.checked_destination_tick_color) else colorResource(id = R.color.menu_txt_grey)
    val chipFont = if (selected) FontFamily(
        Font(com.callarix.theme.R.font.open_sans_semibold)) else FontFamily(
        Font(com.callarix.theme.R.font.open_sans_regular))

    // The start padding comes before the background, so the gap between chips is neither tinted
    // nor clickable. The inner padding comes after clickable, so the whole padded chip takes taps.
    // With indication set to null, no ripple appears.
    Box(
        modifier = Modifier
            .padding(start = 12.dp)
            .background(
                if (selected) colorResource(id = R.color.add_to_search_background)
                else Color.Transparent,RoundedCornerShape(16f))
            .border(
                BorderStroke(1.dp,if (selected) colorResource(id = R.color.checked_destination_tick_color)
                else Color.Transparent,),
                RoundedCornerShape(360.dp))
            .clickable(indication = null, interactionSource = MutableInteractionSource()) { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .semantics(mergeDescendants = false) {
                // The selected state and the text are exposed on the chip itself, so a screen
                // reader announces one selectable element.
                this.selected = selected
                contentDescription = text
            },

        ) {
        // The Text clears its own semantics so the chip's label is not read twice.
        Text(
            text, modifier = Modifier
                .clearAndSetSemantics { },
            style = TextStyle(
                color = textColor,
                fontSize = ComposeDimen.sp_14,
                fontFamily = chipFont
            )
        )
    }

}
