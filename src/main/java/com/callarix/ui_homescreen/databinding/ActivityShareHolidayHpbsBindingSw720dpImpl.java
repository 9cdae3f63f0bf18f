/*
 * Binds a layout with four circular progress views and four countdown text views, and on a rebind
 * colours the progress views' text white. The public constructor fills a 13-slot bindings array
 * from the view tree, and the private one casts the slots, hands them to the base class, clears
 * tags and calls invalidateAll. executeBindings reads and zeroes mDirtyFlags under the lock, then
 * applies the colour only when bit 0x2 was set. The view model can be set but drives no binding.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class ActivityShareHolidayHpbsBindingSw720dpImpl extends ActivityShareHolidayHpbsBinding {

    /**
     * Gives each untagged view's ID its slot, 5 to 12; tagged views take slots 1–4 and the root
     * takes 0.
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
     * Dirty bits. It starts as all ones and becomes 0x2 once the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityShareHolidayHpbsBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 returned slots put the root at index 0, which the casts in the private
        // constructor rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityShareHolidayHpbsBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, in line with
        // onFieldChange returning false.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (com.callarix.block_widget.CircularShadowProgressView) bindings[1], (com.callarix.block_widget.CircularShadowProgressView) bindings[2], (com.callarix.block_widget.CircularShadowProgressView) bindings[3], (com.callarix.block_widget.CircularShadowProgressView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (com.callarix.block_widget.Jet2TextView) bindings[7]);
        this.clTopView.setTag(null);
        this.progressDay.setTag(null);
        this.progressHrs.setTag(null);
        this.progressMin.setTag(null);
        this.progressSec.setTag(null);
        // Records this binding on the root so it can be found from that view.
        setRootTag(root);
        // Sets bit 0x2 so the first rebind applies the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the single bit that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        // Defers the work to executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel ID is handled; any other returns false.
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
        // Only stores the reference; with no dirty bit set and no rebind requested, nothing on
        // screen follows from it.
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
            // Reading and zeroing together under the lock means an invalidateAll racing with this
            // pass sets bits for the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, 0x2 & 0x2 = 2 after invalidateAll, so the colours are set; flags of 0 on a
        // later pass skip the block.
        if ((dirtyFlags & 0x2L) != 0) {
        // Resolves R.color.white through this view's context and passes the resulting int to the
        // colour setter.
        com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setShadowProgressTextColorCountDown(this.progressDay, getColorFromResource(progressDay, R.color.white));
        com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setShadowProgressTextColorCountDown(this.progressHrs, getColorFromResource(progressHrs, R.color.white));
        com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setShadowProgressTextColorCountDown(this.progressMin, getColorFromResource(progressMin, R.color.white));
        com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setShadowProgressTextColorCountDown(this.progressSec, getColorFromResource(progressSec, R.color.white));
        }
    }
}
