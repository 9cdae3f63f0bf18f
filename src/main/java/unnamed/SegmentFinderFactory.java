/*
 * Static wrapper that builds a GraphemeClusterSegmentFinder over the given text and paint, for
 * finding user-perceived character boundaries.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public final class SegmentFinderFactory {

	public static GraphemeClusterSegmentFinder createGraphemeFinder(CharSequence c, TextPaint p) {
		return new GraphemeClusterSegmentFinder(c, p);
	}
}
