/*
 * Builds a screen body that takes padding values: a top-start column whose content copies the view
 * model's config onto the fragment and renders the fragment's goods confirmation view with it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callarix.ui_dorvotia.fragment.DangerousGoodsFragment

class DangerousGoodsContentLambda(private val fragment : DangerousGoodsFragment) {
  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    Column(
      modifier = Modifier.padding(paddingValues),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Runs on every recomposition, overwriting the fragment's field with the view model's
      // current config before it is passed on.
      fragment.dorvotiaConfig = fragment.viewModel.dorvotiaConfig
      // Called inside the padded Column, so paddingValues keep it clear of the bars.
      fragment.ConfirmGoodsView(fragment.dorvotiaConfig)
    }
  }
}
