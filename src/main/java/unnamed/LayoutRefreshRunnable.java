/*
 * Runnable that performs one of two layout updates, chosen by the kind code fixed at construction.
 * Kind 0 calls F on a CarouselLayoutManager. Any other kind resizes a ScoreItemView to fit its
 * text and asks it to lay out again.
 */
package unnamed;

import android.graphics.Paint;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.urbanairship.android.layout.util.LayoutUtils;
import com.urbanairship.android.layout.view.ScoreItemView;

public final class LayoutRefreshRunnable implements Runnable {
  public final int kind;

  public final Object target;

  public LayoutRefreshRunnable(Object obj, int i) {
    kind = i;
    target = obj;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ((CarouselLayoutManager) this.target).F();
        return;
      default:
        ScoreItemView scoreItemView = (ScoreItemView) this.target;
        ScoreItemView.Companion companion = ScoreItemView.Companion;
        Paint.FontMetrics fontMetrics = scoreItemView.getPaint().getFontMetrics();
        float descent = fontMetrics.descent;
        // The font's ascent is negative, so this difference is the full text height; for example,
        // descent 5 and ascent -20 give 25 pixels.
        float textHeight = descent - fontMetrics.ascent;
        // The minimum height is the larger of the 44 dp value converted by dpToPx and the text
        // height, truncated to an int.
        scoreItemView.setMinimumHeight(Math.max(LayoutUtils.INSTANCE.dpToPx(scoreItemView.e, 44), (int) textHeight));
        // Copying the height into the width keeps the item square.
        scoreItemView.setMinimumWidth(scoreItemView.getMinimumHeight());
        scoreItemView.requestLayout();
        return;
    }
  }
}
