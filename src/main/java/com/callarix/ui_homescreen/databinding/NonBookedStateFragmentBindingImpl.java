/*
 * Tracks which variables changed in a bit set of dirty flags, and executeBindings pushes only the
 * changed ones into the two included layouts and the root background. The setters for bookingData,
 * homePanelFragment, homeTileClickListener and homeViewModel each set a bit, notify observers and
 * request a rebind. The other three setters only store their value. Changes inside the included
 * bindings, and in the view model's theme LiveData, arrive through onFieldChange and mark bits in
 * the same field. Every pass ends by running the pending bindings of both included layouts.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;

public class NonBookedStateFragmentBindingImpl extends NonBookedStateFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots, numbered 0 to 5. Slot 1, the LinearLayout, hosts the
        // booked_state_time_remain_layout include, which is stored in slot 4. Slot 2, the
        // ConstraintLayout, hosts homepage_welcome_home, which is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"booked_state_time_remain_layout"},
            new int[] {4},
            new int[] {com.callarix.ui_homescreen.R.layout.booked_state_time_remain_layout});
        sIncludes.setIncludes(2, 
            new String[] {"homepage_welcome_home"},
            new int[] {5},
            new int[] {com.callarix.ui_homescreen.R.layout.homepage_welcome_home});
        // The busy dialog include is found by its view id rather than by a tag, and it lands in
        // slot 3 as a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.busyDialog, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NonBookedStateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object[6] from sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NonBookedStateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the count of observable local fields, matching cases 0 to 2 in
        // onFieldChange. Slot 3 is wrapped with BusyDialogBinding.bind, or left null when no view
        // was found there.
        super(bindingComponent, root, 3
            , bindings[3] != null ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.callarix.ui_homescreen.databinding.BookedStateTimeRemainLayoutBinding) bindings[4]
            , (com.callarix.ui_homescreen.databinding.HomepageWelcomeHomeBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags that were used to map the views, so no mapping marker stays on them.
        this.consWelcomeHome.setTag(null);
        // Registering the included bindings as contained sends their rebind requests to this
        // binding, which then runs them from executeBindings.
        setContainedBinding(this.layoutBookedState);
        setContainedBinding(this.layoutWelcomeHome);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollBookedState.setTag(null);
        // Tags the root with this binding, so a later bind or lookup on the same view returns it
        // instead of building another.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit and
        // schedules the first pass, so every branch of executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask tested in executeBindings (0x410, 0x482, 0x480,
                // 0x500, 0x600), so this single bit forces every update.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        layoutBookedState.invalidateAll();
        layoutWelcomeHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding, or either included binding, still has
            // unprocessed changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBookedState.hasPendingBindings()) {
            return true;
        }
        if (layoutWelcomeHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a BR id to its typed setter. An id this layout does not declare returns false and
        // changes nothing. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.boardingPassClickListener == variableId) {
            setBoardingPassClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.homeTileClickListener == variableId) {
            setHomeTileClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.travelSafetyClickListener == variableId) {
            setTravelSafetyClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.mmbClickListener == variableId) {
            setMmbClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.callarix.ui_homescreen.viewmodel.HomePanelViewModel) variable);
        }
        else if (BR.homePanelFragment == variableId) {
            setHomePanelFragment((com.callarix.ui_homescreen.ui.fragment.HomePanelFragment) variable);
        }
        else if (BR.bookingData == variableId) {
            setBookingData((com.callarix.block_common_models.booking.BookingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoardingPassClickListener(@Nullable android.view.View.OnClickListener BoardingPassClickListener) {
        // Only stores the listener; it sets no dirty bit and requests no rebind, and
        // executeBindings never reads this field.
        this.mBoardingPassClickListener = BoardingPassClickListener;
    }
    @Override
    public void setBookingData(@Nullable com.callarix.block_common_models.booking.BookingData BookingData) {
        this.mBookingData = BookingData;
        synchronized(this) {
            // Bit 0x200 selects the booking-data push to layoutBookedState in the next pass;
            // notifyPropertyChanged alerts observers of this binding, and requestRebind schedules
            // that pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.bookingData);
        super.requestRebind();
    }
    @Override
    public void setHomePanelFragment(@Nullable com.callarix.ui_homescreen.ui.fragment.HomePanelFragment HomePanelFragment) {
        this.mHomePanelFragment = HomePanelFragment;
        synchronized(this) {
            // Bit 0x100 gates only the hand-off of the fragment to layoutBookedState.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.homePanelFragment);
        super.requestRebind();
    }
    @Override
    public void setHomeTileClickListener(@Nullable android.view.View.OnClickListener HomeTileClickListener) {
        this.mHomeTileClickListener = HomeTileClickListener;
        synchronized(this) {
            // Bit 0x10 gates handing this listener to both included layouts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.homeTileClickListener);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x80 is part of both the 0x480 mask (view model to the children) and the 0x482
            // mask (theme re-read), so a new view model also re-subscribes to its theme LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }
    @Override
    public void setMmbClickListener(@Nullable android.view.View.OnClickListener MmbClickListener) {
        // Like the boarding pass setter, this only stores the value, with no rebind.
        this.mMmbClickListener = MmbClickListener;
    }
    @Override
    public void setTravelSafetyClickListener(@Nullable android.view.View.OnClickListener TravelSafetyClickListener) {
        this.mTravelSafetyClickListener = TravelSafetyClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes, so their LiveData expressions observe with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBookedState.setLifecycleOwner(lifecycleOwner);
        layoutWelcomeHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which an observed object was registered: 0 and 2 are the
        // included bindings, and 1 is the theme LiveData registered in executeBindings. Returning
        // true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWelcomeHome((com.callarix.ui_homescreen.databinding.HomepageWelcomeHomeBinding) object, fieldId);
            case 1 :
                return onChangeHomeViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object, fieldId);
            case 2 :
                return onChangeLayoutBookedState((com.callarix.ui_homescreen.databinding.BookedStateTimeRemainLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeLayoutWelcomeHome(com.callarix.ui_homescreen.databinding.HomepageWelcomeHomeBinding LayoutWelcomeHome, int fieldId) {
        // Only a change of the whole object (BR._all) counts; a single-property id returns false
        // and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> HomeViewModelThemeHolidayType, int fieldId) {
        // LiveData value changes arrive as BR._all, so this sets bit 0x2 and the theme background
        // is recomputed in the 0x482 branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBookedState(com.callarix.ui_homescreen.databinding.BookedStateTimeRemainLayoutBinding LayoutBookedState, int fieldId) {
        // Bit 0x4 matches no branch in executeBindings; it only makes the pass run, and that pass
        // then executes layoutBookedState.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener homeTileClickListener = mHomeTileClickListener;
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> homeViewModelThemeHolidayType = null;
        com.callarix.ui_homescreen.viewmodel.HomePanelViewModel homeViewModel = mHomeViewModel;
        com.callarix.ui_homescreen.ui.fragment.HomePanelFragment homePanelFragment = mHomePanelFragment;
        com.callarix.theme.HolidayType homeViewModelThemeHolidayTypeJavaLangObjectNull = null;
        com.callarix.block_common_models.booking.BookingData bookingData = mBookingData;

        // Each mask pairs one variable's bit with 0x400: 0x410 is the tile listener, 0x500 the
        // fragment and 0x600 the booking data.
        long dirtyFlagsAndHomeTileClickListener = dirtyFlags & 0x410L;
        long dirtyFlagsAndHomePanelFragment = dirtyFlags & 0x500L;
        long dirtyFlagsAndBookingData = dirtyFlags & 0x600L;

        // Mask 0x482 covers invalidate-all, a new view model (0x80) and a new theme value (0x2).
        // For example, after only setHomeViewModel, dirtyFlags is 0x80, so this block and the
        // 0x480 block run. Since 0x80 & 0x600 is 0, bookingData is not pushed.
        if ((dirtyFlags & 0x482L) != 0) {



                if (homeViewModel != null) {
                    // read homeViewModel.themeHolidayType
                    homeViewModelThemeHolidayType = homeViewModel.getThemeHolidayType();
                }
                // Registers the LiveData as local field 1 so its changes reach onFieldChange; with
                // a null view model this passes null and drops any earlier registration.
                updateLiveDataRegistration(1, homeViewModelThemeHolidayType);


                // If the view model or its LiveData is null, the theme value stays null, and
                // setThemeGradientBackground receives null.
                if (homeViewModelThemeHolidayType != null) {
                    // read homeViewModel.themeHolidayType.getValue()
                    homeViewModelThemeHolidayTypeJavaLangObjectNull = homeViewModelThemeHolidayType.getValue();
                }
        }
        if (dirtyFlagsAndBookingData != 0) {

            this.layoutBookedState.setBookingData(bookingData);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.layoutBookedState.setHomePanelViewModel(homeViewModel);
            this.layoutWelcomeHome.setHomePanelViewModel(homeViewModel);
        }
        if (dirtyFlagsAndHomePanelFragment != 0) {

            this.layoutBookedState.setHomePanelFragment(homePanelFragment);
        }
        if (dirtyFlagsAndHomeTileClickListener != 0) {

            this.layoutBookedState.setTileClickListener(homeTileClickListener);
            this.layoutWelcomeHome.setTileClickListener(homeTileClickListener);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            com.callarix.theme.ThemeBinding.setThemeGradientBackground(this.rootLayout, homeViewModelThemeHolidayTypeJavaLangObjectNull);
        }
        // Runs each included binding's pending work in this same pass, after all values above have
        // been handed to them.
        executeBindingsOn(layoutBookedState);
        executeBindingsOn(layoutWelcomeHome);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutWelcomeHome
        0x2L: homeViewModel.themeHolidayType
        0x4L: layoutBookedState
        0x10L: homeTileClickListener
        0x80L: homeViewModel
        0x100L: homePanelFragment
        0x200L: bookingData
        0x400L: invalidate all
    flag mapping end*/
}
