/*
 * Binds the non-booked home panel layout to a HomePanelViewModel and three click listeners, and
 * forwards values into three included layout bindings. Each setter and each LiveData change only
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and pushes only the affected values onto views. Bits 0x1 to 0x100 belong to the nine
 * observed slots numbered 0 to 8 in onFieldChange, bits 0x200 to 0x1000 to the four variables, and
 * 0x2000 means rebind everything. mDirtyFlags is only touched inside synchronized(this) blocks, so
 * a change that arrives during executeBindings lands in the next pass instead of being lost.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.callarix.block_common_models.TravelSafetyTileContent;
import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel;

public class GenericNonBookedStateFragmentBindingImpl extends GenericNonBookedStateFragmentBinding  {

    /**
     * Table of the three included layouts. It has 8 slots, and the travel safety,
     * already-have-booking and KSP layouts are placed at binding indexes 5, 6 and 7.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        final String[] includeLayoutProps = {"travel_safety_view", "hpns_already_have_booking_layout", "home_page_ksp_layout"};
        final int[] includeIndexes = {5, 6, 7};
        final int[] includeLayouts = {R.layout.travel_safety_view, R.layout.hpns_already_have_booking_layout, R.layout.home_page_ksp_layout};
        // Index 1 is the inner ConstraintLayout cast in the private constructor, so the three
        // includes are children of that view. The three arrays are parallel and must keep the same
        // length and order.
        sIncludes.setIncludes(1, 
            includeLayoutProps,
            includeIndexes,
            includeLayouts);
    }
    /**
     * Root ConstraintLayout of the layout (binding index 0). executeBindings paints its theme
     * gradient background.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view tree and fills an 8-entry array by binding index, which the
     * private constructor then unpacks by position.
     */
    public GenericNonBookedStateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private GenericNonBookedStateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count and matches the observed slots 0 to 8 handled in
        // onFieldChange. Indexes 5, 6 and 7 here must match the positions given in sIncludes.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.callarix.ui_homescreen.databinding.HomePageKspLayoutBinding) bindings[7]
            , (com.callarix.ui_homescreen.databinding.HpnsAlreadyHaveBookingLayoutBinding) bindings[6]
            , (com.callarix.ui_homescreen.databinding.TravelSafetyViewBinding) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            );
        this.btnFindHoliday.setTag(null);
        // Links each included binding to this one as its container. executeBindings later runs
        // their pending bindings through executeBindingsOn.
        setContainedBinding(this.genericKSPStrip);
        setContainedBinding(this.includeAlreadyHaveBookingNonBookState);
        setContainedBinding(this.includeTravelSafety);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.tvInfoSubTitle.setTag(null);
        this.tvInfoTitle.setTag(null);
        // Associates the root view with this binding once all child views have been mapped.
        setRootTag(root);
        // The field initializer sets every bit of mDirtyFlags, and invalidateAll replaces that
        // with the single 0x2000 bit. Every mask in executeBindings includes 0x2000, so the first
        // pass binds every view.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than OR-ing it, so earlier bits are dropped, but 0x2000 alone enters
     * every branch of executeBindings. It then cascades to the three includes and schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        includeTravelSafety.invalidateAll();
        includeAlreadyHaveBookingNonBookState.invalidateAll();
        genericKSPStrip.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit, or if any of the three includes still has
     * pending work. The lock covers only the read of mDirtyFlags, and the includes are checked in
     * a fixed order that stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTravelSafety.hasPendingBindings()) {
            return true;
        }
        if (includeAlreadyHaveBookingNonBookState.hasPendingBindings()) {
            return true;
        }
        if (genericKSPStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching typed setter, and the cast throws
     * ClassCastException for a non-null object of the wrong type. Returns false for any id this
     * layout does not declare, so the caller can tell that the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.genericViewModel == variableId) {
            setGenericViewModel((com.callarix.ui_homescreen.viewmodel.HomePanelViewModel) variable);
        }
        else if (BR.boardingPassClickListener == variableId) {
            setBoardingPassClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.travelSafetyClickListener == variableId) {
            setTravelSafetyClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.mmbClickListener == variableId) {
            setMmbClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x200 bit is part of every view-model mask (for example 0x2202 for the button text). The
     * next pass therefore re-reads and re-registers all six LiveData fields from the new model and
     * hands the model itself to the booking include.
     */
    @Override
    public void setGenericViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel GenericViewModel) {
        this.mGenericViewModel = GenericViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged reports the new value to callbacks watching this binding, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.genericViewModel);
        super.requestRebind();
    }
    /**
     * Sets 0x400, which only the 0x2400 branch tests, so a new listener reaches the booking
     * include without re-reading any LiveData.
     */
    @Override
    public void setBoardingPassClickListener(@Nullable android.view.View.OnClickListener BoardingPassClickListener) {
        this.mBoardingPassClickListener = BoardingPassClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.boardingPassClickListener);
        super.requestRebind();
    }
    /**
     * Sets 0x800, tested only by the 0x2800 branch, which hands the listener to the travel safety
     * include.
     */
    @Override
    public void setTravelSafetyClickListener(@Nullable android.view.View.OnClickListener TravelSafetyClickListener) {
        this.mTravelSafetyClickListener = TravelSafetyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.travelSafetyClickListener);
        super.requestRebind();
    }
    /**
     * Sets 0x1000, tested only by the 0x3000 branch, which hands the listener to the booking
     * include.
     */
    @Override
    public void setMmbClickListener(@Nullable android.view.View.OnClickListener MmbClickListener) {
        this.mMmbClickListener = MmbClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.mmbClickListener);
        super.requestRebind();
    }

    /**
     * Passes the owner down to all three includes, so LiveData they observe follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTravelSafety.setLifecycleOwner(lifecycleOwner);
        includeAlreadyHaveBookingNonBookState.setLifecycleOwner(lifecycleOwner);
        genericKSPStrip.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in local slot 0 to 8 changes. The LiveData slots are the
     * numbers passed to updateLiveDataRegistration in executeBindings, and slots 3, 5 and 8 carry
     * the included bindings. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGenericViewModelTravelSafetyData((MutableLiveData<TravelSafetyTileContent>) object, fieldId);
            case 1 :
                return onChangeGenericViewModelNonBookHomePageButtonText((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeGenericViewModelThemeHolidayType((MutableLiveData<HolidayType>) object, fieldId);
            case 3 :
                return onChangeIncludeTravelSafety((com.callarix.ui_homescreen.databinding.TravelSafetyViewBinding) object, fieldId);
            case 4 :
                return onChangeGenericViewModelNonBookHomePageInfoSubTitle((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeGenericKSPStrip((com.callarix.ui_homescreen.databinding.HomePageKspLayoutBinding) object, fieldId);
            case 6 :
                return onChangeGenericViewModelIsTravelSafetyVisible((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeGenericViewModelNonBookHomePageInfoTitle((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeIncludeAlreadyHaveBookingNonBookState((com.callarix.ui_homescreen.databinding.HpnsAlreadyHaveBookingLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (BR._all) by setting its own bit: slot 0
     * sets 0x1, slot 1 sets 0x2, and so on up to slot 8, which sets 0x100. Any narrower fieldId
     * returns false and leaves the flags alone.
     */
    private boolean onChangeGenericViewModelTravelSafetyData(MutableLiveData<TravelSafetyTileContent> GenericViewModelTravelSafetyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericViewModelNonBookHomePageButtonText(MutableLiveData<Integer> GenericViewModelNonBookHomePageButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericViewModelThemeHolidayType(MutableLiveData<HolidayType> GenericViewModelThemeHolidayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The include bits 0x8, 0x20 and 0x100 are tested by no mask in executeBindings. They only
     * mark this binding dirty until the next pass clears all flags, while the include's own values
     * are refreshed through executeBindingsOn.
     */
    private boolean onChangeIncludeTravelSafety(com.callarix.ui_homescreen.databinding.TravelSafetyViewBinding IncludeTravelSafety, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericViewModelNonBookHomePageInfoSubTitle(MutableLiveData<Integer> GenericViewModelNonBookHomePageInfoSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericKSPStrip(com.callarix.ui_homescreen.databinding.HomePageKspLayoutBinding GenericKSPStrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericViewModelIsTravelSafetyVisible(MutableLiveData<Boolean> GenericViewModelIsTravelSafetyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericViewModelNonBookHomePageInfoTitle(MutableLiveData<Integer> GenericViewModelNonBookHomePageInfoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAlreadyHaveBookingNonBookState(com.callarix.ui_homescreen.databinding.HpnsAlreadyHaveBookingLayoutBinding IncludeAlreadyHaveBookingNonBookState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of mDirtyFlags and zeroes it in one locked step. A change made while views
     * are being updated then sets fresh bits for the next pass instead of being wiped by this one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, false or 0. A skipped branch or a null view model leaves
        // them at these defaults, and the same masks that gate the reads also gate the view writes
        // below.
        int genericViewModelIsTravelSafetyVisibleViewVISIBLEViewGONE = 0;
        Integer genericViewModelNonBookHomePageInfoSubTitleGetValue = null;
        Integer genericViewModelNonBookHomePageInfoTitleGetValue = null;
        HomePanelViewModel genericViewModel = mGenericViewModel;
        TravelSafetyTileContent genericViewModelTravelSafetyDataGetValue = null;
        android.view.View.OnClickListener boardingPassClickListener = mBoardingPassClickListener;
        boolean genericViewModelIsTravelSafetyVisibleGetValue = false;
        android.view.View.OnClickListener travelSafetyClickListener = mTravelSafetyClickListener;
        android.view.View.OnClickListener mmbClickListener = mMmbClickListener;
        Integer genericViewModelNonBookHomePageButtonTextGetValue = null;
        HolidayType genericViewModelThemeHolidayTypeGetValue = null;

        // 0x22d7 is the union of the six LiveData bits (0x1, 0x2, 0x4, 0x10, 0x40, 0x80) with
        // 0x200 and 0x2000. If none of them is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x22d7L) != 0) {


            // Example: after setGenericViewModel, dirtyFlags holds 0x200, and 0x200 & 0x2202 is
            // nonzero, so the button-text LiveData is fetched from the new model. A later change
            // of only that LiveData sets 0x2, which also enters here.
            if ((dirtyFlags & 0x2202L) != 0) {

                    // read genericViewModel.nonBookHomePageButtonText
                    LiveData<Integer> genericViewModelNonBookHomePageButtonText = null;
                if (genericViewModel != null) {
                    genericViewModelNonBookHomePageButtonText = genericViewModel.getNonBookHomePageButtonText();
                }
                // Registering in slot 1 makes later changes of this LiveData arrive as
                // onFieldChange case 1. With a null view model it registers null, so any LiveData
                // previously held in that slot is no longer followed.
                updateLiveDataRegistration(1, genericViewModelNonBookHomePageButtonText);


                // getValue returns null when the LiveData holds no value yet, and that null
                // Integer is passed on unchanged to getStringFromRes.
                if (genericViewModelNonBookHomePageButtonText != null) {
                    genericViewModelNonBookHomePageButtonTextGetValue = genericViewModelNonBookHomePageButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x2204L) != 0) {

                    // read genericViewModel.themeHolidayType
                    LiveData<HolidayType> genericViewModelThemeHolidayType = null;
                if (genericViewModel != null) {
                    genericViewModelThemeHolidayType = genericViewModel.getThemeHolidayType();
                }
                updateLiveDataRegistration(2, genericViewModelThemeHolidayType);


                if (genericViewModelThemeHolidayType != null) {
                    genericViewModelThemeHolidayTypeGetValue = genericViewModelThemeHolidayType.getValue();
                }
            }
            if ((dirtyFlags & 0x2240L) != 0) {

                    // read genericViewModel.isTravelSafetyVisible
                    LiveData<Boolean> genericViewModelIsTravelSafetyVisible = null;
                if (genericViewModel != null) {
                    genericViewModelIsTravelSafetyVisible = genericViewModel.isTravelSafetyVisible();
                }
                updateLiveDataRegistration(6, genericViewModelIsTravelSafetyVisible);


                Boolean genericViewModelIsTravelSafetyVisibleValue = null;
                if (genericViewModelIsTravelSafetyVisible != null) {
                    genericViewModelIsTravelSafetyVisibleValue = genericViewModelIsTravelSafetyVisible.getValue();
                }


                // safeUnbox turns a null Boolean into false, so an unset visibility value hides
                // the travel safety include with View.GONE.
                genericViewModelIsTravelSafetyVisibleGetValue = ViewDataBinding.safeUnbox(genericViewModelIsTravelSafetyVisibleValue);
            // The 0x8000 and 0x4000 bits record which side of the condition was taken. They are
            // set only on this local copy, and no later mask tests them.
            if((dirtyFlags & 0x2240L) != 0) {
                if(genericViewModelIsTravelSafetyVisibleGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // isTravelSafetyVisible ? View.VISIBLE : View.GONE
                genericViewModelIsTravelSafetyVisibleViewVISIBLEViewGONE = ((genericViewModelIsTravelSafetyVisibleGetValue) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x2210L) != 0) {

                    // read genericViewModel.nonBookHomePageInfoSubTitle
                    LiveData<Integer> genericViewModelNonBookHomePageInfoSubTitle = null;
                if (genericViewModel != null) {
                    genericViewModelNonBookHomePageInfoSubTitle = genericViewModel.getNonBookHomePageInfoSubTitle();
                }
                updateLiveDataRegistration(4, genericViewModelNonBookHomePageInfoSubTitle);


                if (genericViewModelNonBookHomePageInfoSubTitle != null) {
                    genericViewModelNonBookHomePageInfoSubTitleGetValue = genericViewModelNonBookHomePageInfoSubTitle.getValue();
                }
            }
            // Slot 0 tracks the travel safety tile data, which is passed whole to the travel
            // safety include, null included.
            if ((dirtyFlags & 0x2201L) != 0) {

                    // read genericViewModel.travelSafetyData
                    LiveData<TravelSafetyTileContent> genericViewModelTravelSafetyData = null;
                if (genericViewModel != null) {
                    genericViewModelTravelSafetyData = genericViewModel.getTravelSafetyData();
                }
                updateLiveDataRegistration(0, genericViewModelTravelSafetyData);


                if (genericViewModelTravelSafetyData != null) {
                    genericViewModelTravelSafetyDataGetValue = genericViewModelTravelSafetyData.getValue();
                }
            }
            if ((dirtyFlags & 0x2280L) != 0) {

                    // read genericViewModel.nonBookHomePageInfoTitle
                    LiveData<Integer> genericViewModelNonBookHomePageInfoTitle = null;
                if (genericViewModel != null) {
                    genericViewModelNonBookHomePageInfoTitle = genericViewModel.getNonBookHomePageInfoTitle();
                }
                updateLiveDataRegistration(7, genericViewModelNonBookHomePageInfoTitle);


                if (genericViewModelNonBookHomePageInfoTitle != null) {
                    genericViewModelNonBookHomePageInfoTitleGetValue = genericViewModelNonBookHomePageInfoTitle.getValue();
                }
            }
        }
            // View writes use the same masks as the reads. Each view is touched only when its
            // source changed, the view model was replaced, or invalidateAll ran.
            if ((dirtyFlags & 0x2240L) != 0) {

                this.includeTravelSafety.getRoot().setVisibility(genericViewModelIsTravelSafetyVisibleViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                this.includeTravelSafety.setTravelSafetyData(genericViewModelTravelSafetyDataGetValue);
            }
            // Passes the Integer from the button-text LiveData, possibly null, to
            // HomePanelBinding.getStringFromRes with the button as its target.
            if ((dirtyFlags & 0x2202L) != 0) {

                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.getStringFromRes(this.btnFindHoliday, genericViewModelNonBookHomePageButtonTextGetValue);
            }
            // One theme value drives two views, the button background and the root layout's
            // gradient, so both update together on a theme change.
            if ((dirtyFlags & 0x2204L) != 0) {

                com.callarix.theme.ThemeBinding.setThemeButtonBackground(this.btnFindHoliday, genericViewModelThemeHolidayTypeGetValue);
                com.callarix.theme.ThemeBinding.setThemeGradientBackground(this.mboundView0, genericViewModelThemeHolidayTypeGetValue);
            }
            // The three listener masks (0x2400, 0x3000, 0x2800) each pair one listener bit with
            // 0x2000, and none of them includes 0x200. Replacing the view model therefore does not
            // re-send the listeners.
            if ((dirtyFlags & 0x2400L) != 0) {

                this.includeAlreadyHaveBookingNonBookState.setBoardingPassClickListener(boardingPassClickListener);
            }
            if ((dirtyFlags & 0x3000L) != 0) {

                this.includeAlreadyHaveBookingNonBookState.setMmbClickListener(mmbClickListener);
            }
            if ((dirtyFlags & 0x2800L) != 0) {

                this.includeTravelSafety.setTravelSafetyClickListener(travelSafetyClickListener);
            }
            // 0x2200 sends the view model object itself to the booking include whenever it is
            // replaced or everything is invalidated, whatever its LiveData values are.
            if ((dirtyFlags & 0x2200L) != 0) {

                this.includeAlreadyHaveBookingNonBookState.setHomePanelViewModel(genericViewModel);
            }
            if ((dirtyFlags & 0x2210L) != 0) {

                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.getStringFromRes(this.tvInfoSubTitle, genericViewModelNonBookHomePageInfoSubTitleGetValue);
            }
            if ((dirtyFlags & 0x2280L) != 0) {

                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.getStringFromRes(this.tvInfoTitle, genericViewModelNonBookHomePageInfoTitleGetValue);
            }
        // Runs each include's pending bindings right after the values above were set on them, so
        // the includes show the new data in this same pass.
        com.callarix.ui_homescreen.databinding.TravelSafetyViewBinding.executeBindingsOn(includeTravelSafety);
        com.callarix.ui_homescreen.databinding.HpnsAlreadyHaveBookingLayoutBinding.executeBindingsOn(includeAlreadyHaveBookingNonBookState);
        com.callarix.ui_homescreen.databinding.HomePageKspLayoutBinding.executeBindingsOn(genericKSPStrip);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
