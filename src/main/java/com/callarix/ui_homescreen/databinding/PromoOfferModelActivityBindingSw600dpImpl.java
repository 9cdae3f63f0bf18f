/*
 * Binds the promo offer layout's views to a PromoOfferModalViewModel. The only value pushed into
 * the views is the header layout's background colour, chosen from the view model's holiday-type
 * LiveData. The public constructor maps the inflated tree into slots, hands them to the parent and
 * calls invalidateAll, so a first executeBindings pass runs even before any view model is set.
 * setViewModel, and LiveData changes reported through onFieldChange, set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, re-registers the LiveData
 * and applies the colour, and every access to mDirtyFlags locks on this instance.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class PromoOfferModelActivityBindingSw600dpImpl extends PromoOfferModelActivityBinding {

    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 0 and 1 are not listed here;
     * the constructor reads them as the root RelativeLayout and headerLayout.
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

    public PromoOfferModelActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering indices 0 to 10 (10 is the highest value in
        // sViewsWithIds). The null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PromoOfferModelActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: slot 0 holds the holiday-type LiveData
        // registered in executeBindings. Each cast must match its slot, for example bindings[2],
        // mapped from tvModalTitle, is cast to Jet2TextView.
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
        // Tags on the two views reached without an id mapping are cleared once the slots are
        // filled. setRootTag then stores this binding on the root view.
        this.headerLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces a first pass: with no view model yet, a null holiday type reaches the header
        // colour adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; 0x4 alone lies inside the 0x7 mask, so the next pass recomputes
        // everything.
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
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.PromoOfferModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.PromoOfferModalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. notifyPropertyChanged informs listeners on this
            // binding, and requestRebind schedules executeBindings, which moves the LiveData
            // registration to the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot passed to updateLiveDataRegistration, so this is the
                // holiday-type LiveData; other ids return false.
                return onChangeViewModelGetThemeHolidayType((androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> ViewModelGetThemeHolidayType, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; any other field id leaves the flags
        // untouched.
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
            // Reading and zeroing the flags in one locked step means a change arriving mid-pass
            // sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.ui_homescreen.viewmodel.PromoOfferModalViewModel viewModel = mViewModel;
        com.callarix.theme.HolidayType viewModelGetThemeHolidayTypeGetValue = null;
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> viewModelGetThemeHolidayType = null;

        // 0x7 covers all three bits. A LiveData value change sets only 0x1, and 0x1 & 0x7 = 0x1
        // still enters this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getThemeHolidayType()
                    viewModelGetThemeHolidayType = viewModel.getThemeHolidayType();
                }
                // Runs even when viewModel is null, so slot 0 follows the current view model and a
                // null drops the previous registration.
                updateLiveDataRegistration(0, viewModelGetThemeHolidayType);


                // The value stays null with no view model, no LiveData or no value yet, and that
                // null is passed on.
                if (viewModelGetThemeHolidayType != null) {
                    // read viewModel.getThemeHolidayType().getValue()
                    viewModelGetThemeHolidayTypeGetValue = viewModelGetThemeHolidayType.getValue();
                }
        }
        // Same mask, so the header colour is rewritten on every pass that has any dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {

            com.callarix.theme.ThemeBinding.setThemeBackgroundColor(this.headerLayout, viewModelGetThemeHolidayTypeGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.getThemeHolidayType()
        0x2L: viewModel
        0x4L: invalidateAll
    flag mapping end*/
}
