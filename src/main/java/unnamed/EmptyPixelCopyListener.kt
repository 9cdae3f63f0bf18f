package unnamed

import android.view.PixelCopy

/** The PixelCopy listener ScreenshotUtils passes: the copy lands in its bitmap, nothing else is done. */
class EmptyPixelCopyListener : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {}
}
