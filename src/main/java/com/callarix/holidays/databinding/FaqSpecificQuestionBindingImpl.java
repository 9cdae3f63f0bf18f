/*
 * Concrete binding for the FAQ question row. A static id table places four children into a 5-slot
 * array, and the private constructor casts each slot to the type the base class expects. A one-bit
 * dirty flag records whether a bind is pending. There are no variables, so executing a bind only
 * clears that flag.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.holidays.R;

public class FaqSpecificQuestionBindingImpl extends FaqSpecificQuestionBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are positions in the mapBindings array, and slot 0 is the root, which is
        // why the numbering starts at 1.
        sViewsWithIds.put(R.id.clFaqQuestion, 1);
        sViewsWithIds.put(R.id.tvFAQText, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
    }

    public FaqSpecificQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must be the highest slot used here (4) plus one, or the last view would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FaqSpecificQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: ivArrow comes from slot 3
        // before tvFAQText from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the binding to the root, then schedules the first bind through invalidateAll.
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
        // Every id is reported as accepted, and the value is not stored anywhere.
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
            // Only pending state is cleared, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
