/*
 * Composable content for a profile completion popup shown over a web modal fragment. It pads the
 * box by the bottom system bar inset, then collects the profile completion and passenger count
 * flows from the fragment's view model into the fragment's bookingCount and pageState fields.
 * CompletionPopUpUI is shown only while a local dismissed flag is false and bookingCount is not
 * -1. The remembered dismiss callback receives that flag, so it can hide the popup.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.compose_ui.CompletionPopUpUI
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebModalFragment
import kotlin.jvm.internal.Ref

class ProfileCompletionPopupContent(
    private val fragment: MyJet2WebModalFragment,
    private val reloadWeb: Ref.BooleanRef,
    private val hideWebView: Ref.BooleanRef,
) {
    @Composable
    fun Content() {
        // getRootWindowInsets can return null, and then the bottom padding below falls back to
        // 0.dp.
        val rootInsets = ViewCompat.getRootWindowInsets(fragment.requireActivity().window.decorView)
        val systemBarsInsets = rootInsets?.getInsets(WindowInsetsCompat.Type.systemBars())
        val bottomPadding = with(LocalDensity.current) { systemBarsInsets?.bottom?.toDp() ?: 0.dp }
        // The inset padding is used only on API 35 and later; on lower APIs it is always zero.
        val bottomPaddingActual = if (Build.VERSION.SDK_INT >= 35) bottomPadding else 0.dp
        Box(
            modifier = MyJet2ComposeUtils.noRippleClickable(
                Modifier.padding(bottom = bottomPaddingActual),
                remember { PopupContainerClickAction() }
            ),
            contentAlignment = Alignment.TopStart
        ) {
            val accountDetailsCompletionPopupConfig =
                MyJet2ConfigProvider.getAccountDetailsCompletionPopupConfig()
            // Plain remember, not rememberSaveable, so the flag returns to false whenever this
            // content leaves composition.
            val isPopUpDismiss = remember { mutableStateOf(false) }
            // These writes happen on every recomposition, before the visibility check, so the
            // fragment's fields update even while the popup is hidden.
            fragment.bookingCount = fragment.myJet2AccountViewModel.value.getProfileCompletion()
                .collectAsState().value.toInt()
            fragment.pageState = fragment.myJet2AccountViewModel.value.getPassengerCount()
                .collectAsState().value.toInt()
            val popUpDismiss = isPopUpDismiss.value
            if (!popUpDismiss && fragment.bookingCount != -1) {
                CompletionPopUpUI(
                    accountDetailsCompletionPopupConfig,
                    fragment.bookingCount,
                    fragment::navigateHyperLinkClick,
                    fragment::sendProfilePopUpEvent,
                    reloadWeb.element,
                    hideWebView.element,
                    fragment.pageState,
                    remember(fragment) { PopupDismissCallback(fragment, isPopUpDismiss, 0) }
                )
            }
        }
    }
}
