/*
 * Applies the contact us view model to the screen by painting the root scroll view's gradient
 * background from the view model's holiday type LiveData. Setting the view model marks a dirty bit
 * and requests a rebind. executeBindings then fetches the LiveData, registers it as observed local
 * field 0 and reads its current value. When that LiveData later changes, onFieldChange marks its
 * own bit, so the next rebind repaints the background with the new value.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContactUsFragmentBindingImpl extends ContactUsFragmentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are found by id and slot 0 is the root, four slots in all with no includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.holidays.R.id.cl, 1);
        sViewsWithIds.put(com.callarix.holidays.R.id.tvContactUsTitle, 2);
        sViewsWithIds.put(com.callarix.holidays.R.id.rvContactUs, 3);
    }
    /**
     * Bits: 0x1 holiday type LiveData change, 0x2 view model replaced, 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ContactUsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ContactUsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            );
        // The root is not among the id-mapped views passed to the base class, so it is held here
        // from slot 0.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (88 == variableId) {
            setViewModel((com.callarix.holidays.viewmodel.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.holidays.viewmodel.ContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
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
        // Only fieldId 0 sets bit 0x1 and returns true; any other id returns false.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> viewModelThemeHolidayType = null;
        com.callarix.theme.HolidayType viewModelThemeHolidayTypeGetValue = null;
        com.callarix.holidays.viewmodel.ContactUsViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so any change refetches the LiveData and repaints.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getThemeHolidayType()
                    viewModelThemeHolidayType = viewModel.getThemeHolidayType();
                }
            // Registering again on every pass moves the observation to a replaced view model's
            // LiveData; with a null view model the registration is cleared and the background is
            // set with null.
            updateLiveDataRegistration(0, viewModelThemeHolidayType);


            if (viewModelThemeHolidayType != null) {
                // read viewModel.themeHolidayType.getValue()
                viewModelThemeHolidayTypeGetValue = viewModelThemeHolidayType.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.callarix.theme.ThemeBinding.setThemeGradientBackground(this.mboundView0, viewModelThemeHolidayTypeGetValue);
        }
    }
}
