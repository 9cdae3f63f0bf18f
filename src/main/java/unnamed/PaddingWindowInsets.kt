/*
 * Exposes a PaddingValues as WindowInsets, converting each side from dp to whole pixels with the
 * supplied Density on every query.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@Stable
class PaddingWindowInsets(val paddingValues: PaddingValues) : WindowInsets {

	/**
	 * Equality and hashCode both depend only on paddingValues, so wrappers of equal padding
	 * compare equal and hash alike.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PaddingWindowInsets) return false
		return other.paddingValues == paddingValues
	}

	override fun getBottom(density: Density): Int {
		// roundToPx rounds to the nearest pixel: 10.dp at density 2.625 is 26.25px, which gives
		// 26.
		val px = with(density) { paddingValues.calculateBottomPadding().roundToPx() }
		return px
	}

	/**
	 * Left and right resolve through layoutDirection, so start and end padding swap sides under
	 * RTL.
	 */
	override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
		val px = with(density) { paddingValues.calculateLeftPadding(layoutDirection).roundToPx() }
		return px
	}

	override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
		val px = with(density) { paddingValues.calculateRightPadding(layoutDirection).roundToPx() }
		return px
	}

	override fun getTop(density: Density): Int {
		val px = with(density) { paddingValues.calculateTopPadding().roundToPx() }
		return px
	}

	override fun hashCode(): Int {
		return paddingValues.hashCode()
	}

	override fun toString(): String {
		// Always uses Ltr, so start padding prints as left even for RTL layouts.
		val direction = LayoutDirection.Ltr
		return "PaddingValues(" +
			"${paddingValues.calculateLeftPadding(direction)}, " +
			"${paddingValues.calculateTopPadding()}, " +
			"${paddingValues.calculateRightPadding(direction)}, " +
			"${paddingValues.calculateBottomPadding()})"
	}
}
