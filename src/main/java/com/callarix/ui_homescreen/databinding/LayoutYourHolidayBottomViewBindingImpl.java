/*
 * Keeps the action button's text, visibility and theme tint in step with an accommodation string
 * and a view model. Setters and LiveData change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots those bits, clears them, and updates just the parts
 * whose bits are set. The view model's theme holiday type is observed as LiveData in local field
 * slot 0 and is re-registered on each relevant pass, so a new theme value triggers another pass.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class LayoutYourHolidayBottomViewBindingImpl extends LayoutYourHolidayBottomViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the bindings array is found by id. Slot 0 is the root and slot 1 the tagged
        // button, which is why mapBindings is asked for three slots.
        sViewsWithIds.put(R.id.bottomView, 2);
    }

    public LayoutYourHolidayBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutYourHolidayBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData slot used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.btnYourHolidayTabAction.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough for a full refresh, because both masks tested in
                // executeBindings include 0x8.
                mDirtyFlags = 0x8L;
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
        if (BR.accommodationString == variableId) {
            setAccommodationString((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callarix.base.viewmodels.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccommodationString(@Nullable java.lang.String AccommodationString) {
        this.mAccommodationString = AccommodationString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accommodationString);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.callarix.base.viewmodels.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> ViewModelThemeHolidayType, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0. Any other field id returns false, so
        // no rebind is scheduled.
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
        synchronized(this) {
            // Flags are read and reset under the lock. A setter that runs during this pass sets
            // fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accommodationString = mAccommodationString;
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> viewModelThemeHolidayType = null;
        com.callarix.base.viewmodels.BaseViewModel viewModel = mViewModel;
        int accommodationStringViewVISIBLEViewGONE = 0;
        com.callarix.theme.HolidayType viewModelThemeHolidayTypeGetValue = null;

        // 0xa is flags 1 and 3, so this runs after setAccommodationString or invalidateAll. A null
        // or empty string hides the button (GONE), while "Villa" makes it VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                // read android.text.TextUtils.isEmpty(accommodationString)
                accommodationStringViewVISIBLEViewGONE = android.text.TextUtils.isEmpty(accommodationString) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0xd is flags 0, 2 and 3. After setViewModel alone only 0x4 is set: 0x4 & 0xa is 0, so
        // the text is skipped, but 0x4 & 0xd is non-zero, so the LiveData is re-read and the tint
        // updated.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getThemeHolidayType()
                    viewModelThemeHolidayType = viewModel.getThemeHolidayType();
                }
                // With a null view model this passes null, which drops any earlier observation
                // held in slot 0.
                updateLiveDataRegistration(0, viewModelThemeHolidayType);

                // read viewModelThemeHolidayType.getValue()
                if (viewModelThemeHolidayType != null) {
                    viewModelThemeHolidayTypeGetValue = viewModelThemeHolidayType.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnYourHolidayTabAction, accommodationString);
            this.btnYourHolidayTabAction.setVisibility(accommodationStringViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The tint is applied with the current LiveData value, which is null when there is no
            // view model or no value yet.
            com.callarix.theme.ThemeBinding.setThemeButtonTintColor(this.btnYourHolidayTabAction, viewModelThemeHolidayTypeGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themeHolidayType
        flag 1 (0x2L): accommodationString
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
