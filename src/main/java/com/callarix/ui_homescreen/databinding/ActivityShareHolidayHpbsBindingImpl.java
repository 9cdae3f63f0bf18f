/*
 * Binds a layout holding four circular progress views and four countdown text views, and on a
 * rebind sets the text colour of the four progress views to the white colour resource. The public
 * constructor maps the inflated hierarchy into a 13-slot array. The private constructor passes
 * those slots to the base class, clears the binding tags and marks the colours pending.
 * executeBindings later reads and clears mDirtyFlags under the object lock and applies the
 * colours. The view model is stored, but no binding reads it.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class ActivityShareHolidayHpbsBindingImpl extends ActivityShareHolidayHpbsBinding {

    /**
     * Maps the IDs of views that carry no binding tag to their slots in the bindings array; slots
     * 1–4 come from binding tags instead, and slot 0 is the root.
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
     * Bit set of pending updates. It starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x2, the only bit executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    public ActivityShareHolidayHpbsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 13 slots with the root at index 0, so the
        // private constructor can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityShareHolidayHpbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (com.callarix.block_widget.CircularShadowProgressView) bindings[1], (com.callarix.block_widget.CircularShadowProgressView) bindings[2], (com.callarix.block_widget.CircularShadowProgressView) bindings[3], (com.callarix.block_widget.CircularShadowProgressView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (com.callarix.block_widget.Jet2TextView) bindings[7]);
        this.clTopView.setTag(null);
        this.progressDay.setTag(null);
        this.progressHrs.setTag(null);
        this.progressMin.setTag(null);
        this.progressSec.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the colour bindings pending, so they are applied on the first rebind after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any other bits are dropped.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel ID is accepted; any other ID returns false, so the caller knows the
        // variable was not taken.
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
        // The model is stored without setting a dirty bit or requesting a rebind, so no view
        // changes because of this call.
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
            // Copying and zeroing under the lock means an invalidateAll that arrives during the
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x2 = 2, so the colours are
        // set; a second call finds 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {
        // getColorFromResource resolves R.color.white to a colour int through this view's context.
        com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setShadowProgressTextColorCountDown(this.progressDay, getColorFromResource(progressDay, R.color.white));
        com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setShadowProgressTextColorCountDown(this.progressHrs, getColorFromResource(progressHrs, R.color.white));
        com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setShadowProgressTextColorCountDown(this.progressMin, getColorFromResource(progressMin, R.color.white));
        com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setShadowProgressTextColorCountDown(this.progressSec, getColorFromResource(progressSec, R.color.white));
        }
    }
}
