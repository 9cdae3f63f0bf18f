/*
 * Connects the views of a layout that has no API-failure panel to FragmentRfciBinding's fields.
 * The panel, its icon and its description fields are set to null, so any code reading them must
 * allow for that. The view tree is mapped into 14 slots, and the header's background follows the
 * view model's holiday-type LiveData. Changes flow from setRfciViewModel or the LiveData into
 * mDirtyFlags, then requestRebind, then executeBindings, which clears the flags under the lock and
 * applies ThemeBinding.setThemeBackgroundColor.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FragmentRfciBindingSw720dpImpl extends FragmentRfciBinding {

    /**
     * Only ids 2 to 13 are listed. The root (slot 0) and the header (slot 1) are located by their
     * binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressLayout, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.txtRFCITitle, 6);
        sViewsWithIds.put(R.id.txtDescription, 7);
        sViewsWithIds.put(R.id.clWatchOurVideo, 8);
        sViewsWithIds.put(R.id.txtCheckIn, 9);
        sViewsWithIds.put(R.id.txtCheckInDescription, 10);
        sViewsWithIds.put(R.id.txtServicesList, 11);
        sViewsWithIds.put(R.id.youtubeRFCIVideoView, 12);
        sViewsWithIds.put(R.id.txtHowItWorks, 13);
    }

    /**
     * Pending-work bits: 0x1 for a LiveData value change, 0x2 for a new view model, and 0x4 to
     * invalidate all. The value is -1 until the constructor's invalidateAll sets 0x4, and it is
     * guarded by this object's lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentRfciBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 is the root, 1 is the header, and 2 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentRfciBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, at local id 0. The three nulls fill the base constructor's
        // API-failure container, secure icon and failure-description positions, which have no view
        // in this layout.
        super(bindingComponent, root, 1
                , null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , null
                , (bindings[2] != null) ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[2]) : null
                , null
                , (com.callarix.block_widget.Jet2TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (com.callarix.block_youtube_player.views.YouTubePlayerView) bindings[12]
        );
        // Drops the tags used to find the header and root once both are stored.
        this.clHeader.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the initial bind. If no model has been given yet, the header colour is set from a
        // null holiday type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assignment, not OR: 0x4 alone satisfies the 0x7 mask, so it subsumes earlier
                    // bits.
                    mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.rfciViewModel. A wrong object type for that id throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.rfciViewModel == variableId) {
            setRfciViewModel((com.callarix.ui_homescreen.viewmodel.RFCIViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRfciViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.RFCIViewModel RfciViewModel) {
        // Setting flag 0x2 and calling requestRebind makes executeBindings fetch the new model's
        // LiveData and move the observer to it.
        this.mRfciViewModel = RfciViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rfciViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the holiday-type LiveData, is watched. Every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRfciViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRfciViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> RfciViewModelThemeHolidayType, int fieldId) {
        // A BR._all notice sets 0x1 and returns true, so the base class schedules a rebind. Other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so bits set while binding
        // cause a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> rfciViewModelThemeHolidayType = null;
        com.callarix.theme.HolidayType rfciViewModelThemeHolidayTypeGetValue = null;
        // Read once, so the whole pass uses a single model even if setRfciViewModel runs
        // meanwhile.
        com.callarix.ui_homescreen.viewmodel.RFCIViewModel rfciViewModel = mRfciViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (rfciViewModel != null) {
                    // read rfciViewModel.themeHolidayType
                    rfciViewModelThemeHolidayType = rfciViewModel.getThemeHolidayType();
                }
                // This is also called with null, which removes the observer on a previous LiveData
                // without adding a new one.
                updateLiveDataRegistration(0, rfciViewModelThemeHolidayType);


                if (rfciViewModelThemeHolidayType != null) {
                    // read rfciViewModel.themeHolidayType.getValue()
                    rfciViewModelThemeHolidayTypeGetValue = rfciViewModelThemeHolidayType.getValue();
                }
        }
        // Example: after a LiveData change dirtyFlags is 0x1, and 0x1 & 0x7 is nonzero, so the
        // header colour is reapplied from the fresh value.
        if ((dirtyFlags & 0x7L) != 0) {

            com.callarix.theme.ThemeBinding.setThemeBackgroundColor(this.clHeader, rfciViewModelThemeHolidayTypeGetValue);
        }
    }
}
