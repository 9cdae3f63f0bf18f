/*
 * Composes the security page to fill the screen, adding bottom padding equal to the system bar
 * inset only on versions above API 34.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment

class SecurityFragmentContent(private val fragment: MyJet2SecurityFragment) :
  @Composable
  () -> Unit {
  @Composable
  override fun invoke() {
    // getRootWindowInsets returns null when the decor view has no root insets, and the bottom
    // inset then falls back to 0.
    val systemBarInsets =
      ViewCompat.getRootWindowInsets(fragment.requireActivity().window.decorView)
        ?.getInsets(WindowInsetsCompat.Type.systemBars())
    val density = LocalDensity.current
    // Converts the pixel inset to dp with the current density; for example, 96 px at density 3.0
    // gives 32.dp.
    val bottomInset = with(density) { (systemBarInsets?.bottom ?: 0).toDp() }
    Box(
      modifier =
        Modifier.fillMaxSize()
          .padding(
            // Up to API 34 no bottom system bar padding is applied.
            bottom =
              if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) 0.dp
              else bottomInset
          )
    ) { fragment.SecurityPageMainUI() }
  }
}
