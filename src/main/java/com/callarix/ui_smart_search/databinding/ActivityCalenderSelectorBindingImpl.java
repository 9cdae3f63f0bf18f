/*
 * Concrete binding for the calendar selector layout. Its constructor walks the inflated tree once
 * with mapBindings, fills the parent's final fields from the resulting array, wraps included
 * layouts in their own bindings and marks itself dirty. The layout declares no variables or
 * observables, so executeBindings writes nothing to views and only clears mDirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings share that field under the object's
 * monitor.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class ActivityCalenderSelectorBindingImpl extends ActivityCalenderSelectorBinding {

    /**
     * Maps a view id to its slot in the bindings array for views found by id rather than by
     * binding tag. For example, R.id.calendarView goes to slot 12, which the constructor casts to
     * CalendarView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.legendLayout, 4);
        sViewsWithIds.put(R.id.layout_flexible_date_options, 5);
        sViewsWithIds.put(R.id.jet2BusyDialog, 6);
        sViewsWithIds.put(R.id.legendDivider, 7);
        sViewsWithIds.put(R.id.divider_flexible_date_options, 8);
        sViewsWithIds.put(R.id.buttonView, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.buttonDone, 11);
        sViewsWithIds.put(R.id.calendarView, 12);
    }

    public ActivityCalenderSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12: slot 0 is the root, slots 1 and 2 are tagged
        // views, and slots 3 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityCalenderSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include slot is checked for null before it is bound, so an include missing from the
        // tree gives a null field instead of a call on null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.kizitonwose.calendarview.CalendarView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , bindings[3] != null ? com.callarix.ui_smart_search.databinding.LayoutHolidayHeaderBinding.bind((android.view.View) bindings[3]) : null
            , bindings[6] != null ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[6]) : null
            , bindings[5] != null ? com.callarix.ui_smart_search.databinding.FlexibleDateOptionsLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (android.view.View) bindings[7]
            , bindings[4] != null ? com.callarix.ui_smart_search.databinding.CalendarDayLegendBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings read from these three views, leaving each tag
        // free for other use after construction.
        this.mainContainer.setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        ((android.widget.FrameLayout) bindings[2]).setTag(null);
        // Stores this binding on the root so that later lookups on the root return this object
        // instead of creating a second one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is needed because there are no variables, and any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The dirty flags are cleared under the same monitor that invalidateAll uses, so a
            // concurrent invalidate is not lost halfway through.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
