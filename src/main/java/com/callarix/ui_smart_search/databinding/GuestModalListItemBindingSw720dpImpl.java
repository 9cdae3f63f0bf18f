/*
 * Turns a row of guest-room controls into typed fields by letting ViewDataBinding.mapBindings sort
 * the found views into an eight-element array keyed by the static id map. Slot 0 is the root
 * LinearLayout. Slots 1 to 7 go to the room label, close icon, adult counter, child counter, child
 * panel, child header and age table, in that order. The dirty-flag long records whether
 * executeBindings still needs to run.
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

public class GuestModalListItemBindingSw720dpImpl extends GuestModalListItemBinding {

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

    public GuestModalListItemBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null includes argument means no included layouts are mapped for this root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private GuestModalListItemBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven casts reorder slots 3, 4, 2, 5, 7, 6 and 1 into the base constructor's
        // argument order.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Changes only the flag under the lock, then asks the library to schedule a rebind outside
        // it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while mDirtyFlags holds 0x1 or the initial all-ones value, and false only after
        // executeBindings sets it to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
