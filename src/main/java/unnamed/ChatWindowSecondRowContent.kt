package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.callarix.block_sprinklr.R

/** The chat window top bar's back icon (the navigation button's content). */
class ChatWindowSecondRowContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(painterResource(R.drawable.ic_arrow_left), stringResource(R.string.content_description_back))
    }
}
