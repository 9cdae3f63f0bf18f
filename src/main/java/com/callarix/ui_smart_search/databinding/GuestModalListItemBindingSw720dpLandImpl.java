/*
 * Builds the binding object for a guest-room row and keeps a one-long record of whether it needs
 * rebinding. Construction runs mapBindings once over the root with the static id map to fill an
 * eight-slot array. It then hands the cast slots to GuestModalListItemBinding and calls
 * invalidateAll. Later, requestRebind leads the library to call executeBindings, which clears the
 * flag without touching any view.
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

public class GuestModalListItemBindingSw720dpLandImpl extends GuestModalListItemBinding {

    /**
     * Keyed by view id with the array slot as value; mapBindings uses it to decide where each
     * found child is stored.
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

    public GuestModalListItemBindingSw720dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 equals the seven mapped slots plus slot 0 for the root; a smaller size would
        // leave slot 7 outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private GuestModalListItemBindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is not passed to super; only slots 1 to 7 become fields, and the root is
        // handled through its own cast afterwards.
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
        // mDirtyFlags already holds all ones here from its initializer, which ran right after
        // super(); this call replaces that value with 0x1.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id because no fields were registered.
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
