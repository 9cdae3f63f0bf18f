/*
 * Shows the header text for one account page model in a top-start aligned column, as one lazy grid
 * item.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callarix.block_common_models.myjet2.AccountPageAEMModel
import com.callarix.holidays.ui_myjet2_account.compose_ui.headerText

class AccountNavigationItemLambda(private val model: AccountPageAEMModel) {
    @Composable
    fun LazyGridItemScope.Invoke() {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            headerText(model)
        }
    }
}
