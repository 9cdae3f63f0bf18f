/*
 * Reads the bottom system-bar inset from the activity's decor view and, only above SDK level 34,
 * uses it as bottom padding on a full-size box that draws the fragment's main screen UI for the
 * given popup data.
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

import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

/** Full-screen offers content; padded by the bottom system bar inset on API levels above 34. */
@Composable
fun OffersContentComposable(
  fragment: MyJet2OffersFragment,
  data: AccountDetailsCompletionPopup?,
) {
  // Is null when the decor view has no root insets, and the bottom inset then falls back to 0.
  val rootWindowInsets =
    ViewCompat.getRootWindowInsets(
      fragment.requireActivity().getWindow().getDecorView()
    )
  val insets = rootWindowInsets?.getInsets(WindowInsetsCompat.Type.systemBars())
  // Converts pixels to dp; for example, 126 px at density 3.0 gives 42.dp.
  val bottomInset = with(LocalDensity.current) { (insets?.bottom ?: 0).toDp() }
  val bottomPadding =
    if (Build.VERSION.SDK_INT <= 34) {
        0.dp
      } else {
        bottomInset
      }
  Box(
    modifier =
      Modifier.fillMaxSize()
        .padding(
          start = 0.dp,
          top = 0.dp,
          end = 0.dp,
          bottom = bottomPadding,
        ),
    contentAlignment = Alignment.TopStart,
  ) {
    fragment.MainScreenUI(data)
  }
}
