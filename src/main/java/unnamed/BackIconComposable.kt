package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens

/** Back icon: the right arrow turned by 180 degrees, calling [onClick] when tapped. */
internal fun backIconComposable(onClick: () -> Unit): @Composable () -> Unit = {
    Jet2Icon(
        painter = painterResource(
            com.callarix.holidays.ui_myjet2_account.R.drawable.arrow_right
        ),
        contentDescription = stringResource(com.callarix.ui_homescreen.R.string.back),
        tint = ColorTokens.slateDark,
        modifier = Modifier
            .padding(start = DimenTokens.DP16)
            .rotate(180f)
            .clickable(onClick = { onClick() })
    )
}
