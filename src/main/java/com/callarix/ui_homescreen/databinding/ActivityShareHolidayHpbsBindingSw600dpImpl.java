/*
 * Binds a layout with four circular progress views and four countdown text views, and on a rebind
 * gives the progress views white text. Construction maps the view tree into 13 slots, hands them
 * to the base class, clears the binding tags and sets dirty bit 0x2. executeBindings then swaps
 * the flags to zero under the lock and, if 0x2 was set, applies the colour to each progress view.
 * setViewModel only stores the model, which no binding here reads.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class ActivityShareHolidayHpbsBindingSw600dpImpl extends ActivityShareHolidayHpbsBinding {

    /**
     * Lists the untagged views by ID with their target slots; the root fills slot 0 and tagged
     * views fill slots 1–4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.imgBrandLogo, 6);
        sViewsWithIds.put(R.id.tvFlightDestination, 7);
        sViewsWithIds.put(R.id.clCountDown, 8);
        sViewsWithIds.put(R.id.tvCountDownDays, 9);
        sViewsWithIds.put(R.id.tvCountDownHours, 10);
        sViewsWithIds.put(R.id.tvCountDownMins, 11);
        sViewsWithIds.put(R.id.tvCountDownSecs, 12);
    }

    /**
     * Pending-update bits. The initial all-ones value is replaced by 0x2 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityShareHolidayHpbsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 13 view references with the root at index 0; the private constructor depends on
        // that layout of slots when it casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityShareHolidayHpbsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since nothing observable is tracked and onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (com.callarix.block_widget.CircularShadowProgressView) bindings[1], (com.callarix.block_widget.CircularShadowProgressView) bindings[2], (com.callarix.block_widget.CircularShadowProgressView) bindings[3], (com.callarix.block_widget.CircularShadowProgressView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (com.callarix.block_widget.Jet2TextView) bindings[7]);
        this.clTopView.setTag(null);
        this.progressDay.setTag(null);
        this.progressHrs.setTag(null);
        this.progressMin.setTag(null);
        this.progressSec.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view.
        setRootTag(root);
        // Leaves bit 0x2 set, so the first rebind applies the text colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of adding a bit; 0x2 is the only bit that
                // executeBindings reads.
                mDirtyFlags = 0x2L;
        }
        // Asks for executeBindings to run later rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending, which includes the initial state before
            // the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel variable and reports false for any other ID.
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.ShareHolidayHPBSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.ShareHolidayHPBSViewModel ViewModel) {
        // Stores the model but sets no dirty bit and requests no rebind, so the views stay as they
        // are.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a concurrent invalidateAll
            // from being lost, because it sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: flags of 0x2 give 0x2 & 0x2 = 2, so all four colours are set; once the
        // flags are cleared, a later call skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
        // The colour int for R.color.white is looked up through this progress view's context
        // before it is applied.
        com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setShadowProgressTextColorCountDown(this.progressDay, getColorFromResource(progressDay, R.color.white));
        com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setShadowProgressTextColorCountDown(this.progressHrs, getColorFromResource(progressHrs, R.color.white));
        com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setShadowProgressTextColorCountDown(this.progressMin, getColorFromResource(progressMin, R.color.white));
        com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setShadowProgressTextColorCountDown(this.progressSec, getColorFromResource(progressSec, R.color.white));
        }
    }
}
