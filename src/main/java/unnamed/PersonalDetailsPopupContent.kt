/*
 * Shows the personal-details fragment's account-details completion popup inside a full-size box
 * anchored at the top start. The box is padded at the bottom by the system bar inset only on
 * Android versions above UPSIDE_DOWN_CAKE (API 34). The navigation controller is looked up from
 * the given compose view and passed to the popup together with the popup data.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.findNavController
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2PersonalDetailsFragment
import androidx.compose.ui.platform.ComposeView

class PersonalDetailsPopupContent(val fragment: MyJet2PersonalDetailsFragment, val composeView: ComposeView, val popup: AccountDetailsCompletionPopup) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        // Insets come from the activity's decor view; when none are available, the bottom inset
        // falls back to 0.
        val insets = ViewCompat.getRootWindowInsets(
            fragment.requireActivity().window.decorView
        )?.getInsets(WindowInsetsCompat.Type.systemBars())
        // Converts the pixel inset to dp with the current density, for example 126 px at density 3
        // gives 42 dp.
        val bNavHeight = with(LocalDensity.current) {
            (insets?.bottom ?: 0).toDp()
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) 0.dp else bNavHeight), // For the system navigation bar height
            contentAlignment = Alignment.TopStart
        ) {
            // Requires the compose view to be inside a navigation host, otherwise the lookup
            // throws.
            fragment.AccountDetailsCompletionPopupContent(composeView.findNavController(), popup)
        }
    }
}
