/*
 * Builds the departure selector binding from an inflated tree. The constructor fills an eight-slot
 * array with mapBindings, casts the slots into the parent's fields, binds the header and
 * busy-dialog includes, clears the tags it read and schedules a first rebind. No variables or
 * observables exist, so executeBindings only resets mDirtyFlags, which invalidateAll and
 * hasPendingBindings also read and write under the object's lock.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class ActivityDepartureSelectorBindingImpl extends ActivityDepartureSelectorBinding {

    /**
     * Gives id-based slots 2 to 7. For example, R.id.rvDepartureAirport maps to 5, which becomes
     * rvDepartureAirport.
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

    public ActivityDepartureSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root LinearLayout, slot 1 is a tagged RelativeLayout, and
        // slots 2 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityDepartureSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An include slot that is null produces a null binding field instead of a bind call on
        // null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , bindings[2] != null ? com.callarix.ui_smart_search.databinding.LayoutHolidayHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , bindings[3] != null ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[3]) : null
            );
        // Clears the binding tags on the root and on slot 1 after mapBindings has used them.
        this.layoutMain.setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Records this binding on the root so that later lookups reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track separately.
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
        // There are no variables to accept, so nothing is stored for any id, yet the method still
        // reports true.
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
     * Starts fully set so the binding counts as pending from creation until the first
     * executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
