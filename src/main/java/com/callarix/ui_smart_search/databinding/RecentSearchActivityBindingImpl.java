/*
 * Concrete binding for the recent-search screen. Its public constructor has the base class walk
 * the inflated hierarchy into a five-slot array, wraps the two include slots in their own bindings
 * and passes everything to the parent constructor. The layout binds no variables or expressions,
 * so the single dirty flag only marks that a binding pass is pending, and executeBindings merely
 * clears it.
 */
package com.callarix.ui_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_smart_search.R;

public class RecentSearchActivityBindingImpl extends RecentSearchActivityBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are missing here because those views are found by the tags set at
        // inflation, which is why the constructor clears exactly those two tags.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.busyDialog, 3);
        sViewsWithIds.put(R.id.rvRecentSearchList, 4);
    }

    public RecentSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RecentSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include slot holds the include's root view and is wrapped with that layout's bind;
        // a slot still null after the walk leaves the field null.
        super(bindingComponent, root, 0
            , bindings[3] != null ? BusyDialogBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? LayoutHolidayHeaderBinding.bind((View) bindings[2]) : null
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.llRecentMain.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag, replacing the all-ones
                // start value during construction.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
