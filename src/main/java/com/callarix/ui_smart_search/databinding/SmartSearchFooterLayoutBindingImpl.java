/*
 * Concrete footer binding: the root ConstraintLayout fills slot 0, and the RecyclerView and footer
 * text are found by id into slots 1 and 2 of a three-entry array. A view model can be set with
 * setViewModel or by id through setVariable. mDirtyFlags, read and written under the instance
 * lock, tells hasPendingBindings whether a pass is due until executeBindings zeroes it.
 */
package com.callarix.ui_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.BR;
import com.callarix.ui_smart_search.R;
import com.callarix.ui_smart_search.viewmodel.SmartSearchViewModel;

public class SmartSearchFooterLayoutBindingImpl extends SmartSearchFooterLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalItemRecyclerViewHoliday, 1);
        sViewsWithIds.put(R.id.tvFooterHoliday, 2);
    }

    public SmartSearchFooterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SmartSearchFooterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (Jet2TextView) bindings[2]
            );
        // The root is reached through the inherited field because it also serves as
        // consParentHoliday; its tag is cleared before setRootTag stores this binding on it.
        this.consParentHoliday.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only the id equal to BR.viewModel is taken, and any other id returns false so callers can
     * tell the value was not applied. A value of another type makes the cast throw
     * ClassCastException, while null passes through.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SmartSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SmartSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
