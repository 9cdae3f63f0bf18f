/*
 * Builds a departure selector binding whose code matches ActivityDepartureSelectorBindingImpl and
 * the Sw600dp class member for member. The constructor maps an eight-slot array from the inflated
 * tree, casts slots into the parent's fields, binds the header and busy-dialog includes and clears
 * the tags it consumed. It then attaches itself to the root and requests a rebind. Because there
 * are no variables, executeBindings only zeroes mDirtyFlags under the shared monitor.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class ActivityDepartureSelectorBindingSw720dpImpl extends ActivityDepartureSelectorBinding {

    /**
     * Slots 2 to 7 are looked up by id. For instance, R.id.nestedGuestScroll maps to 4, which is
     * cast to NestedScrollView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.viewBusyDialog, 3);
        sViewsWithIds.put(R.id.nestedGuestScroll, 4);
        sViewsWithIds.put(R.id.rvDepartureAirport, 5);
        sViewsWithIds.put(R.id.rlFooter, 6);
        sViewsWithIds.put(R.id.btnDone, 7);
    }

    public ActivityDepartureSelectorBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 8 must exceed the largest slot used, 7, or the mapped views would
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityDepartureSelectorBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null include slot yields a null field, which avoids calling bind on null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , bindings[2] != null ? com.callarix.ui_smart_search.databinding.LayoutHolidayHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , bindings[3] != null ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[3]) : null
            );
        // Clears the binding tags mapBindings used on the root and on slot 1.
        this.layoutMain.setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Lets later lookups on this root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers all state, because the layout has no variables.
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
        // No variables are declared, so each call returns true and stores nothing.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so the binding is pending from creation.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
