/*
 * Hosts a PreviewView supplied by the caller inside Compose, filling the area that remains after
 * the scaffold's padding is applied.
 */
package unnamed

import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

class QrCameraPreviewContent(
    val previewView: PreviewView,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The padding is applied to the Box, so the preview fills only the inner area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The factory hands back the existing view instead of creating one. As a result,
            // whatever the caller has configured on that view is what gets displayed.
            AndroidView(
                factory = { previewView },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
