/*
 * Keeps a view shifted from its laid-out position by a stored offset. layoutTop and layoutLeft
 * hold the position the offsets are measured from. applyOffsets moves the view by whatever
 * difference remains.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public int offsetLeft;
    public boolean verticalOffsetEnabled = true;
    public boolean horizontalOffsetEnabled = true;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        // The view moves by the target offset minus the offset already applied: with layoutTop
        // 100, view top 110 and offsetTop 25, it moves by 15 to a top of 125.
        ViewCompat.offsetTopAndBottom(this.view, this.offsetTop - (this.view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(this.view, this.offsetLeft - (this.view.getLeft() - this.layoutLeft));
    }

    public final boolean setTopAndBottomOffset(int i) {
        // Returns false and moves nothing when vertical offsets are disabled or the value is
        // unchanged; the horizontal flag is not checked here.
        if (!this.verticalOffsetEnabled || this.offsetTop == i) {
            return false;
        }
        this.offsetTop = i;
        applyOffsets();
        return true;
    }
}
