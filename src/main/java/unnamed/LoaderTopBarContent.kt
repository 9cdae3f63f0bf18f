package unnamed

import androidx.compose.runtime.Composable
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils

// Written from its caller, MyJet2ComposeUtils.MyJet2NewLoader: the loader's top bar is the account
// app bar with the given title or header icon and back action (hasOffset only moves the spinner).
@Composable
fun LoaderTopBarContent(hasOffset: Boolean, toolbarTitle: String?, toolbarIcon: Int?, backButtonClick: () -> Unit) {
    MyJet2ComposeUtils.MyJet2NewAppBar(toolbarTitle, toolbarIcon, backButtonClick)
}
