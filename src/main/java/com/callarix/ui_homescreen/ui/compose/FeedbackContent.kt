package com.callarix.ui_homescreen.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.callarix.block_common_models.CtaListItem
import com.callarix.block_common_models.LeaveFeedbackConfig
import com.callarix.block_common_utils.Utils
import com.callarix.ui_homescreen.ui.compose_screens.FeedbackPageUI
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The feedback page's content (written from its one call): loads the leave-feedback config through the view
 * model's use case and draws [FeedbackPageUI] with it; a card's button goes to [onCtaListItemClick], then
 * [onItemClick].
 */
@Composable
fun FeedbackContent(
    modifier: Modifier,
    viewModel: HomePanelViewModel,
    onItemClick: (CtaListItem?) -> Unit,
    onCtaListItemClick: (CtaListItem?) -> Unit
) {
    val config by produceState<LeaveFeedbackConfig?>(null, viewModel) {
        value = withContext(Dispatchers.IO) { viewModel.useCaseProvider.getFeedbackConfig() }
    }
    val isTablet = Utils.isTablet(LocalContext.current)
    Box(modifier) {
        FeedbackPageUI(config = config, navigateConfigurableUrl = onCtaListItemClick,
            sendAnalyticClickEvent = onItemClick, isTablet = isTablet)
    }
}
