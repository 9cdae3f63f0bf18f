/*
 * Binds a scrolling home panel for a booked holiday: a days, hours, minutes and seconds countdown
 * with progress rings and singular or plural labels, tiles themed by holiday type, a boarding-pass
 * count, a transfers tile shown or hidden from the booking, a manage-booking button and a terms
 * link. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The view model's two LiveData values are observed in slots 0 and 1 and reach
 * onFieldChange. Every click goes through one numbered dispatcher that reads the listener,
 * fragment and booking when the click happens.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;

import com.callarix.theme.ThemeBinding;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

/**
 * Bits 0x1 to 0x400 of mDirtyFlags each mark one input: 0x1 theme LiveData, 0x2 boarding-pass
 * LiveData, 0x4 seconds, 0x8 days, 0x10 tile listener, 0x20 booking, 0x40 hours, 0x80 countdown
 * content, 0x100 view model, 0x200 minutes, 0x400 fragment. Bit 0x800 means rebind everything.
 * Implementing the Listener interface lets each click callback object call back into
 * _internalCallbackOnClick with its own source id.
 */
public class BookedStateTimeRemainLayoutBindingImpl extends BookedStateTimeRemainLayoutBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    /**
     * Maps ids of views that no binding expression touches to slots 22 to 30 of the bindings
     * array, so mapBindings can still find them for the base class fields. Slots 0 to 21 hold the
     * root and the views that executeBindings updates.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer and shared by every instance of this binding.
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
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x800. Bits above 0x800 are only set on the local copy inside
     * executeBindings, never on this field.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener flightsClickCallback;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener resortFlightCheckinClickCallback;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener boardingPassClickCallback;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener travelSafetyClickCallback;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener paymentsClickCallback;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener checklistClickCallback;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener hotelClickCallback;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener manageBookingClickCallback;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener termsConditionsClickCallback;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener essentialsClickCallback;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener transfersClickCallback;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener usefulDocClickCallback;

    /**
     * mapBindings walks the inflated view tree and fills a 31-slot array, using the layout's
     * binding tags plus sViewsWithIds; the private constructor then unpacks that array.
     */
    public BookedStateTimeRemainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private BookedStateTimeRemainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches, matching the LiveData
        // registrations at slots 0 and 1 in executeBindings. The remaining arguments hand each
        // slot's view, cast to its layout type, to the base class fields in the order the base
        // constructor declares.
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
        // Clears the lookup tags that the layout put on these views so the tag is free again. Four
        // of the tiles get Integer tags later, during the first full bind.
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
        ((NestedScrollView) bindings[0]).setTag(null);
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
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        flightsClickCallback = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 3);
        // Source ids tie each view to a branch of _internalCallbackOnClick: checklist 1, hotel 2,
        // flights 3, boarding pass 4, transfers 5, resort flight check-in 6, payments 7, travel
        // safety 8, essentials 9, useful documents 10, manage booking 11, terms 12. Ids 1 to 10
        // all lead to the same tile listener, so only 11 and 12 behave differently.
        resortFlightCheckinClickCallback = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 6);
        boardingPassClickCallback = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 4);
        travelSafetyClickCallback = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 8);
        paymentsClickCallback = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 7);
        checklistClickCallback = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        hotelClickCallback = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 2);
        manageBookingClickCallback = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 11);
        termsConditionsClickCallback = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 12);
        essentialsClickCallback = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 9);
        transfersClickCallback = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 5);
        usefulDocClickCallback = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 10);
        // Schedules the first full bind. Listeners and tile tags are attached only under bit
        // 0x800, so without this call the views would stay unwired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone already makes every block in
                // executeBindings run: every top-level mask tested there includes 0x800.
                mDirtyFlags = 0x800L;
        }
        // Asks the base class to schedule executeBindings rather than updating the views here.
        requestRebind();
    }

    /**
     * True while any bit is set, whether from the initial -1 or from a setter or LiveData change
     * since executeBindings last took the flags.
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
     * Routes a variable by its BR id to the typed setter. A value of the wrong type for a known id
     * makes the cast throw ClassCastException. Ids this layout does not declare return false so
     * the caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.progressSeconds == variableId) {
            setProgressSeconds((java.lang.Integer) variable);
        }
        else if (BR.progressDays == variableId) {
            setProgressDays((java.lang.Integer) variable);
        }
        else if (BR.tileClickListener == variableId) {
            setTileClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.bookingData == variableId) {
            setBookingData((com.callarix.block_common_models.booking.BookingData) variable);
        }
        else if (BR.progressHours == variableId) {
            setProgressHours((java.lang.Integer) variable);
        }
        else if (BR.countDownContent == variableId) {
            setCountDownContent((java.lang.String) variable);
        }
        else if (BR.homePanelViewModel == variableId) {
            setHomePanelViewModel((com.callarix.ui_homescreen.viewmodel.HomePanelViewModel) variable);
        }
        else if (BR.progressMinutes == variableId) {
            setProgressMinutes((java.lang.Integer) variable);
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
     * Bit 0x4 drives the seconds ring and the seconds label. The field is written before the bit
     * is set, so the executeBindings that consumes the bit reads this value or a newer one. Each
     * setter below follows the same store, flag, notify and rebind order with its own bit.
     */
    @Override
    public void setProgressSeconds(@Nullable java.lang.Integer ProgressSeconds) {
        this.mProgressSeconds = ProgressSeconds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding as an Observable hear that the variable changed; the view
        // update itself waits for the rebind.
        notifyPropertyChanged(BR.progressSeconds);
        super.requestRebind();
    }
    @Override
    public void setProgressDays(@Nullable java.lang.Integer ProgressDays) {
        this.mProgressDays = ProgressDays;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progressDays);
        super.requestRebind();
    }
    @Override
    public void setTileClickListener(@Nullable android.view.View.OnClickListener TileClickListener) {
        this.mTileClickListener = TileClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tileClickListener);
        super.requestRebind();
    }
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
    public void setProgressHours(@Nullable java.lang.Integer ProgressHours) {
        this.mProgressHours = ProgressHours;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.progressHours);
        super.requestRebind();
    }
    @Override
    public void setCountDownContent(@Nullable java.lang.String CountDownContent) {
        this.mCountDownContent = CountDownContent;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.countDownContent);
        super.requestRebind();
    }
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
    public void setProgressMinutes(@Nullable java.lang.Integer ProgressMinutes) {
        this.mProgressMinutes = ProgressMinutes;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.progressMinutes);
        super.requestRebind();
    }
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
     * Receives change events from the LiveData registered in slots 0 and 1. Returning true makes
     * the base class schedule a rebind; any other slot returns false and the event is ignored.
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
    private boolean onChangeHomePanelViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> HomePanelViewModelThemeHolidayType, int fieldId) {
        // LiveData changes arrive with field id BR._all. Bit 0x1 makes executeBindings reread the
        // holiday type and re-theme every tile, the button and the rings under mask 0x901.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePanelViewModelBoardingPassCount(androidx.lifecycle.MutableLiveData<java.lang.String> HomePanelViewModelBoardingPassCount, int fieldId) {
        // Bit 0x2 makes executeBindings reread the count and push it to the boarding-pass tile
        // under mask 0x902.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes over one snapshot of the flags. The first derives values for each
     * changed input and sets extra bits on the local copy to record which branch was taken, so
     * follow-up reads such as the equals-one checks run only when needed. The second pushes the
     * results to views, grouped by the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means that a setter running during this
            // method sets fresh bits and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block in this run works from the same inputs
        // even if a setter changes a field meanwhile.
        java.lang.Integer progressSeconds = mProgressSeconds;
        java.lang.Integer progressDays = mProgressDays;
        com.callarix.block_common_models.booking.BookingData bookingData = mBookingData;
        java.lang.Integer progressHours = mProgressHours;
        java.lang.String countDownContent = mCountDownContent;
        com.callarix.ui_homescreen.viewmodel.HomePanelViewModel homePanelViewModel = mHomePanelViewModel;
        java.lang.Integer progressMinutes = mProgressMinutes;
        // Each derived value starts at a default and is pushed to a view only under a mask that
        // also computes it, so a default only shows when its input is genuinely absent.
        boolean progressSecondsIsZero = false;
        int progressSecondsUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.String> homePanelViewModelBoardingPassCount = null;
        boolean progressDaysIsOne = false;
        java.lang.String tvCountDownDaysText = null;
        boolean progressDaysIsZero = false;
        int progressDaysUnbox = 0;
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> homePanelViewModelThemeHolidayType = null;
        int progressHoursUnbox = 0;
        boolean progressHoursIsZero = false;
        boolean carHireSummariesIsEmpty = false;
        boolean progressSecondsIsOne = false;
        int hpbstTransfersVisibility = 0;
        boolean progressHoursIsOne = false;
        java.lang.String tvCountDownHoursText = null;
        java.lang.String tvCountDownSecsText = null;
        boolean progressMinutesIsZero = false;
        int progressMinutesUnbox = 0;
        boolean progressMinutesIsOne = false;
        java.lang.String tvCountDownMinsText = null;
        boolean transferSummaryIsEmpty = false;
        java.util.List<com.callarix.block_common_models.booking.TransferSummary> bookingDataTransferSummary = null;
        java.util.List<com.callarix.block_common_models.booking.CarHireSummary> bookingDataCarHireSummaries = null;
        com.callarix.theme.HolidayType homePanelViewModelThemeHolidayTypeGetValue = null;
        java.lang.String homePanelViewModelBoardingPassCountGetValue = null;

        // safeUnbox turns a null Integer into 0, so an unset seconds value counts as zero. Bit
        // 0x80000 marks zero and 0x40000 nonzero; only 0x40000 is checked later, to decide whether
        // the equals-one test is needed.
        if ((dirtyFlags & 0x804L) != 0) {
                // read safeUnbox(progressSeconds)
                progressSecondsUnbox = androidx.databinding.ViewDataBinding.safeUnbox(progressSeconds);
                // read safeUnbox(progressSeconds) == 0
                progressSecondsIsZero = (progressSecondsUnbox) == (0);
            if((dirtyFlags & 0x804L) != 0) {
                if(progressSecondsIsZero) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Same scheme for days: 0x20000000 marks zero and 0x10000000 nonzero, and only the nonzero
        // bit leads to the equals-one test.
        if ((dirtyFlags & 0x808L) != 0) {
                // read safeUnbox(progressDays)
                progressDaysUnbox = androidx.databinding.ViewDataBinding.safeUnbox(progressDays);
                // read safeUnbox(progressDays) == 0
                progressDaysIsZero = (progressDaysUnbox) == (0);
            if((dirtyFlags & 0x808L) != 0) {
                if(progressDaysIsZero) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // A null booking or a null transfer list leaves transferSummaryIsEmpty false, which counts
        // as having transfers. Only a list that exists and is empty sets 0x800000, and that bit is
        // what lets the car-hire check run later.
        if ((dirtyFlags & 0x820L) != 0) {
                // read bookingData.transferSummary
                bookingDataTransferSummary = ((bookingData) != (null))
                    ? bookingData.getTransferSummary()
                    : null;

                // read bookingData.transferSummary.isEmpty()
                transferSummaryIsEmpty = ((bookingDataTransferSummary) != (null))
                    ? bookingDataTransferSummary.isEmpty()
                    : false;
            if((dirtyFlags & 0x820L) != 0) {
                if(transferSummaryIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Hours use 0x2000 for zero and 0x1000 for nonzero; only 0x1000 triggers the equals-one
        // test.
        if ((dirtyFlags & 0x840L) != 0) {
                // read safeUnbox(progressHours)
                progressHoursUnbox = androidx.databinding.ViewDataBinding.safeUnbox(progressHours);
                // read safeUnbox(progressHours) == 0
                progressHoursIsZero = (progressHoursUnbox) == (0);
            if((dirtyFlags & 0x840L) != 0) {
                if(progressHoursIsZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // The outer mask covers the view model, both LiveData bits and full rebinds. Each inner
        // mask then refetches only the LiveData whose own bit or the view model's bit is set, so a
        // boarding-pass change leaves the theme untouched.
        if ((dirtyFlags & 0x903L) != 0) {
            if((dirtyFlags & 0x901L) != 0) {
                    // Reset to null so a null view model registers nothing in slot 0.
                    homePanelViewModelThemeHolidayType = null;
                    if((homePanelViewModel) != (null)) {
                        homePanelViewModelThemeHolidayType = homePanelViewModel.getThemeHolidayType();
                    }
                    // Ties this LiveData to slot 0, so its changes arrive in onFieldChange case 0.
                    // Registering again after the view model changes replaces whatever the slot
                    // observed before.
                    updateLiveDataRegistration(0, homePanelViewModelThemeHolidayType);


                // getValue can still be null if the LiveData holds no value yet; that null is
                // passed unchanged to the theme adapters.
                if((homePanelViewModelThemeHolidayType) != (null)) {
                    homePanelViewModelThemeHolidayTypeGetValue = homePanelViewModelThemeHolidayType.getValue();
                }
            }
            if((dirtyFlags & 0x902L) != 0) {
                    // Same fetch as above for the boarding-pass count, in slot 1 and case 1 of
                    // onFieldChange.
                    homePanelViewModelBoardingPassCount = null;
                    if((homePanelViewModel) != (null)) {
                        homePanelViewModelBoardingPassCount = homePanelViewModel.getBoardingPassCount();
                    }
                    updateLiveDataRegistration(1, homePanelViewModelBoardingPassCount);


                // A null count, whether from a missing view model or an empty LiveData, is passed
                // to the tile as is.
                if((homePanelViewModelBoardingPassCount) != (null)) {
                    homePanelViewModelBoardingPassCountGetValue = homePanelViewModelBoardingPassCount.getValue();
                }
            }
        }
        // Minutes use 0x80000000 for zero and 0x40000000 for nonzero; only the nonzero bit
        // triggers the equals-one test.
        if ((dirtyFlags & 0xa00L) != 0) {
                // read safeUnbox(progressMinutes)
                progressMinutesUnbox = androidx.databinding.ViewDataBinding.safeUnbox(progressMinutes);
                // read safeUnbox(progressMinutes) == 0
                progressMinutesIsZero = (progressMinutesUnbox) == (0);
            if((dirtyFlags & 0xa00L) != 0) {
                if(progressMinutesIsZero) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Reached only for a nonzero day count, since zero already picks the singular label. For
        // example, 1 day gives true and 3 days gives false.
        if ((dirtyFlags & 0x10000000L) != 0) {
                // read safeUnbox(progressDays) == 1
                progressDaysIsOne = (progressDaysUnbox) == (1);
        }
        // Reached only for a nonzero seconds count; 1 second gives true and 45 give false.
        if ((dirtyFlags & 0x40000L) != 0) {
                // read safeUnbox(progressSeconds) == 1
                progressSecondsIsOne = (progressSecondsUnbox) == (1);
        }
        // Reached only for a nonzero hours count; 1 hour gives true and 5 give false.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read safeUnbox(progressHours) == 1
                progressHoursIsOne = (progressHoursUnbox) == (1);
        }
        // Runs only when the transfer list exists and is empty. A null booking or a null car-hire
        // list counts as non-empty here too, which keeps the tile visible.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read bookingData.carHireSummaries
                bookingDataCarHireSummaries = ((bookingData) != (null))
                    ? bookingData.getCarHireSummaries()
                    : null;

                // read bookingData.carHireSummaries.isEmpty()
                carHireSummariesIsEmpty = ((bookingDataCarHireSummaries) != (null))
                    ? bookingDataCarHireSummaries.isEmpty()
                    : false;
        }
        // Reached only for a nonzero minutes count; 1 minute gives true and 30 give false.
        if ((dirtyFlags & 0x40000000L) != 0) {
                // read safeUnbox(progressMinutes) == 1
                progressMinutesIsOne = (progressMinutesUnbox) == (1);
        }
        // Worked cases: hours 0 takes the zero branch and is singular; hours 1 is nonzero but
        // equal to one, so singular; hours 5 is plural. A null hours value unboxes to 0 and also
        // gets the singular label.
        if ((dirtyFlags & 0x840L) != 0) {
                // zero or one uses the singular label
                boolean progressHoursIsSingular = (progressHoursIsZero) ? (true) : (progressHoursIsOne);
            if((dirtyFlags & 0x840L) != 0) {
                if(progressHoursIsSingular) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // The label string is loaded through the label view's own resources each time the
                // hours input changes.
                tvCountDownHoursText = ((progressHoursIsSingular) ? (tvCountDownHours.getResources().getString(R.string.hour)) : (tvCountDownHours.getResources().getString(R.string.hours)));
        }
        if ((dirtyFlags & 0x804L) != 0) {
                // zero or one uses the singular label
                boolean progressSecondsIsSingular = (progressSecondsIsZero) ? (true) : (progressSecondsIsOne);
            if((dirtyFlags & 0x804L) != 0) {
                if(progressSecondsIsSingular) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                tvCountDownSecsText = ((progressSecondsIsSingular) ? (tvCountDownSecs.getResources().getString(R.string.sec)) : (tvCountDownSecs.getResources().getString(R.string.secs)));
        }
        // Worked cases: transfers empty and car hires empty hides the tile; transfers empty but
        // car hires present keeps it; transfers present keeps it whatever the car hires hold; a
        // null transfer list or a null booking keeps it.
        if ((dirtyFlags & 0x820L) != 0) {
                // transfers tile is hidden only when there are neither transfers nor car hires
                boolean hideTransfers = (transferSummaryIsEmpty) ? (carHireSummariesIsEmpty) : (false);
            if((dirtyFlags & 0x820L) != 0) {
                if(hideTransfers) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // GONE also removes the tile from layout, so the remaining tiles can close the gap
                // instead of leaving a blank slot.
                hpbstTransfersVisibility = ((hideTransfers) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x808L) != 0) {
                // zero or one uses the singular label
                boolean progressDaysIsSingular = (progressDaysIsZero) ? (true) : (progressDaysIsOne);
            if((dirtyFlags & 0x808L) != 0) {
                if(progressDaysIsSingular) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                tvCountDownDaysText = ((progressDaysIsSingular) ? (tvCountDownDays.getResources().getString(R.string.day)) : (tvCountDownDays.getResources().getString(R.string.days)));
        }
        if ((dirtyFlags & 0xa00L) != 0) {
                // zero or one uses the singular label
                boolean progressMinutesIsSingular = (progressMinutesIsZero) ? (true) : (progressMinutesIsOne);
            if((dirtyFlags & 0xa00L) != 0) {
                if(progressMinutesIsSingular) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                tvCountDownMinsText = ((progressMinutesIsSingular) ? (tvCountDownMins.getResources().getString(R.string.min)) : (tvCountDownMins.getResources().getString(R.string.mins)));
        }
        // Listeners and tags depend on no variable, so they are set only when bit 0x800 is
        // present; the constructor's invalidateAll ensures this happens on the first bind. The
        // shared callbacks stay the same objects, and each one reads its targets only at click
        // time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btnMMB.setOnClickListener(manageBookingClickCallback);
            this.hpbsChecklist.setOnClickListener(checklistClickCallback);
            this.hpbsPayments.setOnClickListener(paymentsClickCallback);
            this.hpbstBoardingPass.setOnClickListener(boardingPassClickCallback);
            this.hpbstEssentials.setOnClickListener(essentialsClickCallback);
            // Only the essentials 3, flights 1, hotel 0 and transfers 2 tiles get Integer tags.
            // The shared tile listener can read these tags from the clicked view to tell those
            // tiles apart.
            this.hpbstEssentials.setTag(java.lang.Integer.valueOf(3));
            this.hpbstFlights.setOnClickListener(flightsClickCallback);
            this.hpbstFlights.setTag(java.lang.Integer.valueOf(1));
            this.hpbstHotel.setOnClickListener(hotelClickCallback);
            this.hpbstHotel.setTag(java.lang.Integer.valueOf(0));
            this.hpbstResortFlightCheckin.setOnClickListener(resortFlightCheckinClickCallback);
            this.hpbstTransfers.setOnClickListener(transfersClickCallback);
            this.hpbstTransfers.setTag(java.lang.Integer.valueOf(2));
            this.hpbstTravelSafety.setOnClickListener(travelSafetyClickCallback);
            this.hpbstUserfulDoc.setOnClickListener(usefulDocClickCallback);
            this.tvTermsConditions.setOnClickListener(termsConditionsClickCallback);
        }
        // Reruns for a full rebind, a new view model or a theme change. When the view model or its
        // value is missing, every adapter here receives a null holiday type.
        if ((dirtyFlags & 0x901L) != 0) {
                ThemeBinding.setThemeButtonTintColor(this.btnMMB, homePanelViewModelThemeHolidayTypeGetValue);
                // The icon is loaded through AppCompatResources with the tile's own context, so
                // each re-theme resolves it again.
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbsChecklist, homePanelViewModelThemeHolidayTypeGetValue, AppCompatResources.getDrawable(hpbsChecklist.getContext(), R.drawable.ic_holiday_checklist));
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbsPayments, homePanelViewModelThemeHolidayTypeGetValue, AppCompatResources.getDrawable(hpbsPayments.getContext(), R.drawable.tile_payment));
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstBoardingPass, homePanelViewModelThemeHolidayTypeGetValue, AppCompatResources.getDrawable(hpbstBoardingPass.getContext(), R.drawable.tile_boarding_pass_white));
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstEssentials, homePanelViewModelThemeHolidayTypeGetValue, AppCompatResources.getDrawable(hpbstEssentials.getContext(), R.drawable.tile_essentials_white));
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstFlights, homePanelViewModelThemeHolidayTypeGetValue, AppCompatResources.getDrawable(hpbstFlights.getContext(), R.drawable.tile_flights_white));
                // The hotel, resort check-in, transfers and travel-safety tiles pass null instead
                // of an icon; the other tiles pass a drawable resource.
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstHotel, homePanelViewModelThemeHolidayTypeGetValue, null);
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstResortFlightCheckin, homePanelViewModelThemeHolidayTypeGetValue, null);
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstTransfers, homePanelViewModelThemeHolidayTypeGetValue, null);
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstTravelSafety, homePanelViewModelThemeHolidayTypeGetValue, null);
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstUserfulDoc, homePanelViewModelThemeHolidayTypeGetValue, AppCompatResources.getDrawable(hpbstUserfulDoc.getContext(), R.drawable.useful_documents_icon));
                // All four countdown rings take the same holiday type, so they change theme
                // together with the tiles.
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgressTheme(this.progressDay, homePanelViewModelThemeHolidayTypeGetValue);
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgressTheme(this.progressHrs, homePanelViewModelThemeHolidayTypeGetValue);
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgressTheme(this.progressMin, homePanelViewModelThemeHolidayTypeGetValue);
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgressTheme(this.progressSec, homePanelViewModelThemeHolidayTypeGetValue);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // Receives the count string as read above, which can be null.
            this.hpbstBoardingPass.setBoardingPassCount(homePanelViewModelBoardingPassCountGetValue);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // Applies the visibility chosen above; it reruns only for a new booking or a full
            // rebind.
            this.hpbstTransfers.setVisibility(hpbstTransfersVisibility);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // The ring gets the raw Integer, which can be null, while the label next to it was
            // chosen from the unboxed value, where null already counts as 0.
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressDay, progressDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDownDays, tvCountDownDaysText);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // Hours ring and label are updated together, so they always reflect the same hours
            // value.
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressHrs, progressHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDownHours, tvCountDownHoursText);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // Minutes ring and label are updated together from the same minutes value.
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressMin, progressMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDownMins, tvCountDownMinsText);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // Seconds ring and label are updated together. When the seconds value is the only
            // input that changed, this is the only countdown pair touched.
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressSec, progressSeconds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDownSecs, tvCountDownSecsText);
        }
        // Runs for a full rebind or a new countdown content value. A null value is passed through
        // to the view's content description.
        if ((dirtyFlags & 0x880L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
            // API 4+
            this.tvGoingTo.setContentDescription(countDownContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Each case copies the field it needs to a local before testing it for null. A null
        // listener or fragment makes the click do nothing rather than throw.
        switch(sourceId) {
            // Cases 1 to 10 are identical: the tile listener gets the clicked view and must tell
            // tiles apart from that view, for example by its id or by the Integer tags set on four
            // tiles.
            case 1: {
                // localize variables for thread safety
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;



                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {




                    tileClickListener.onClick(callbackView);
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




                    tileClickListener.onClick(callbackView);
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




                    tileClickListener.onClick(callbackView);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;



                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {




                    tileClickListener.onClick(callbackView);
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




                    tileClickListener.onClick(callbackView);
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




                    tileClickListener.onClick(callbackView);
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




                    tileClickListener.onClick(callbackView);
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




                    tileClickListener.onClick(callbackView);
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




                    tileClickListener.onClick(callbackView);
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




                    tileClickListener.onClick(callbackView);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // homePanelFragment
                com.callarix.ui_homescreen.ui.fragment.HomePanelFragment homePanelFragment = mHomePanelFragment;
                // bookingData
                com.callarix.block_common_models.booking.BookingData bookingData = mBookingData;
                // homePanelFragment != null
                boolean homePanelFragmentJavaLangObjectNull = false;



                // Only the fragment has to be non-null; the booking is passed as it is at click
                // time and may be null.
                homePanelFragmentJavaLangObjectNull = (homePanelFragment) != (null);
                if (homePanelFragmentJavaLangObjectNull) {




                    homePanelFragment.onClickManageBooking(bookingData);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // homePanelFragment != null
                boolean homePanelFragmentJavaLangObjectNull = false;
                // homePanelFragment
                com.callarix.ui_homescreen.ui.fragment.HomePanelFragment homePanelFragment = mHomePanelFragment;



                // Both the fragment and the clicked view must be non-null, because the view's id
                // is what gets reported.
                homePanelFragmentJavaLangObjectNull = (homePanelFragment) != (null);
                if (homePanelFragmentJavaLangObjectNull && callbackView != null) {




                    // The terms link reuses the fragment's tileClick entry point and identifies
                    // itself only by its view id.
                    homePanelFragment.tileClick(callbackView.getId());
                }
                break;
            }
        }
    }
}
