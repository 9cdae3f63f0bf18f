/*
 * Concrete Ksp item binding: the root ConstraintLayout takes slot 0 of a four-entry array, and the
 * image, title and subtitle views are found by id into slots 1 to 3. The drawable can be set
 * directly or by id through setVariable. mDirtyFlags, shared under the instance lock, marks a
 * pending pass from construction or invalidateAll until executeBindings sets it to 0.
 */
package com.callarix.ui_smart_search.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.BR;
import com.callarix.ui_smart_search.R;

public class SmartSearchKspItemViewBindingImpl extends SmartSearchKspItemViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgKsp, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
    }

    public SmartSearchKspItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SmartSearchKspItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers from sViewsWithIds decide these casts: tvTitle is slot 2 and tvSubTitle
        // slot 3, but the parent takes the subtitle first, so slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (Jet2TextView) bindings[3]
            , (Jet2TextView) bindings[2]
            );
        this.clKSPItem.setTag(null);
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
     * Only the kspImageDrawable id is handled; other ids return false and leave the field alone.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.kspImageDrawable == variableId) {
            setKspImageDrawable((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference exactly as given.
     */
    public void setKspImageDrawable(@Nullable Drawable KspImageDrawable) {
        this.mKspImageDrawable = KspImageDrawable;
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
