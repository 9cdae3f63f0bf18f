/*
 * Fills the same date search view fields as FlightDateSearchViewBindingImpl, through the same
 * four-slot mapping, with the root ConstraintLayout at slot 0. The public constructor maps the
 * tree once. The private constructor hands the root, icon, description and title to the abstract
 * parent. Because no variables are bound, invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one dirty flag.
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

public class FlightDateSearchViewBindingSw600dpImpl extends FlightDateSearchViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchTextTitle, 1);
        sViewsWithIds.put(R.id.searchIcon, 2);
        // Title takes slot 1, icon slot 2 and description slot 3, and slot 0 holds the root, so
        // mapBindings gets size 4.
        sViewsWithIds.put(R.id.searchTextDesc, 3);
    }

    public FlightDateSearchViewBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FlightDateSearchViewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects root, icon, description, title, so the bindings are read at 0, 2, 3,
        // 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clearing llMain's mapping tag before setRootTag leaves this binding stored on the root
        // view for later bind calls.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag makes hasPendingBindings true; requestRebind asks the library to
                // schedule executeBindings, which sets it back to 0.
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
        // Returns true for any variable id and ignores the value, since this class keeps no
        // variables.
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
