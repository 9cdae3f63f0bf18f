/*
 * Concrete RFCI binding that colours the header from the view model's theme holiday type. Setting
 * the view model marks a dirty bit and schedules a rebind. executeBindings then reads the model's
 * themeHolidayType LiveData and registers it in observer slot 0, so later value changes mark their
 * own bit. It passes the current value to ThemeBinding.setThemeBackgroundColor for clHeader. All
 * flag reads and writes happen under the instance lock, and the three bits are listed in the
 * mapping at the end.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.RFCIViewModel;

public class FragmentRfciBindingImpl extends FragmentRfciBinding  {

    /**
     * Maps each view with an id to its slot in the 17-entry array. Slot 0 is the root. Slot 1,
     * clHeader, is absent because it is reached through its binding tag instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressLayout, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.txtRFCITitle, 6);
        sViewsWithIds.put(R.id.txtDescription, 7);
        sViewsWithIds.put(R.id.clApiFailure, 8);
        sViewsWithIds.put(R.id.ivSecure, 9);
        sViewsWithIds.put(R.id.tvApiFailureDesc, 10);
        sViewsWithIds.put(R.id.clWatchOurVideo, 11);
        sViewsWithIds.put(R.id.txtCheckIn, 12);
        sViewsWithIds.put(R.id.txtCheckInDescription, 13);
        sViewsWithIds.put(R.id.txtServicesList, 14);
        sViewsWithIds.put(R.id.youtubeRFCIVideoView, 15);
        sViewsWithIds.put(R.id.txtHowItWorks, 16);
    }

    public FragmentRfciBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentRfciBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed LiveData. The included busy layout
        // gets its own binding only when its root was found in slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (bindings[2] != null) ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.callarix.block_youtube_player.views.YouTubePlayerView) bindings[15]
            );
        // clHeader carries a binding expression, so its tag is cleared once it is captured, as is
        // the root's.
        this.clHeader.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Any of the three bits triggers the full header
                // update in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.rfciViewModel == variableId) {
            setRfciViewModel((RFCIViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRfciViewModel(@Nullable RFCIViewModel RfciViewModel) {
        // Sets bit 0x2 before notifying, so a rebind started by observers already sees the new
        // model as pending.
        this.mRfciViewModel = RfciViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rfciViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field: the theme holiday type LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeRfciViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRfciViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> RfciViewModelThemeHolidayType, int fieldId) {
        synchronized(this) {
            // LiveData value changes arrive as BR._all. Returning true tells the base class to
            // schedule a rebind, and any other field id is ignored.
            if (fieldId == BR._all) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during the update set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.base.viewmodels.BaseViewModel rfciViewModel = mRfciViewModel;
        com.callarix.theme.HolidayType rfciViewModelThemeHolidayTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> rfciViewModelThemeHolidayType = null;

        // The mask 0x7 covers all three bits. For example, after setRfciViewModel only 0x2 is set;
        // 0x2 & 0x7 is non-zero, so the LiveData is read and the colour applied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (rfciViewModel != null) {
                    // read rfciViewModel.themeHolidayType
                    rfciViewModelThemeHolidayType = rfciViewModel.getThemeHolidayType();
                }
                // Points slot 0 at the current LiveData, dropping any observer on a previous one.
                // With no model, null is passed and the slot is left unobserved.
                updateLiveDataRegistration(0, rfciViewModelThemeHolidayType);


                // With no model or no LiveData the value stays null, and that null is still passed
                // to the theme setter below.
                if (rfciViewModelThemeHolidayType != null) {
                    // read rfciViewModel.themeHolidayType.getValue()
                    rfciViewModelThemeHolidayTypeGetValue = rfciViewModelThemeHolidayType.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every rebind that has any bit set, so the header colour always follows the
            // latest value read above.
            com.callarix.theme.ThemeBinding.setThemeBackgroundColor(this.clHeader, rfciViewModelThemeHolidayTypeGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): rfciViewModel.themeHolidayType
        flag 1 (0x2L): rfciViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
