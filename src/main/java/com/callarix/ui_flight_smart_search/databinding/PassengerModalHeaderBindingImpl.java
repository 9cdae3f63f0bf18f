/*
 * Concrete binding for the passenger modal header that finds its views and tracks whether a rebind
 * is due. The public constructor walks the root with mapBindings, which puts the root at index 0
 * and the views listed in sViewsWithIds at indices 1 and 2. It then hands those views to the
 * parent constructor in that constructor's argument order. The layout binds no variables or
 * observable fields, so the dirty flag only records one pending pass, and executeBindings clears
 * it without touching any view.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.R;

public class PassengerModalHeaderBindingImpl extends PassengerModalHeaderBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is kept for the root, which is why the
     * array size passed to mapBindings is 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblHeader, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
    }

    public PassengerModalHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PassengerModalHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clears the plain tag carried by the inflated root so the tag is free for the app, and
        // setRootTag then records this binding on the root under the data binding key.
        this.modalHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the single pending pass, and requestRebind then schedules
                // executeBindings for later instead of running it here.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only resets the flag. After that,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
