/*
 * Holds the seven view references of a guest-room row layout and the bookkeeping for rebinding it.
 * The constructor chain first collects views into an eight-slot array through mapBindings and the
 * static id map. It then casts each slot into the base-class parameter order, clears the root tag,
 * records the binding on the root and invalidates. After that, invalidateAll and executeBindings
 * toggle a single dirty-flag long between 0x1 and 0.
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

public class GuestModalListItemBindingSw600dpLandImpl extends GuestModalListItemBinding {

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

    public GuestModalListItemBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor only builds the slot array; all field assignment happens in the
        // private constructor it chains to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private GuestModalListItemBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 tells the base class there are no observable fields, which is why
        // onFieldChange can simply return false.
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
        // Registers this binding on the root view after the cast slots are in place, so a later
        // lookup of the root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used as a dirty marker here.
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
            // Every variable id is reported as set although nothing is kept.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
