/*
 * Concrete binding for the calendar legend layout. The public constructor maps the tree into three
 * slots via sViewsWithIds, with the root LinearLayout at slot 0. It then passes the container and
 * both text views to the parent. No variables are bound, so the dirty-flag methods only set, test
 * and clear one flag.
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

public class FlightCalendarDayLegendBindingImpl extends FlightCalendarDayLegendBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tempId, 1);
        // Slots 1 (tempId) and 2 (legendText3) plus slot 0 for the root give the size 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.legendText3, 2);
    }

    public FlightCalendarDayLegendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FlightCalendarDayLegendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is container, legendText3, tempId, so the slots are read 0, 2, 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Jet2TextView) bindings[2]
            , (Jet2TextView) bindings[1]
            );
        // Clearing the root's mapping tag before setRootTag lets this binding be stored on the
        // root for later bind lookups.
        this.layoutLegend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag keeps hasPendingBindings true until executeBindings resets it;
                // requestRebind asks the library to schedule that call.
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
        // Returns true for every id and stores nothing, as the class holds no variables.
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
