/*
 * Keeps the views of a booked-state countdown screen in step with nine bound variables. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * reads those bits and updates only the views they cover. The constructor finds the views once
 * through mapBindings, using layout tags and the id table in sViewsWithIds. Two LiveData values
 * from the view model, the holiday theme and the boarding pass count, are watched in registration
 * slots 0 and 1; their changes reach onFieldChange, which marks them dirty. Clicks return through
 * _internalCallbackOnClick with a numeric source id.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

/**
 * Implements the click Listener interface so each of the twelve OnClickListener objects built in
 * the constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class BookedStateTimeRemainLayoutBindingSw720dpImpl extends BookedStateTimeRemainLayoutBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to fixed slots 22 to 30 of the bindings array, for views found only by their
     * id. The slots must match the casts in the private constructor: for example,
     * R.id.clBookedState is put in slot 23 and passed on as a ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgShareHoliday, 22);
        sViewsWithIds.put(R.id.clBookedState, 23);
        sViewsWithIds.put(R.id.clHotelTiles, 24);
        sViewsWithIds.put(R.id.linearCountdownProgressHolder, 25);
        sViewsWithIds.put(R.id.linearCountdownLabelHolder, 26);
        sViewsWithIds.put(R.id.rvPromoCarousel, 27);
        sViewsWithIds.put(R.id.constraintHomepageBookedStateTiles, 28);
        sViewsWithIds.put(R.id.layoutTopTiles, 29);
        sViewsWithIds.put(R.id.layout_bottom_tiles, 30);
    }
    // listeners
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback4;
    /**
     * Source ids 1 to 10 forward to the tile click listener. Which view gets which id is set in
     * the full-rebind block of executeBindings; for example, id 8 goes to hpbstTravelSafety.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback8;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback6;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback10;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback9;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback7;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback5;
    /**
     * Source id 11 is attached to btnMMB and calls the fragment's manage-booking handler instead
     * of the tile listener.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback11;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback1;
    /**
     * Source id 12 is attached to tvTermsConditions and passes the clicked view's id to the
     * fragment's tileClick.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback12;

    /**
     * Collects the views into an array before delegating, because the private constructor needs
     * that array to hand typed views to the superclass.
     */
    public BookedStateTimeRemainLayoutBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot in use, which is 30. The null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    /**
     * Passes each view from the filled array to the superclass in the order its constructor
     * expects. Slot 0, the NestedScrollView root, is not passed on, but its tag is still cleared
     * below.
     */
    private BookedStateTimeRemainLayoutBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields this binding tracks. It matches registration
        // slots 0 and 1, used for the theme and boarding pass LiveData in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.callarix.ui_homescreen.ui.custom.HomePageBookedStateTile) bindings[10]
            , (com.callarix.ui_homescreen.ui.custom.HomePageBookedStateTile) bindings[16]
            , (com.callarix.ui_homescreen.ui.custom.HomePageBookedStateTile) bindings[13]
            , (com.callarix.ui_homescreen.ui.custom.HomePageBookedStateTile) bindings[18]
            , (com.callarix.ui_homescreen.ui.custom.HomePageBookedStateTile) bindings[12]
            , (com.callarix.ui_homescreen.ui.custom.HomePageBookedStateTile) bindings[11]
            , (com.callarix.ui_homescreen.ui.custom.HomePageBookedStateTile) bindings[15]
            , (com.callarix.ui_homescreen.ui.custom.HomePageBookedStateTile) bindings[14]
            , (com.callarix.ui_homescreen.ui.custom.HomePageBookedStateTile) bindings[17]
            , (com.callarix.ui_homescreen.ui.custom.HomePageBookedStateTile) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.callarix.block_widget.CircularCountDownProgress) bindings[2]
            , (com.callarix.block_widget.CircularCountDownProgress) bindings[3]
            , (com.callarix.block_widget.CircularCountDownProgress) bindings[4]
            , (com.callarix.block_widget.CircularCountDownProgress) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[21]
            );
        // Clears the layout tags on each bound view once mapBindings has used them to find the
        // views. Four tiles get integer tags back during the first full rebind.
        this.btnMMB.setTag(null);
        this.hpbsChecklist.setTag(null);
        this.hpbsPayments.setTag(null);
        this.hpbstBoardingPass.setTag(null);
        this.hpbstEssentials.setTag(null);
        this.hpbstFlights.setTag(null);
        this.hpbstHotel.setTag(null);
        this.hpbstResortFlightCheckin.setTag(null);
        this.hpbstTransfers.setTag(null);
        this.hpbstTravelSafety.setTag(null);
        this.hpbstUserfulDoc.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.progressDay.setTag(null);
        this.progressHrs.setTag(null);
        this.progressMin.setTag(null);
        this.progressSec.setTag(null);
        this.tvCountDownDays.setTag(null);
        this.tvCountDownHours.setTag(null);
        this.tvCountDownMins.setTag(null);
        this.tvCountDownSecs.setTag(null);
        this.tvGoingTo.setTag(null);
        this.tvTermsConditions.setTag(null);
        // Links the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback4 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 4);
        // Each listener carries the source id it reports to _internalCallbackOnClick. They are
        // created once here and attached to views only when executeBindings runs with the
        // full-rebind bit.
        mCallback8 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 8);
        mCallback2 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 9);
        mCallback3 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 11);
        mCallback1 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 12);
        // Must come after the listeners are created, because the full rebind it schedules attaches
        // them to the views.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the full-rebind bit 0x800 instead of OR-ing it in. Every
     * mask tested in executeBindings includes 0x800, so this one bit alone makes the next pass
     * refresh every view, and the dropped bits are not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Asks for a binding pass instead of calling executeBindings directly here.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, for example after a setter has run but before
     * executeBindings has taken and cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching typed setter and returns false for an id this
     * layout does not declare. A value of the wrong type fails with ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.progressSeconds == variableId) {
            setProgressSeconds((Integer) variable);
        }
        else if (BR.progressDays == variableId) {
            setProgressDays((Integer) variable);
        }
        else if (BR.tileClickListener == variableId) {
            setTileClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.bookingData == variableId) {
            setBookingData((com.callarix.block_common_models.booking.BookingData) variable);
        }
        else if (BR.progressHours == variableId) {
            setProgressHours((Integer) variable);
        }
        else if (BR.countDownContent == variableId) {
            setCountDownContent((java.lang.String) variable);
        }
        else if (BR.homePanelViewModel == variableId) {
            setHomePanelViewModel((com.callarix.ui_homescreen.viewmodel.HomePanelViewModel) variable);
        }
        else if (BR.progressMinutes == variableId) {
            setProgressMinutes((Integer) variable);
        }
        else if (BR.homePanelFragment == variableId) {
            setHomePanelFragment((com.callarix.ui_homescreen.ui.fragment.HomePanelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x4, notifies this binding's observers, then requests a rebind;
     * every setter below follows the same four steps with its own bit. A null value is allowed and
     * counts as 0, because executeBindings unboxes it with safeUnbox.
     */
    @Override
    public void setProgressSeconds(@Nullable Integer ProgressSeconds) {
        this.mProgressSeconds = ProgressSeconds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progressSeconds);
        super.requestRebind();
    }
    @Override
    public void setProgressDays(@Nullable Integer ProgressDays) {
        this.mProgressDays = ProgressDays;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progressDays);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x10, so the listener is read only when a tile is
     * clicked. A new listener takes effect on the next click, and the rebind it triggers changes
     * no view.
     */
    @Override
    public void setTileClickListener(@Nullable android.view.View.OnClickListener TileClickListener) {
        this.mTileClickListener = TileClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tileClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the transfers tile's visibility. The manage-booking click reads mBookingData
     * at click time, not the value from the last rebind.
     */
    @Override
    public void setBookingData(@Nullable com.callarix.block_common_models.booking.BookingData BookingData) {
        this.mBookingData = BookingData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bookingData);
        super.requestRebind();
    }
    @Override
    public void setProgressHours(@Nullable Integer ProgressHours) {
        this.mProgressHours = ProgressHours;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.progressHours);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds only the content description of tvGoingTo.
     */
    @Override
    public void setCountDownContent(@Nullable java.lang.String CountDownContent) {
        this.mCountDownContent = CountDownContent;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.countDownContent);
        super.requestRebind();
    }
    /**
     * Bit 0x100 makes executeBindings fetch both LiveData objects from the new view model and move
     * the observers in slots 0 and 1 over to them.
     */
    @Override
    public void setHomePanelViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel HomePanelViewModel) {
        this.mHomePanelViewModel = HomePanelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.homePanelViewModel);
        super.requestRebind();
    }
    @Override
    public void setProgressMinutes(@Nullable Integer ProgressMinutes) {
        this.mProgressMinutes = ProgressMinutes;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.progressMinutes);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes bit 0x400. The fragment is read only inside the click
     * handling for source ids 11 and 12.
     */
    @Override
    public void setHomePanelFragment(@Nullable com.callarix.ui_homescreen.ui.fragment.HomePanelFragment HomePanelFragment) {
        this.mHomePanelFragment = HomePanelFragment;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.homePanelFragment);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for the theme holiday type,
     * 1 for the boarding pass count. Returning true reports that a rebind is needed; any other
     * slot returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomePanelViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object, fieldId);
            case 1 :
                return onChangeHomePanelViewModelBoardingPassCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change. It sets bit 0x1, so the next pass reruns the theme work
     * without touching the countdown or booking views.
     */
    private boolean onChangeHomePanelViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> HomePanelViewModelThemeHolidayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2. Under the masks in executeBindings this refreshes only the boarding pass
     * tile's count.
     */
    private boolean onChangeHomePanelViewModelBoardingPassCount(androidx.lifecycle.MutableLiveData<java.lang.String> HomePanelViewModelBoardingPassCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then works on the local copy, so a setter that
     * runs during the pass sets bits for the next pass instead of losing them. Bits above 0x800
     * are never stored in the field. They are added to the local copy as branch markers; for
     * example, 0x40000 means seconds were not zero, so they still need the test against one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and the steps below use only these locals.
        java.lang.Integer progressSeconds = mProgressSeconds;
        java.lang.Integer progressDays = mProgressDays;
        com.callarix.block_common_models.booking.BookingData bookingData = mBookingData;
        java.lang.Integer progressHours = mProgressHours;
        java.lang.String countDownContent = mCountDownContent;
        androidx.lifecycle.LiveData homePanelViewModelBoardingPassCount = null;
        java.lang.String homePanelViewModelBoardingPassCountGet = null;
        com.callarix.ui_homescreen.viewmodel.HomePanelViewModel homePanelViewModel = mHomePanelViewModel;
        androidx.lifecycle.LiveData homePanelViewModelThemeHolidayType = null;
        com.callarix.theme.HolidayType homePanelViewModelThemeHolidayTypeGet = null;
        java.lang.Integer progressMinutes = mProgressMinutes;
        java.util.List<com.callarix.block_common_models.booking.TransferSummary> bookingDataTransferSummary = null;
        boolean transfersContentTransferSummary1Empty = false;
        java.util.List<com.callarix.block_common_models.booking.CarHireSummary> carHireSummaries = null;
        boolean carHireSummariesEmpty = false;
        boolean transfersContentTransferSummary1EmptyCarHireSummariesEmpty = false;
        int hpbstTransfersVisibility = 0;
        int progressSecondsInt0 = 0;
        boolean progressSecondsInt0Int0 = false;
        boolean progressSecondsInt0Int1 = false;
        boolean progressSecondsInt0Int0Int1 = false;
        int progressDaysInt0 = 0;
        boolean progressDaysInt0Int0 = false;
        boolean progressDaysInt0Int1 = false;
        boolean progressDaysInt0Int0Int1 = false;
        int progressHoursInt0 = 0;
        boolean progressHoursInt0Int0 = false;
        boolean progressHoursInt0Int1 = false;
        boolean progressHoursInt0Int0Int1 = false;
        int progressMinutesInt0 = 0;
        boolean progressMinutesInt0Int0 = false;
        boolean progressMinutesInt0Int1 = false;
        boolean progressMinutesInt0Int0Int1 = false;
        java.lang.String tvCountDownDaysAndroidStringDays = null;
        java.lang.String tvCountDownSecsAndroidStringSecs = null;
        java.lang.String tvCountDownHoursAndroidStringHours = null;
        java.lang.String tvCountDownMinsAndroidStringMins = null;

        // Runs on a full rebind or a change in seconds. A null Integer unboxes to 0. Zero sets
        // marker 0x80000; any other value sets 0x40000, which later triggers the test for exactly
        // one.
        if ((dirtyFlags & 0x804L) != 0) {



                // read progressSeconds.safeUnbox()
                progressSecondsInt0 = androidx.databinding.ViewDataBinding.safeUnbox(progressSeconds);
                // read ((progressSeconds.safeUnbox()) == (0))
                progressSecondsInt0Int0 = (progressSecondsInt0) == (0);
            // Repeats the outer test, so a branch marker is always set whenever the comparison
            // above has run.
            if((dirtyFlags & 0x804L) != 0) {
                if(progressSecondsInt0Int0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Same pattern for days: zero sets 0x20000000, any other value sets 0x10000000, which asks
        // for the equals-one test further down.
        if ((dirtyFlags & 0x808L) != 0) {



                // read progressDays.safeUnbox()
                progressDaysInt0 = androidx.databinding.ViewDataBinding.safeUnbox(progressDays);
                // read ((progressDays.safeUnbox()) == (0))
                progressDaysInt0Int0 = (progressDaysInt0) == (0);
            if((dirtyFlags & 0x808L) != 0) {
                if(progressDaysInt0Int0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Runs on a full rebind or new booking data. A null booking or a null transfer list leaves
        // the empty flag false, so the tile stays visible. Only a non-null empty list sets
        // 0x800000, and that marker is the only thing that makes the car hire list get read.
        if ((dirtyFlags & 0x820L) != 0) {



            if (bookingData != null) {
                // read bookingData.transferSummary
                bookingDataTransferSummary = bookingData.getTransferSummary();
            }


            if (bookingDataTransferSummary != null) {
                // read bookingData.transferSummary.isEmpty()
                transfersContentTransferSummary1Empty = bookingDataTransferSummary.isEmpty();
            }
            if((dirtyFlags & 0x820L) != 0) {
                if(transfersContentTransferSummary1Empty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Same pattern for hours: zero sets 0x2000, any other value sets 0x1000.
        if ((dirtyFlags & 0x840L) != 0) {



                // read progressHours.safeUnbox()
                progressHoursInt0 = androidx.databinding.ViewDataBinding.safeUnbox(progressHours);
                // read ((progressHours.safeUnbox()) == (0))
                progressHoursInt0Int0 = (progressHoursInt0) == (0);
            if((dirtyFlags & 0x840L) != 0) {
                if(progressHoursInt0Int0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Runs when the view model, either observed LiveData, or everything has changed. The two
        // inner tests let a change in one LiveData skip re-reading the other.
        if ((dirtyFlags & 0x903L) != 0) {

            if ((dirtyFlags & 0x901L) != 0) {

                if (homePanelViewModel != null) {
                    // read HomePanelViewModel.ThemeHolidayType
                    homePanelViewModelThemeHolidayType = homePanelViewModel.getThemeHolidayType();
                }
                // Moves the observer in slot 0 to this LiveData and drops any earlier one. With no
                // view model the argument is null and the observation is removed. The LiveData's
                // current value may itself be null and is passed to the theme setters as it is.
                updateLiveDataRegistration(0, homePanelViewModelThemeHolidayType);


                if (homePanelViewModelThemeHolidayType != null) {
                    // read HomePanelViewModel.ThemeHolidayType.getValue()
                    homePanelViewModelThemeHolidayTypeGet = (com.callarix.theme.HolidayType) homePanelViewModelThemeHolidayType.getValue();
                }
            }
            if ((dirtyFlags & 0x902L) != 0) {
                if (homePanelViewModel != null) {
                    // read HomePanelViewModel.BoardingPassCount
                    homePanelViewModelBoardingPassCount = homePanelViewModel.getBoardingPassCount();
                }
                // Same as slot 0, but for the boarding pass count. A later change to this LiveData
                // arrives in onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, homePanelViewModelBoardingPassCount);


                if (homePanelViewModelBoardingPassCount != null) {
                    // read HomePanelViewModel.BoardingPassCount.getValue()
                    homePanelViewModelBoardingPassCountGet = (java.lang.String) homePanelViewModelBoardingPassCount.getValue();
                }
            }
        }
        // Runs on a full rebind or a change in minutes. Zero sets 0x80000000, any other value sets
        // 0x40000000.
        if ((dirtyFlags & 0xa00L) != 0) {



                // read progressMinutes.safeUnbox()
                progressMinutesInt0 = androidx.databinding.ViewDataBinding.safeUnbox(progressMinutes);
                // read ((progressMinutes.safeUnbox()) == (0))
                progressMinutesInt0Int0 = (progressMinutesInt0) == (0);
            if((dirtyFlags & 0xa00L) != 0) {
                if(progressMinutesInt0Int0) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Reached only when days were not zero; for 0 days the singular label is chosen without
        // this comparison.
        if ((dirtyFlags & 0x10000000L) != 0) {
                // read ((progressDays.safeUnbox()) == (1))
                progressDaysInt0Int1 = (progressDaysInt0) == (1);
        }
        // Reached only when seconds were not zero. For 1 second this test gives true, so the
        // singular label is kept.
        if ((dirtyFlags & 0x40000L) != 0) {
                // read ((progressSeconds.safeUnbox()) == (1))
                progressSecondsInt0Int1 = (progressSecondsInt0) == (1);
        }
        // Reached only when hours were not zero, through marker 0x1000 set above.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read ((progressHours.safeUnbox()) == (1))
                progressHoursInt0Int1 = (progressHoursInt0) == (1);
        }
        // Car hires are read only when the transfer list was present and empty. With any transfers
        // present, the tile is shown regardless of car hires.
        if ((dirtyFlags & 0x800000L) != 0) {

            if (bookingData != null) {
                // read bookingData.carHireSummaries
                carHireSummaries = bookingData.getCarHireSummaries();
            }


            if (carHireSummaries != null) {
                // read bookingData.carHireSummaries.isEmpty()
                carHireSummariesEmpty = carHireSummaries.isEmpty();
            }
        }
        // Reached only when minutes were not zero, through marker 0x40000000.
        if ((dirtyFlags & 0x40000000L) != 0) {
                // read ((progressMinutes.safeUnbox()) == (1))
                progressMinutesInt0Int1 = (progressMinutesInt0) == (1);
        }

        if ((dirtyFlags & 0x840L) != 0) {

                // singular label for zero or one hour
                progressHoursInt0Int0Int1 = ((progressHoursInt0Int0) ? (true) : (progressHoursInt0Int1));
            // Markers 0x2000000 and 0x1000000 record the chosen label only in the local copy;
            // nothing later in this pass tests them.
            if((dirtyFlags & 0x840L) != 0) {
                if(progressHoursInt0Int0Int1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // Example: 2 hours fails both tests and picks R.string.hours, while 0 or 1 picks
                // R.string.hour. A null value counts as 0 and so also picks the singular.
                tvCountDownHoursAndroidStringHours = ((progressHoursInt0Int0Int1) ? (tvCountDownHours.getResources().getString(R.string.hour)) : (tvCountDownHours.getResources().getString(R.string.hours)));
        }
        if ((dirtyFlags & 0x804L) != 0) {

                // singular label for zero or one second
                progressSecondsInt0Int0Int1 = ((progressSecondsInt0Int0) ? (true) : (progressSecondsInt0Int1));
            if((dirtyFlags & 0x804L) != 0) {
                if(progressSecondsInt0Int0Int1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // Example: 1 second picks R.string.sec, 30 seconds picks R.string.secs.
                tvCountDownSecsAndroidStringSecs = ((progressSecondsInt0Int0Int1) ? (tvCountDownSecs.getResources().getString(R.string.sec)) : (tvCountDownSecs.getResources().getString(R.string.secs)));
        }
        if ((dirtyFlags & 0x820L) != 0) {

                // transfers tile is hidden only when there are neither transfers nor car hires
                transfersContentTransferSummary1EmptyCarHireSummariesEmpty = ((transfersContentTransferSummary1Empty) ? (carHireSummariesEmpty) : (false));
            if((dirtyFlags & 0x820L) != 0) {
                if(transfersContentTransferSummary1EmptyCarHireSummariesEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // Example: no transfers and an empty car hire list give GONE. No transfers with
                // one car hire, or with a null car hire list, give VISIBLE, because
                // carHireSummariesEmpty then stays false.
                hpbstTransfersVisibility = ((transfersContentTransferSummary1EmptyCarHireSummariesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x808L) != 0) {

                // singular label for zero or one day
                progressDaysInt0Int0Int1 = ((progressDaysInt0Int0) ? (true) : (progressDaysInt0Int1));
            if((dirtyFlags & 0x808L) != 0) {
                if(progressDaysInt0Int0Int1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // Makes the same choice as the other units, but picks the resource id first and
                // calls getString once.
                tvCountDownDaysAndroidStringDays = tvCountDownDays.getResources().getString((progressDaysInt0Int0Int1) ? (R.string.day) : (R.string.days));
        }
        if ((dirtyFlags & 0xa00L) != 0) {

                // singular label for zero or one minute
                progressMinutesInt0Int0Int1 = ((progressMinutesInt0Int0) ? (true) : (progressMinutesInt0Int1));
            if((dirtyFlags & 0xa00L) != 0) {
                if(progressMinutesInt0Int0Int1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // Example: 1 minute picks R.string.min, 45 minutes picks R.string.mins.
                tvCountDownMinsAndroidStringMins = ((progressMinutesInt0Int0Int1) ? (tvCountDownMins.getResources().getString(R.string.min)) : (tvCountDownMins.getResources().getString(R.string.mins)));
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // The listeners and tile tags never change after construction, so they are set only on
            // a full rebind. The hotel, flights, transfers and essentials tiles get integer tags
            // 0, 1, 2 and 3, which a click handler can read from the view it receives.
            this.btnMMB.setOnClickListener(mCallback11);
            this.hpbsChecklist.setOnClickListener(mCallback1);
            this.hpbsPayments.setOnClickListener(mCallback7);
            this.hpbstBoardingPass.setOnClickListener(mCallback4);
            this.hpbstEssentials.setOnClickListener(mCallback9);
            this.hpbstEssentials.setTag(java.lang.Integer.valueOf(3));
            this.hpbstFlights.setOnClickListener(mCallback3);
            this.hpbstFlights.setTag(java.lang.Integer.valueOf(1));
            this.hpbstHotel.setOnClickListener(mCallback2);
            this.hpbstHotel.setTag(java.lang.Integer.valueOf(0));
            this.hpbstResortFlightCheckin.setOnClickListener(mCallback6);
            this.hpbstTransfers.setOnClickListener(mCallback5);
            this.hpbstTransfers.setTag(java.lang.Integer.valueOf(2));
            this.hpbstTravelSafety.setOnClickListener(mCallback8);
            this.hpbstUserfulDoc.setOnClickListener(mCallback10);
            this.tvTermsConditions.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // Applies the current holiday theme, which may be null, to the manage-booking button,
            // all ten tile backgrounds and all four progress rings. Four tiles pass a null
            // drawable; the other six pass an icon loaded with AppCompatResources.
            com.callarix.theme.ThemeBinding.setThemeButtonTintColor(this.btnMMB, homePanelViewModelThemeHolidayTypeGet);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbsChecklist, homePanelViewModelThemeHolidayTypeGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hpbsChecklist.getContext(), R.drawable.ic_holiday_checklist));
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbsPayments, homePanelViewModelThemeHolidayTypeGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hpbsPayments.getContext(), R.drawable.tile_payment));
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstBoardingPass, homePanelViewModelThemeHolidayTypeGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hpbstBoardingPass.getContext(), R.drawable.tile_boarding_pass_white));
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstEssentials, homePanelViewModelThemeHolidayTypeGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hpbstEssentials.getContext(), R.drawable.tile_essentials_white));
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstFlights, homePanelViewModelThemeHolidayTypeGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hpbstFlights.getContext(), R.drawable.tile_flights_white));
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstHotel, homePanelViewModelThemeHolidayTypeGet, null);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstResortFlightCheckin, homePanelViewModelThemeHolidayTypeGet, null);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstTransfers, homePanelViewModelThemeHolidayTypeGet, null);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstTravelSafety, homePanelViewModelThemeHolidayTypeGet, null);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstUserfulDoc, homePanelViewModelThemeHolidayTypeGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hpbstUserfulDoc.getContext(), R.drawable.useful_documents_icon));
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgressTheme(this.progressDay, homePanelViewModelThemeHolidayTypeGet);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgressTheme(this.progressHrs, homePanelViewModelThemeHolidayTypeGet);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgressTheme(this.progressMin, homePanelViewModelThemeHolidayTypeGet);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgressTheme(this.progressSec, homePanelViewModelThemeHolidayTypeGet);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // Passes the count string, which may be null when the view model or its value is
            // missing, to the boarding pass tile.
            this.hpbstBoardingPass.setBoardingPassCount(homePanelViewModelBoardingPassCountGet);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // Uses the GONE or VISIBLE value worked out earlier in this pass from the transfer and
            // car hire lists.
            this.hpbstTransfers.setVisibility(hpbstTransfersVisibility);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // Each unit updates its ring with the raw Integer, which may be null, and its label
            // with the singular or plural text chosen above.
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressDay, progressDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDownDays, tvCountDownDaysAndroidStringDays);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressHrs, progressHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDownHours, tvCountDownHoursAndroidStringHours);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressMin, progressMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDownMins, tvCountDownMinsAndroidStringMins);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressSec, progressSeconds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDownSecs, tvCountDownSecsAndroidStringSecs);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            if(getBuildSdkInt() >= 4) {
                // countDownContent becomes the spoken description of tvGoingTo. The SDK test
                // against 4 matches the API level where View.setContentDescription was added.
                this.tvGoingTo.setContentDescription(countDownContent);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the number given to each OnClickListener in the constructor. Ids 1 to 10
        // send the clicked view to mTileClickListener, 11 sends mBookingData to
        // onClickManageBooking, and 12 sends the view's id to tileClick. An id not listed here
        // does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;

                // Reading the field once means a setter that clears it between this check and the
                // call cannot cause a NullPointerException. A null listener makes the click do
                // nothing.
                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // homePanelFragment != null
                boolean homePanelFragmentJavaLangObjectNull = false;
                // homePanelFragment
                com.callarix.ui_homescreen.ui.fragment.HomePanelFragment homePanelFragment = mHomePanelFragment;
                // bookingData
                com.callarix.block_common_models.booking.BookingData bookingData = mBookingData;

                // Only the fragment is checked for null. bookingData is passed through even when
                // it is null.
                homePanelFragmentJavaLangObjectNull = (homePanelFragment) != (null);
                if (homePanelFragmentJavaLangObjectNull) {
                    // homePanelFragment.onClickManageBooking(bookingData)
                    homePanelFragment.onClickManageBooking(bookingData);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // homePanelFragment != null
                boolean homePanelFragmentJavaLangObjectNull = false;
                // homePanelFragment
                com.callarix.ui_homescreen.ui.fragment.HomePanelFragment homePanelFragment = mHomePanelFragment;

                homePanelFragmentJavaLangObjectNull = (homePanelFragment) != (null);
                // Unlike the other cases, this one also needs a non-null view, because the call
                // reads its id.
                if (homePanelFragmentJavaLangObjectNull && (view) != (null)) {
                    // homePanelFragment.tileClick(view.getId())
                    homePanelFragment.tileClick(view.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homePanelViewModel.getThemeHolidayType()
        flag 1 (0x2L): homePanelViewModel.getBoardingPassCount()
        flag 2 (0x4L): progressSeconds
        flag 3 (0x8L): progressDays
        flag 4 (0x10L): tileClickListener
        flag 5 (0x20L): bookingData
        flag 6 (0x40L): progressHours
        flag 7 (0x80L): countDownContent
        flag 8 (0x100L): homePanelViewModel
        flag 9 (0x200L): progressMinutes
        flag 10 (0x400L): homePanelFragment
        flag 11 (0x800L): full rebind
    flag mapping end*/
}
