/*
 * Binds the same calendar legend fields as FlightCalendarDayLegendBindingImpl, through the same
 * three-slot mapping, with the root LinearLayout at slot 0. The public constructor maps the
 * inflated tree once. The private constructor passes the container and both text views to the
 * abstract parent. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag.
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

public class FlightCalendarDayLegendBindingSw600dpImpl extends FlightCalendarDayLegendBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tempId, 1);
        // tempId takes slot 1 and legendText3 slot 2, and slot 0 is left for the root, hence the
        // array size 3 given to mapBindings.
        sViewsWithIds.put(R.id.legendText3, 2);
    }

    public FlightCalendarDayLegendBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FlightCalendarDayLegendBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order (container, legendText3, tempId), so bindings are
        // read at 0, 2, 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Jet2TextView) bindings[2]
            , (Jet2TextView) bindings[1]
            );
        // The root's mapping tag is cleared, then setRootTag stores this binding on the root so
        // later bind calls find it.
        this.layoutLegend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; hasPendingBindings reports true until executeBindings,
                // requested here through requestRebind, resets it to 0.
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
        // Every variable id is accepted and ignored, since nothing here stores a variable.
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
