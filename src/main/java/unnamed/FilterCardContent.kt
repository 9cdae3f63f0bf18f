/*
 * Holds the state and callbacks that a filter card needs and, when invoked, hands them to a title
 * row and an option list. Both of these share the same selectedItems, list, view model and
 * onSelect callback, so a selection made in either one is seen by the other.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.callarix.block_common_models.ISPFilterData
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_smart_search.ui.compose.CardTitleUI
import com.callarix.ui_smart_search.ui.compose.DividerWithDashLine
import com.callarix.ui_smart_search.ui.compose.RadioAndCheckBoxUI
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

// Card content of a filter: title, dashed divider and the radio/check box options in a padded column.
class FilterCardContent(
    val filterData: ISPFilterData,
    val onTitleClick: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
    val selectedItems: ArrayList<Any?>,
    val list: List<Any?>,
    val viewModel: InspirationalSearchViewModel,
    val onPriceSelected: (Any?, Any?) -> Unit,
    val selectedValue: MutableState<Any?>,
    val minimumPrice: MutableState<Any?>,
    val onDismiss: (Any?) -> Unit) {

  /**
   * The content goes into a new Column inside the caller's column scope, so the title, divider and
   * options stack vertically.
   */
  @Composable
  operator fun invoke(scope: ColumnScope) {
    Column(modifier = Modifier.padding(ComposeDimen.dp_12)) {
      // The title gets the filter's title together with the title-click and select callbacks, and
      // it works on the same selection as the options below.
      CardTitleUI(this@FilterCardContent.filterData.title, this@FilterCardContent.onTitleClick,
          this@FilterCardContent.onSelect, this@FilterCardContent.selectedItems, this@FilterCardContent.list,
          this@FilterCardContent.viewModel)
      DividerWithDashLine()
      // Only the options receive the whole filter data, the price state pair selectedValue and
      // minimumPrice, and the onPriceSelected and onDismiss callbacks.
      RadioAndCheckBoxUI(
          this@FilterCardContent.filterData,
          this@FilterCardContent.onPriceSelected,
          this@FilterCardContent.selectedValue,
          this@FilterCardContent.minimumPrice,
          this@FilterCardContent.onSelect,
          this@FilterCardContent.viewModel,
          this@FilterCardContent.selectedItems,
          this@FilterCardContent.list,
          this@FilterCardContent.onDismiss,
      )
    }
  }

}
