/*
 * Builds a departure selector binding that matches ActivityDepartureSelectorBindingImpl member for
 * member: the same eight-slot map, the same casts and the same dirty-flag handling. The
 * constructor runs mapBindings, fills the parent's fields, binds the two includes, clears the tags
 * it read, stores itself on the root and requests a rebind. With no variables or observables,
 * executeBindings only resets mDirtyFlags under the object's monitor.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class ActivityDepartureSelectorBindingSw600dpImpl extends ActivityDepartureSelectorBinding {

    /**
     * Id-to-slot map with slots 2 to 7, identical to the other departure binding, so the abstract
     * fields are filled the same way. For example, R.id.btnDone goes to slot 7.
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

    public ActivityDepartureSelectorBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight entries, and slots 0 and 1 come from the root and a tagged
        // view rather than from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityDepartureSelectorBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes header and slot 3 becomes viewBusyDialog, each bound only when its slot
        // is non-null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , bindings[2] != null ? com.callarix.ui_smart_search.databinding.LayoutHolidayHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , bindings[3] != null ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[3]) : null
            );
        // Removes the binding tags from the root and from slot 1 once they have been read.
        this.layoutMain.setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Lets later lookups on this root find this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because no variables exist.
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
        // Nothing is declared, so any id is accepted without storing a value.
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
     * Fully set at creation, so hasPendingBindings is true until executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
