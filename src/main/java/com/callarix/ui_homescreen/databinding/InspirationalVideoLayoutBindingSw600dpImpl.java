/*
 * Binds the inspirational video layout for the sw600dp resource variant. The constructor finds
 * eleven views in an inflated tree and passes them to the parent binding's fields, then marks the
 * binding dirty and asks for a bind. The view model is the only variable accepted. It is stored in
 * mViewModel, but executeBindings reads nothing from it and only clears the dirty flags, so no
 * view gets values from data here.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public class InspirationalVideoLayoutBindingSw600dpImpl extends InspirationalVideoLayoutBinding {

    /**
     * Maps each view id inside the layout to its slot in the bindings array. Slot 0 is not listed
     * because it holds the root, which the constructor below casts to ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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

    public InspirationalVideoLayoutBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 11 slots, indexes 0 to 10.
        // The null argument means there are no included layouts to bind.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private InspirationalVideoLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, for example slot 10
        // (btnMMB) first and slot 1 (video_view) last, or a ClassCastException is thrown. The 0 is
        // the number of observed local fields, which fits onFieldChange tracking none.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[10]
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[8]
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (Jet2TextView) bindings[4]
                , (Jet2TextView) bindings[6]
                , (VideoView) bindings[1]
        );
        // Clears the tag on the root so it no longer carries the tag used while mapping.
        this.clInspirational.setTag(null);
        // Tags root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the single invalidate-all bit. After this, hasPendingBindings returns true
            // until executeBindings resets the flags to 0.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later rather than binding on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, flags 0x2 after construction give true, and 0 after executeBindings
            // gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.viewModel id is accepted, and any other id returns false. A non-null value
        // of the wrong type throws ClassCastException, while null is stored as is.
        if (BR.viewModel == variableId) {
            setViewModel((SingleAppHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SingleAppHomeViewModel ViewModel) {
        // Stores the value without setting a dirty bit or requesting a rebind, so pending state
        // stays as it was.
        mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags to 0 is all a bind does here, and no view receives values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
