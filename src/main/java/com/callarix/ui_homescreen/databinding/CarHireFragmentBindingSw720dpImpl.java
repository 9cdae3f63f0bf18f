/*
 * Concrete binding for another car_hire_fragment variant that lacks cardTime. It matches the
 * sw600dp class in structure: a two-slot bindings array holding the NestedScrollView root and
 * rvCarHire, null passed for cardTime, and one dirty flag that invalidateAll raises and
 * executeBindings lowers. Callers must treat cardTime as absent whenever this variant is inflated.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.ui_homescreen.R;

public class CarHireFragmentBindingSw720dpImpl extends CarHireFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only rvCarHire is listed, so mapBindings is called with two slots: the root at 0 and
        // this view at 1.
        sViewsWithIds.put(R.id.rvCarHire, 1);
    }

    public CarHireFragmentBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private CarHireFragmentBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) null
            , (RecyclerView) bindings[1]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers set mDirtyFlags to all ones after super returns; this call lowers it
        // to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports success for any id while storing nothing, since the layout declares no
        // variables.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
