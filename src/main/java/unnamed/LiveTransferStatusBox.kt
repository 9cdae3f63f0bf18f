/*
 * Composes a full-width Box with wrapped height and an empty content lambda, so it has no children
 * to place and the TopStart alignment has nothing to act on.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class LiveTransferStatusBox {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                 .wrapContentHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
            content = {}
        )
    }

}
