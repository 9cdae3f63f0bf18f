/*
 * Implements ContactUsFragmentBinding with the same logic as ContactUsFragmentBindingImpl: the
 * view model's holiday type LiveData drives the gradient background of the root scroll view.
 * setViewModel marks a bit and requests a rebind. executeBindings fetches and observes the
 * LiveData as local field 0 and reads its value, and a later LiveData change comes back through
 * onFieldChange to mark another bit.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContactUsFragmentBindingSw600dpImpl extends ContactUsFragmentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Same slot layout as the other implementation: the root at 0, and cl, title and list at 1
        // to 3 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.holidays.R.id.cl, 1);
        sViewsWithIds.put(com.callarix.holidays.R.id.tvContactUsTitle, 2);
        sViewsWithIds.put(com.callarix.holidays.R.id.rvContactUs, 3);
    }
    /**
     * 0x1 means the LiveData changed, 0x2 a new view model and 0x4 a full invalidation; -1 lasts
     * only until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ContactUsFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ContactUsFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x4 alone is enough because mask 0x7 in executeBindings includes it.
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
        // 88 is the id setViewModel passes to notifyPropertyChanged; any other id returns false.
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
            // Taking and zeroing the mask under the lock leaves a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> viewModelThemeHolidayType = null;
        com.callarix.theme.HolidayType viewModelThemeHolidayTypeGetValue = null;
        com.callarix.holidays.viewmodel.ContactUsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getThemeHolidayType()
                    viewModelThemeHolidayType = viewModel.getThemeHolidayType();
                }
            // The observation of field 0 is refreshed here because a new view model brings a
            // different LiveData; passing null drops the old observation.
            updateLiveDataRegistration(0, viewModelThemeHolidayType);


            if (viewModelThemeHolidayType != null) {
                // read viewModel.themeHolidayType.getValue()
                viewModelThemeHolidayTypeGetValue = viewModelThemeHolidayType.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with a view model whose LiveData holds no value yet, getValue returns null
            // and the background is set with null.
            com.callarix.theme.ThemeBinding.setThemeGradientBackground(this.mboundView0, viewModelThemeHolidayTypeGetValue);
        }
    }
}
