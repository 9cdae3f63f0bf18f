/*
 * Measures the box of one link range inside laid-out text. It returns a zero size when the text
 * has no layout yet or when b finds no range for the link. Otherwise it returns the size of the
 * range's path bounds, rounded to ints.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;

/**
 * This MeasurePolicy is used to display individual links contained inside a loose
 * {@link AnnotatedString}.
 */
public final class TextLinkMeasurePolicy implements TextRangeScopeMeasurePolicy {
    public final TextLinkScope linkScope;
    public final AnnotatedString.Range range;

    public TextLinkMeasurePolicy(TextLinkScope linkScope, AnnotatedString.Range range) {
        this.linkScope = linkScope;
        this.range = range;
    }

    @Override
    public final TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope scope) {
        TextLayoutResult containerLayout = linkScope.getTextLayoutResult();
        if (containerLayout == null) {
            // Until the text has been laid out, the link takes 0 by 0.
            return scope.layout(0, 0, new MissingLayoutPlacement(2));
        }
        // b checks the stored range against the current layout; a null result also gives 0 by 0.
        AnnotatedString.Range linkRange = TextLinkScope.b(range, containerLayout);
        if (linkRange == null) {
            return scope.layout(0, 0, new MissingRangePlacement(3));
        }
        // roundToIntRect rounds each edge; bounds from 10.4 to 50.6 become 10 to 51, a width of
        // 41.
        IntRect rect = IntRectKt.roundToIntRect(
                containerLayout.getPathForRange(linkRange.getStart(), linkRange.getEnd()).getBounds());
        // The rect is passed to the placement along with its size.
        return scope.layout(rect.getWidth(), rect.getHeight(), new LinkRectPlacement(rect, 1));
    }
}
