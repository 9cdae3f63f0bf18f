/*
 * Connects a holiday passengers layout without a title view to its toolbar, back icon, info card,
 * info icon, info text and passenger list. The views are looked up once through the id table and
 * passed to the parent binding. Rebinding only toggles a dirty flag, because no variables or
 * observed fields exist.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public class FragmentHolidayPassengersBindingSw720dpImpl extends FragmentHolidayPassengersBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 belongs to the root ConstraintLayout. Changing any number here means changing
        // the matching cast in the private constructor too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarHolidayPassenger, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.infoCardView, 3);
        sViewsWithIds.put(R.id.infoIcon, 4);
        sViewsWithIds.put(R.id.infoText, 5);
        sViewsWithIds.put(R.id.rvHolidayPassenger, 6);
    }

    public FragmentHolidayPassengersBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the largest mapped index, 6, plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentHolidayPassengersBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The title argument is null since tvTitle is not
        // mapped.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (Jet2TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[1]
            , null
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
