/*
 * Composable close button for the request-access error view: an icon button placed at the start of
 * a vertically centred row, whose click runs a callback created with the fragment and kind 1.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.res.stringResource
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsRequestAccessFragment

class RequestAccessErrorCloseButton(
    private val fragment: MyJet2BookingsRequestAccessFragment,
) {
    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Remembered per fragment, so recomposition reuses one callback instance instead of
            // allocating a new one each time.
            val onClick = remember(fragment) { MultiActionCallback5(fragment, 1) }
            IconButton(onClick = { onClick() }) { Icon(Icons.Filled.Close, stringResource(com.callarix.block_widget.R.string.close_btn)) }
        }
    }
}
