/*
 * Fills in the departure airport selector binding. It locates the eight named child views by ID
 * and passes them to the parent in the parent's parameter order. Because it holds no variables or
 * observed fields, its only state is a dirty flag: invalidateAll sets the flag and schedules a
 * rebind, and executeBindings clears it.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.ui_flight_smart_search.R;

public class FlightItemDepartureAirportSelectorBindingImpl extends FlightItemDepartureAirportSelectorBinding {

    /**
     * Slots 1 to 8 hold the children. Slot 0 is the root LinearLayout, which gets no field of its
     * own.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_section_heading, 1);
        sViewsWithIds.put(R.id.ll_find_nearest, 2);
        sViewsWithIds.put(R.id.lcDepartureBg, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.tv_departure_airport_name, 5);
        sViewsWithIds.put(R.id.tv_miles, 6);
        sViewsWithIds.put(R.id.iv_nearest_location, 7);
        sViewsWithIds.put(R.id.view_separator, 8);
    }

    public FlightItemDepartureAirportSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FlightItemDepartureAirportSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers. For example,
        // checkbox is slot 4 but comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root after its tag is cleared, so the binding can be found
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
