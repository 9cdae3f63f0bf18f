package unnamed

import androidx.compose.runtime.Composable
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils

// Written from its caller, MyJet2ComposeUtils.MyJet2NewErrorScreen: the error screen shows the
// account app bar, with its back action, only when showBack is set.
@Composable
fun ErrorTopBarContent(showBack: Boolean, toolbarTitle: String?, toolbarIcon: Int?, backButtonClick: () -> Unit) {
    if (showBack) MyJet2ComposeUtils.MyJet2NewAppBar(toolbarTitle, toolbarIcon, backButtonClick)
}
