/*
 * Backs the guest-room row with a fixed eight-slot view lookup. The static map assigns the seven
 * child ids to slots 1 to 7, and mapBindings fills those slots from the root, with slot 0 holding
 * the root LinearLayout. The private constructor then reorders the slots into the base class's
 * parameter order. A dirty-flag long starts with all bits set, becomes 0x1 once invalidateAll runs
 * in the constructor, and drops to 0 when executeBindings runs.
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

public class GuestModalListItemBindingImpl extends GuestModalListItemBinding {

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

    public GuestModalListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is slot 0 for the root plus the seven mapped ids, so adding an id to the map needs a
        // larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private GuestModalListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the adult counter sits in slot 3 but is the first argument, and the room
        // label in slot 1 is the last.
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
        // Nothing is stored; any id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with super, so there is no observed field whose change
        // could trigger a rebind.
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
