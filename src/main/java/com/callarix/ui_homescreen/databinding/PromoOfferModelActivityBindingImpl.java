/*
 * Binds the promo offer modal layout to a PromoOfferModalViewModel. Only the view model's theme
 * holiday type is used: its value sets the header layout's background through
 * ThemeBinding.setThemeBackgroundColor. A new view model and a change reported by the observed
 * LiveData each set a dirty bit. executeBindings then reads the current LiveData, registers it in
 * observed slot 0 and applies its value.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class PromoOfferModelActivityBindingImpl extends PromoOfferModelActivityBinding  {

    /**
     * Maps untagged view ids to bindings slots 2 to 10. Slot 0 is the root and slot 1 is
     * headerLayout, whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvModalTitle, 2);
        sViewsWithIds.put(R.id.cvImage, 3);
        sViewsWithIds.put(R.id.ivOffers, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.llButton, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tvTermsAndCondition, 8);
        sViewsWithIds.put(R.id.headerTitle, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
    }

    public PromoOfferModelActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PromoOfferModelActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: slot 0 holds the theme holiday type LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.headerLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 lies inside the 0x7 mask, so a full invalidate redoes the header background.
     */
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
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.PromoOfferModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass fetches the LiveData from the new model and moves the slot 0
     * observation to it.
     */
    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.PromoOfferModalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists. A change reported with BR._all sets bit 0x1 and returns true to ask for
     * a rebind; any other field id, or any other slot, returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> viewModelHolidayType = (androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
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
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> viewModelHolidayType = null;
        com.callarix.theme.HolidayType holidayType = null;
        com.callarix.ui_homescreen.viewmodel.PromoOfferModalViewModel viewModel = mViewModel;

        // Mask 0x7 covers the LiveData value, a new view model and a full invalidate, so any dirty
        // bit recomputes the whole header.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.themeHolidayType
                    viewModelHolidayType = viewModel.getThemeHolidayType();
                }
                // Registers the current LiveData in slot 0 in place of any earlier one; null, as
                // with a null view model, leaves nothing observed. LiveData updates arrive only
                // while a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, viewModelHolidayType);


                // The value is read at bind time. It stays null when the view model, its LiveData
                // or the value itself is missing, and that null goes to the setter below.
                if (viewModelHolidayType != null) {
                    // read viewModel.themeHolidayType.getValue()
                    holidayType = viewModelHolidayType.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.callarix.theme.ThemeBinding.setThemeBackgroundColor(this.headerLayout, holidayType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themeHolidayType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
