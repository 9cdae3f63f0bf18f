/*
 * Binds the same calendar legend fields as the other two legend implementations, mapping the tree
 * into three slots with the root LinearLayout at slot 0. The public constructor does that mapping
 * once. The private constructor hands the container and both text views to
 * FlightCalendarDayLegendBinding. With no variables bound, the dirty-flag methods only set, test
 * and clear one flag that records a requested rebind.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public class FlightCalendarDayLegendBindingSw720dpImpl extends FlightCalendarDayLegendBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tempId, 1);
        // Slot 1 is tempId and slot 2 is legendText3, and slot 0 holds the root, which gives the
        // size 3 passed to mapBindings.
        sViewsWithIds.put(R.id.legendText3, 2);
    }

    public FlightCalendarDayLegendBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FlightCalendarDayLegendBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects container, legendText3, tempId, so the slots are read 0, 2, 1 rather
        // than in ascending order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Jet2TextView) bindings[2]
            , (Jet2TextView) bindings[1]
            );
        // Clearing the root's mapping tag and then calling setRootTag leaves this binding stored
        // on root for later lookups.
        this.layoutLegend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the only flag makes hasPendingBindings true; requestRebind asks the
                // library to run executeBindings, which clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value, because this class has no variable
        // fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
