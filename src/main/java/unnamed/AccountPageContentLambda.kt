/*
 * Lays out an account page as a full-size white column whose content depends on whether the page
 * model carries navigation cards. With none it shows the header composable; otherwise it shows the
 * card list, which also gets the layout flag and click handler. The instance is built once with
 * its flag, model and callback, and Compose calls invoke with the scaffold's padding.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.myjet2.AccountNavigationCards
import com.callarix.block_common_models.myjet2.AccountPageAEMModel
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.AccountNavigationCardList
import com.callarix.holidays.ui_myjet2_account.compose_ui.HeaderText

class AccountPageContentLambda(
    private val wideLayout: Boolean,
    private val pageModel: AccountPageAEMModel,
    private val onCardClick: (AccountNavigationCards) -> Unit,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Wide layouts get 32.dp side insets and others get 16.dp, and the same flag is passed on
        // to the card list.
        val horizontalPadding = if (wideLayout) 32.dp else 16.dp
        // The scaffold padding is applied first and the side inset is added inside it, so a wide
        // layout with zero start padding places content at 32.dp; top and bottom get nothing
        // extra.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.white))
                .fillMaxSize()
                .padding(paddingValues)
                .padding(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    top = 0.dp,
                    bottom = 0.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null anywhere along this chain gives null cards, which the check below treats the
            // same as an empty list.
            val cards =
                pageModel.accountPageData?.myJet2AccountHubPageByPath?.item?.accountNavigationCards
            if (cards.isNullOrEmpty()) {
                HeaderText(pageModel)
            } else {
                AccountNavigationCardList(pageModel, cards, wideLayout, onCardClick)
            }
        }
    }
}
