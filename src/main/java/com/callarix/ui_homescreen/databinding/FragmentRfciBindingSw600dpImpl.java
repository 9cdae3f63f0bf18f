/*
 * Connects the views of one layout to FragmentRfciBinding's fields and keeps the header's
 * background colour in step with the view model's holiday-type LiveData. The constructor maps the
 * inflated view tree into 17 slots, hands the typed views to the superclass and queues a first
 * bind. setRfciViewModel and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-subscribes to the LiveData
 * and passes its current value to ThemeBinding.setThemeBackgroundColor.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FragmentRfciBindingSw600dpImpl extends FragmentRfciBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
     * listed, so the root and the header are placed by their binding tags instead.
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

    /**
     * Bits of pending work: 0x1 means the holiday-type LiveData changed, 0x2 means the view model
     * was replaced, and 0x4 means a full invalidation. The value is -1, with all bits set, until
     * the constructor's invalidateAll sets it to 0x4. Every read and write holds this object's
     * lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentRfciBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root at 0, the header at 1, and ids 2 to 16 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentRfciBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class it tracks one observed field, the LiveData registered at
        // local id 0 in executeBindings. The progress slot is wrapped in its own
        // BusyDialogBinding, or is null if that view is absent.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (bindings[2] != null) ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[2]) : null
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
        // Clears the binding tags that located the header and root, now that both are held in
        // fields.
        this.clHeader.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first executeBindings. If no view model has been set by then, the header gets
        // a null holiday type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // This assigns rather than ORs. 0x4 alone passes the 0x7 test in
                    // executeBindings, so one full bind covers any earlier bits.
                    mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.rfciViewModel. Any other id returns false, and an object of the wrong
        // type fails the cast with ClassCastException.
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
        // The field is written outside the lock; only the dirty bit is synchronized.
        this.mRfciViewModel = RfciViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners of the property. requestRebind schedules
        // executeBindings, which reads getThemeHolidayType from the new model.
        notifyPropertyChanged(BR.rfciViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the holiday-type LiveData registered in executeBindings. No other id is
        // observed, so anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRfciViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRfciViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> RfciViewModelThemeHolidayType, int fieldId) {
        // Only BR._all counts as a change. Returning true makes the base class request a rebind.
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
        // The flags are taken and cleared in one locked step. A change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay null when no view model is set, so the header then receives a null holiday
        // type.
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> rfciViewModelThemeHolidayType = null;
        com.callarix.theme.HolidayType rfciViewModelThemeHolidayTypeGetValue = null;
        com.callarix.ui_homescreen.viewmodel.RFCIViewModel rfciViewModel = mRfciViewModel;

        // 0x7 covers all three bits, so every dirty reason reads the LiveData again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (rfciViewModel != null) {
                    // read rfciViewModel.themeHolidayType
                    rfciViewModelThemeHolidayType = rfciViewModel.getThemeHolidayType();
                }
                // This runs even with null: it moves the observer from any previous LiveData to
                // the current one, or drops it, under local id 0.
                updateLiveDataRegistration(0, rfciViewModelThemeHolidayType);


                // getValue can itself return null while the LiveData holds no value yet.
                if (rfciViewModelThemeHolidayType != null) {
                    // read rfciViewModel.themeHolidayType.getValue()
                    rfciViewModelThemeHolidayTypeGetValue = rfciViewModelThemeHolidayType.getValue();
                }
        }
        // The same mask is used, so the colour is set whenever the value was read. For example,
        // after setRfciViewModel dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

            com.callarix.theme.ThemeBinding.setThemeBackgroundColor(this.clHeader, rfciViewModelThemeHolidayTypeGetValue);
        }
    }
}
