/*
 * Ties a guest-room row layout to the seven typed views declared by GuestModalListItemBinding.
 * mapBindings walks the root once and, using the static id map, places each child into slots 1 to
 * 7 of an eight-element array, with the root LinearLayout in slot 0. The private constructor casts
 * and reorders them for super. Pending work is one long of dirty flags guarded by the instance
 * lock, set to 0x1 by invalidateAll and cleared by executeBindings.
 */
package com.callarix.ui_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;
import com.callarix.ui_smart_search.ui.widgets.CounterPlusMinusView;

public class GuestModalListItemBindingSw600dpImpl extends GuestModalListItemBinding {

    /**
     * Each id owns one slot from 1 to 7; slot 0 is reserved for the root, which is why the array
     * size below is 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRoomLabelCount, 1);
        sViewsWithIds.put(R.id.ivclose, 2);
        sViewsWithIds.put(R.id.guestRoomItemAdultCounter, 3);
        sViewsWithIds.put(R.id.guestRoomItemChildCounter, 4);
        sViewsWithIds.put(R.id.llGuestRoomChildPanel, 5);
        sViewsWithIds.put(R.id.tvChildHeaderLeft, 6);
        sViewsWithIds.put(R.id.tlChildAgeContainer, 7);
    }

    public GuestModalListItemBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private GuestModalListItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so the close icon comes from slot 2
        // and the child-age table from slot 7.
        super(bindingComponent, root, 0
            , (CounterPlusMinusView) bindings[3]
            , (CounterPlusMinusView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TableLayout) bindings[7]
            , (Jet2TextView) bindings[6]
            , (Jet2TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the binding starts with a pending rebind only after every view field is
        // assigned.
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
        // Reached only when executeBindings has already reset the flags to 0.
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
            // Clears every pending bit; no view property is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
