package unnamed

import androidx.camera.core.Preview
import androidx.camera.view.PreviewView

/** Posted to the preview view: hands the view's surface to the camera preview. */
class SetSurfaceProviderRunnable(private val preview: Preview, private val previewView: PreviewView) : Runnable {
    override fun run() {
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }
}
