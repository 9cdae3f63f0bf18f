/*
 * Orders Compose semantics nodes by their window bounds, comparing left, then top, then bottom,
 * then right, and stops at the first edge that differs; one shared INSTANCE is created when the
 * class loads.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class BoundsInWindowComparator implements Comparator {

	@NotNull
	public static final BoundsInWindowComparator INSTANCE;

	public final int compare(final Object first, final Object second) {
		final SemanticsNode n = (SemanticsNode) first;
		final SemanticsNode n3 = (SemanticsNode) second;
		final Rect rect = n.getBoundsInWindow();
		final Rect rect3 = n3.getBoundsInWindow();
		int compare;
		// Float.compare gives a total order, with NaN above all values and -0.0 below 0.0.
		// Example: equal lefts of 10 and tops of 5 and 8 return a negative result.
		if ((compare = Float.compare(rect.getLeft(), rect3.getLeft())) != 0) {
			return compare;
		}
		if ((compare = Float.compare(rect.getTop(), rect3.getTop())) != 0) {
			return compare;
		}
		if ((compare = Float.compare(rect.getBottom(), rect3.getBottom())) != 0) {
			return compare;
		}
		compare = Float.compare(rect.getRight(), rect3.getRight());
		return compare;
	}

	static {
		INSTANCE = new BoundsInWindowComparator();
	}

}
