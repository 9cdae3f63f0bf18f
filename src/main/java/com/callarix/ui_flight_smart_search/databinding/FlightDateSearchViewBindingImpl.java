/*
 * Concrete binding for the date search view layout. The public constructor maps the inflated tree
 * into four slots via sViewsWithIds, with the root ConstraintLayout at slot 0. The private
 * constructor passes the root, icon and both text views to FlightDateSearchViewBinding. No
 * variables are bound, so the dirty-flag methods only set, test and clear one flag.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.callarix.ui_flight_smart_search.R;

public class FlightDateSearchViewBindingImpl extends FlightDateSearchViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchTextTitle, 1);
        sViewsWithIds.put(R.id.searchIcon, 2);
        // Slots are 1 title, 2 icon and 3 description, and slot 0 is the root, giving the size 4
        // passed to mapBindings.
        sViewsWithIds.put(R.id.searchTextDesc, 3);
    }

    public FlightDateSearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FlightDateSearchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is root, icon, description, title, so the slots are read 0, 2, 3, 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // llMain is the root, so clearing its mapping tag comes before setRootTag stores this
        // binding on it.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; it keeps hasPendingBindings true until executeBindings,
                // requested through requestRebind, resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, as this class has no variables.
        return true;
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
