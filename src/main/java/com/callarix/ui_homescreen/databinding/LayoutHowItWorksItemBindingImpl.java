/*
 * Concrete binding for layout_how_it_works_item. Its constructor maps eleven identified views
 * under a root ConstraintLayout in one pass, and the BoardingPassData variable arrives through
 * setData or setVariable. No view expression reads that variable, so executeBindings only clears
 * the dirty flags and setData only keeps the reference for getData.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class LayoutHowItWorksItemBindingImpl extends LayoutHowItWorksItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 11. Slot 0 is the root ConstraintLayout, which gives the
        // 12 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHowItWorksIcon, 1);
        sViewsWithIds.put(R.id.viewTimeLine, 2);
        sViewsWithIds.put(R.id.tvHowItWorksTitleMain, 3);
        sViewsWithIds.put(R.id.tvHowItWorksSubtitle, 4);
        sViewsWithIds.put(R.id.tvHowItWorksTitle1, 5);
        sViewsWithIds.put(R.id.tvHowItWorksSubtitle1, 6);
        sViewsWithIds.put(R.id.tvHowItWorksTitle2, 7);
        sViewsWithIds.put(R.id.tvHowItWorksSubtitle2, 8);
        sViewsWithIds.put(R.id.tvHowItWorksTitle3, 9);
        sViewsWithIds.put(R.id.tvHowItWorksSubtitle3, 10);
        sViewsWithIds.put(R.id.buttonAct, 11);
    }

    public LayoutHowItWorksItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutHowItWorksItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order; for example,
        // buttonAct comes from slot 11 and tvHowItWorksTitleMain from slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike the layouts without variables, this sets the flag to 0x2.
                // hasPendingBindings still reports true for it because any non-zero value counts
                // as pending.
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
        // Only the BR.data id is accepted, and the return value tells the caller whether the id
        // was recognised.
        boolean variableSet = true;
        if (BR.data == variableId) {
            // The cast lets null through but throws ClassCastException for an object of any other
            // type.
            setData((com.callarix.block_common_models.BoardingPassData) variable);
        }
        else {
            // An unknown id leaves mData unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.callarix.block_common_models.BoardingPassData Data) {
        // Accepts any value, including null, and replaces the previous reference.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
