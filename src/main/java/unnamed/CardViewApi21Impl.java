/*
 * Keeps a card's rounded background drawable and its shadow padding in step with the card's
 * compat-padding and corner-overlap settings. setRadius writes into the drawable taken from the
 * delegate and then calls updatePadding, which reads that same drawable's radius and padding back
 * to size the insets.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView$a;

@RequiresApi(21)
public final class CardViewApi21Impl {

    /**
     * Throws ClassCastException unless the delegate is a CardView$a whose stored background is a
     * RoundRectDrawable.
     */
    public static RoundRectDrawable getCardBackground(CardDelegate delegate) {
        return (RoundRectDrawable) ((CardView$a) delegate).a;
    }

    public final void setRadius(CardDelegate delegate, float f) {
        RoundRectDrawable cardBackground = getCardBackground(delegate);
        CardView$a cardDelegate = (CardView$a) delegate;
        boolean useCompatPadding = cardDelegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = cardDelegate.this$0.getPreventCornerOverlap();
        // Skips the bounds update and the redraw when the radius and both flags already match.
        if (f != cardBackground.radius || cardBackground.useCompatPadding != useCompatPadding || cardBackground.preventCornerOverlap != preventCornerOverlap) {
            cardBackground.radius = f;
            cardBackground.useCompatPadding = useCompatPadding;
            cardBackground.preventCornerOverlap = preventCornerOverlap;
            cardBackground.updateBounds(null);
            cardBackground.invalidateSelf();
        }
        // Runs even when nothing changed, so the padding is always recomputed.
        updatePadding(delegate);
    }

    public final void updatePadding(CardDelegate delegate) {
        CardView$a cardDelegate = (CardView$a) delegate;
        if (!cardDelegate.this$0.getUseCompatPadding()) {
            // Without compat padding the card gets no shadow inset on any side.
            cardDelegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float f = getCardBackground(delegate).radius;
        float f2 = getCardBackground(delegate).padding;
        // Rounded up so a fractional offset never truncates; for example 3.2 becomes 4 pixels.
        int iCeil = (int) Math.ceil(ShadowDrawable.computeOffset(f, f2, cardDelegate.this$0.getPreventCornerOverlap()));
        int iCeil2 = (int) Math.ceil(ShadowDrawable.computeWideOffset(f, f2, cardDelegate.this$0.getPreventCornerOverlap()));
        // The first and third arguments share one value, and the second and fourth share the
        // other.
        cardDelegate.setShadowPadding(iCeil, iCeil2, iCeil, iCeil2);
    }
}
