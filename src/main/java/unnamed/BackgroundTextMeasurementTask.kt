/*
 * Measures one string off the UI thread inside its own mutable Compose snapshot, so any state
 * touched while measuring stays isolated until it is applied. run builds ParagraphIntrinsics from
 * the stored fields and reads maxIntrinsicWidth only for the work it triggers, since the value is
 * discarded. It then applies and disposes the snapshot, with a trace section around everything.
 */
package unnamed

import android.os.Trace

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BackgroundTextMeasurementTask(
  private val textStyle: TextStyle,
  private val layoutDirection: LayoutDirection,
  private val text: String,
  private val density: Density,
  private val fontFamilyResolver: FontFamily.Resolver,
) : Runnable {
    override fun run() {
        Trace.beginSection("BackgroundTextMeasurement")
        try {
            val mutableSnapshot = Snapshot.takeMutableSnapshot()
            try {
                val oldSnapshot = mutableSnapshot.makeCurrent()
                try {
                    ParagraphIntrinsics(
                        text,
                        resolveDefaults(textStyle, layoutDirection),
                        emptyList(),
                        density,
                        fontFamilyResolver
                    ).maxIntrinsicWidth
                } finally {
                    // Restoring in finally puts the thread back on its previous snapshot even when
                    // measuring throws.
                    mutableSnapshot.restoreCurrent(oldSnapshot)
                }
            } catch (e: Throwable) {
                mutableSnapshot.dispose()
                throw e
            }
            // check throws if the apply fails, for example on a conflicting write.
            mutableSnapshot.apply().check()
            mutableSnapshot.dispose()
        } finally {
            Trace.endSection()
        }
    }
}
