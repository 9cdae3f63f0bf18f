/*
 * Measures a text's maximum intrinsic width inside its own mutable snapshot, wrapped in a
 * BackgroundTextMeasurement trace section. The width itself is discarded. The work done while
 * measuring counts, along with any snapshot state writes, which are applied only if measuring
 * succeeds.
 */
package unnamed

import android.os.Trace

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TextMeasurementTask(
	private val textStyle: TextStyle,
	private val layoutDirection: LayoutDirection,
	private val placeholders: List<AnnotatedString.Range<Placeholder>>?,
	private val text: AnnotatedString,
	private val density: Density,
	private val fontFamilyResolver: FontFamily.Resolver,
) : Runnable {

	/**
	 * Measures the maximum intrinsic width of the multi-paragraph text off the main thread.
	 */
	override fun run() {
		Trace.beginSection("BackgroundTextMeasurement")
		try {
			val snapshot = Snapshot.takeMutableSnapshot()
			try {
				snapshot.enter {
					val mergedStyle = resolveDefaults(
							textStyle,
							layoutDirection
					)
					// A null placeholder list is measured as empty.
					val paramList = placeholders ?: emptyList()
					MultiParagraphIntrinsics(text, mergedStyle, paramList, density, fontFamilyResolver)
							.maxIntrinsicWidth
				}
			} catch (e: Throwable) {
				// On any failure the snapshot is disposed without being applied and the error is
				// rethrown. The finally block still ends the trace section.
				snapshot.dispose()
				throw e
			}
			// check throws if applying the snapshot's changes fails.
			snapshot.apply().check()
			snapshot.dispose()
		} finally {
			Trace.endSection()
		}
	}
}
