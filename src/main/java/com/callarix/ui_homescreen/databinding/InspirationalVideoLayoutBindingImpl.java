/*
 * Binds the inspirational video layout when its views carry no binding expressions. It maps eleven
 * views into slots, hands them to the base constructor, and keeps only dirty-flag bookkeeping. No
 * property is observed, so onFieldChange returns false for every id. executeBindings only clears
 * the flags, because no view reads the view model. setViewModel stores the reference for
 * getViewModel without marking anything dirty.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class InspirationalVideoLayoutBindingImpl extends InspirationalVideoLayoutBinding {

    /**
     * Assigns slots 1 to 10 to the views found by id. Slot 0 is the root ConstraintLayout, which
     * mapBindings fills from the root view itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.imHeaderImage, 2);
        sViewsWithIds.put(R.id.clTopContent, 3);
        sViewsWithIds.put(R.id.tvDayState, 4);
        sViewsWithIds.put(R.id.btnVideoPlayPause, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
        sViewsWithIds.put(R.id.clButtons, 7);
        sViewsWithIds.put(R.id.btnSearchHoliday, 8);
        sViewsWithIds.put(R.id.btnSearchFlight, 9);
        sViewsWithIds.put(R.id.btnMMB, 10);
    }

    /**
     * Eleven slots hold the root plus the ten id-mapped views; null means the layout has no
     * includes.
     */
    public InspirationalVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * A local field count of 0 means the base class tracks no observed LiveData or observable
     * fields for this layout.
     */
    private InspirationalVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (android.widget.VideoView) bindings[1]
            );
        // Clears the tag that mapBindings used on the root layout, then stores this binding as the
        // root's tag.
        this.clInspirational.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is only a nonzero marker, so hasPendingBindings reports work until executeBindings
     * resets the flags to zero.
     */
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
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested, so changing it leaves
     * the views as they are.
     */
    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel ViewModel) {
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
    // dirty flag; invalidateAll sets 0x2L
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
