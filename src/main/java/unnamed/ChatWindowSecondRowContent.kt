package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.callarix.block_sprinklr.R

/** The chat window top bar's back icon (the navigation button's content), a composable body called with the composer. */
class ChatWindowSecondRowContent : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val icon: @Composable () -> Unit = {
            Icon(painterResource(R.drawable.ic_arrow_left), stringResource(R.string.content_description_back))
        }
        (icon as (Composer, Int) -> Unit)(composer, changed)
    }
}
