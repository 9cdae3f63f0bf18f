/*
 * Wires the passenger-image layout's download button, share button and image into the shared base
 * type, and keeps one dirty-flag word under the instance lock. Construction ends with
 * invalidateAll, which sets the flags and requests a rebind. executeBindings later zeroes them, so
 * hasPendingBindings stays true from construction until executeBindings runs.
 */
package com.callarix.ui_boardingpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.BoardingPassPassenger;
import com.callarix.ui_boardingpass.BR;
import com.callarix.ui_boardingpass.R;

public class BoardingPassImageItemBindingSw380dpImpl extends BoardingPassImageItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are bindings-array slots; slot 0 is reserved for the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBoardingPass, 1);
        sViewsWithIds.put(R.id.btnDownload, 2);
        sViewsWithIds.put(R.id.btnShare, 3);
    }
    public long mDirtyFlags = -1L;

    public BoardingPassImageItemBindingSw380dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BoardingPassImageItemBindingSw380dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count registers no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (ImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag was just cleared; this attaches the binding to the root so the
        // root view can be mapped back to it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.data; every other id leaves state unchanged and yields false.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((BoardingPassPassenger) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable BoardingPassPassenger Data) {
        this.mData = Data;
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
}
