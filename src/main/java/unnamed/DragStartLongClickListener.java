/*
 * Long-click listener that hands each long click to a DragStartHelper and returns its result,
 * which tells the view whether the click was consumed.
 */
package unnamed;

import android.view.View;

import androidx.core.view.DragStartHelper;

public final class DragStartLongClickListener implements View.OnLongClickListener {
    public final DragStartHelper dragStartHelper;

    public DragStartLongClickListener(DragStartHelper dragStartHelper) {
        this.dragStartHelper = dragStartHelper;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return this.dragStartHelper.onLongClick(view);
    }
}
