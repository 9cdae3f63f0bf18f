/*
 * Binds the wide-screen booked-state home panel layout to a countdown, booking data, a home panel
 * view model, a fragment and click handlers. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object's lock and refreshes only the views whose inputs changed. The view model's theme holiday
 * type and boarding pass count are LiveData watched in slots 0 and 1, and their changes come back
 * through onFieldChange as bits 0x1 and 0x2. Clicks pass through callback listeners built with
 * fixed source ids into _internalCallbackOnClick, which reads the current fragment or tile
 * listener at the moment of the click.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

/**
 * Dirty bits used below: 0x1 theme holiday type, 0x2 boarding pass count, 0x4 seconds, 0x8 days,
 * 0x10 tile click listener, 0x20 booking data, 0x40 hours, 0x80 countdown content, 0x100 view
 * model, 0x200 minutes, 0x400 fragment, and 0x800 full refresh. Bits from 0x1000 up are set only
 * on the local copy inside executeBindings, to record which branch a condition took.
 */
public class BookedStateTimeRemainLayoutBindingSw600dpImpl extends BookedStateTimeRemainLayoutBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    /**
     * Maps the resource ids of views that take no bound value to fixed slots 22 to 30 of the
     * bindings array, so mapBindings can find them by id. Slots 0 to 21 hold the views whose tags
     * the constructor clears.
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
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener flightsTileListener;
    /**
     * Source id 4, attached to hpbstBoardingPass, so its clicks reach case 4 and are forwarded to
     * mTileClickListener.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener boardingPassTileListener;
    /**
     * Source id 1, attached to hpbsChecklist, and handled by case 1.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener checklistTileListener;
    /**
     * Source id 2, attached to hpbstHotel, and handled by case 2.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener hotelTileListener;
    /**
     * Source id 11, attached to btnMMB. Case 11 sends the click to the fragment's
     * onClickManageBooking with the current booking data.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener manageBookingListener;
    /**
     * Source id 7, attached to hpbsPayments.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener paymentsTileListener;
    /**
     * Source id 12, attached to tvTermsConditions. Case 12 passes the clicked view's id to the
     * fragment's tileClick.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener termsConditionsListener;
    /**
     * Source id 5, attached to hpbstTransfers, a tile whose visibility depends on the booking
     * data.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener transfersTileListener;
    /**
     * Source id 9, attached to hpbstEssentials.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener essentialsTileListener;
    /**
     * Source id 8, attached to hpbstTravelSafety.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener travelSafetyTileListener;
    /**
     * Source id 10, attached to hpbstUserfulDoc.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener usefulDocTileListener;
    /**
     * Source id 6, attached to hpbstResortFlightCheckin.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener resortCheckinTileListener;

    /**
     * Creates the binding for an inflated root. mapBindings fills a 31-slot array (indexes 0 to
     * 30) with the views under root, using sViewsWithIds for the id-only views. The private
     * constructor then takes that array.
     */
    public BookedStateTimeRemainLayoutBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    /**
     * Hands the views to the superclass by slot and declares 2 observable local fields. Those are
     * the LiveData slots 0 and 1 used by updateLiveDataRegistration and onFieldChange, so the
     * count and those slot numbers must stay in step.
     */
    private BookedStateTimeRemainLayoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot of the layout, or construction fails
        // with a ClassCastException.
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
        // Clears the tags on the bound views. The tags on hpbstEssentials, hpbstFlights,
        // hpbstHotel and hpbstTransfers get Integer values again on the first full refresh in
        // executeBindings; the other tiles keep a null tag.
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
        // Slot 0 is the root scroll view. It is kept only as a local, because no other code here
        // reads it.
        androidx.core.widget.NestedScrollView mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        mboundView0.setTag(null);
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
        // Ties this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        flightsTileListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 3);
        // The number given to each listener is its source id, which picks the case in
        // _internalCallbackOnClick. Ids must stay unique and match those cases, or a click runs
        // the wrong action or none.
        boardingPassTileListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 4);
        checklistTileListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        hotelTileListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 2);
        manageBookingListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 11);
        paymentsTileListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 7);
        termsConditionsListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 12);
        transfersTileListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 5);
        essentialsTileListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 9);
        travelSafetyTileListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 8);
        usefulDocTileListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 10);
        resortCheckinTileListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 6);
        // Runs after every listener is built, so the full refresh it schedules attaches non-null
        // listeners. It also replaces the field's initial all-ones value with 0x800, because field
        // initializers run before this constructor body continues.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x800, replacing any pending bits rather than adding to them.
     * 0x800 is part of every mask tested in executeBindings, so the next pass re-reads every input
     * and refreshes every view, including the listeners and tags that only a full refresh sets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is waiting for executeBindings to clear it. That includes the
     * LiveData bits 0x1 and 0x2, which onFieldChange sets.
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
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * use. A value of the wrong type fails at the cast with a ClassCastException; null is passed
     * through to the setter.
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
     * Same steps as every setter below: write the field, set its bit under the lock, notify
     * observers of the property, then request a rebind. Seconds use bit 0x4, which drives the
     * 0x804 blocks for progressSec and tvCountDownSecs.
     */
    @Override
    public void setProgressSeconds(@Nullable java.lang.Integer ProgressSeconds) {
        this.mProgressSeconds = ProgressSeconds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progressSeconds);
        // requestRebind groups calls, so several setters in a row end in one executeBindings pass
        // that sees all their bits together.
        super.requestRebind();
    }
    /**
     * Days use bit 0x8, which drives the 0x808 blocks for progressDay and tvCountDownDays.
     */
    @Override
    public void setProgressDays(@Nullable java.lang.Integer ProgressDays) {
        this.mProgressDays = ProgressDays;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progressDays);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes bit 0x10. The listener is read from the field when a
     * tile is clicked, so a new value applies to the next click whether or not a rebind has run.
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
     * Bit 0x20 drives the 0x820 blocks that decide whether hpbstTransfers is visible. Case 11 also
     * reads the stored value when manage booking is clicked.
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
    /**
     * Hours use bit 0x40, which drives the 0x840 blocks for progressHrs and tvCountDownHours.
     */
    @Override
    public void setProgressHours(@Nullable java.lang.Integer ProgressHours) {
        this.mProgressHours = ProgressHours;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.progressHours);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds only the 0x880 block, which sets the content description of tvGoingTo.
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
     * Bit 0x100 is part of both 0x901 and 0x902, so a new view model makes the next pass re-read
     * both LiveData, re-register them, and re-theme and re-count the views.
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
    /**
     * Minutes use bit 0x200, which drives the 0xa00 blocks for progressMin and tvCountDownMins.
     */
    @Override
    public void setProgressMinutes(@Nullable java.lang.Integer ProgressMinutes) {
        this.mProgressMinutes = ProgressMinutes;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.progressMinutes);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in no tested mask. Cases 11 and 12 read the fragment when the click happens,
     * and a null fragment turns those clicks into no-ops.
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
     * Receives the slot a LiveData was registered under: 0 for the theme holiday type, 1 for the
     * boarding pass count. A true result tells the base binding to schedule a rebind; any other
     * slot returns false.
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
     * Sets bit 0x1 only for BR._all, the id a LiveData change is reported with. 0x1 is only in
     * mask 0x901, so only the themed views are refreshed.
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
     * Sets bit 0x2, which is only in mask 0x902, so the next pass re-reads the count and hands it
     * to hpbstBoardingPass alone.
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
     * Copies the dirty bits and clears them under the lock, so a setter that runs during this pass
     * marks its bit for the next pass instead of losing it. The pass then works in two stages.
     * First it computes values for each changed input, adding bits to the local copy that record
     * branch choices. Then it writes to the views for each mask that matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same set of
        // values.
        java.lang.Integer progressSeconds = mProgressSeconds;
        java.lang.Integer progressDays = mProgressDays;
        com.callarix.block_common_models.booking.BookingData bookingData = mBookingData;
        java.lang.Integer progressHours = mProgressHours;
        java.lang.String countDownContent = mCountDownContent;
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> homePanelViewModelThemeHolidayType = null;
        com.callarix.ui_homescreen.viewmodel.HomePanelViewModel homePanelViewModel = mHomePanelViewModel;
        com.callarix.theme.HolidayType homePanelViewModelThemeHolidayTypeGetValue = null;
        java.lang.Integer progressMinutes = mProgressMinutes;
        androidx.lifecycle.LiveData<java.lang.String> homePanelViewModelBoardingPassCount = null;
        java.lang.String homePanelViewModelBoardingPassCountGetValue = null;

        int progressSecondsIntUnbox = 0;
        boolean progressSecondsIsZero = false;
        boolean progressSecondsIsOne = false;
        boolean progressSecondsSingular = false;
        java.lang.String secondsLabel = null;
        int progressDaysIntUnbox = 0;
        boolean progressDaysIsZero = false;
        boolean progressDaysIsOne = false;
        boolean progressDaysSingular = false;
        java.lang.String daysLabel = null;
        int progressHoursIntUnbox = 0;
        boolean progressHoursIsZero = false;
        boolean progressHoursIsOne = false;
        boolean progressHoursSingular = false;
        java.lang.String hoursLabel = null;
        int progressMinutesIntUnbox = 0;
        boolean progressMinutesIsZero = false;
        boolean progressMinutesIsOne = false;
        boolean progressMinutesSingular = false;
        java.lang.String minutesLabel = null;
        java.util.List<com.callarix.block_common_models.booking.TransferSummary> bookingDataTransferSummary = null;
        boolean bookingDataTransferSummaryIsEmpty = false;
        java.util.List<com.callarix.block_common_models.booking.CarHireSummary> bookingDataCarHireSummaries = null;
        boolean bookingDataCarHireSummariesIsEmpty = false;
        boolean hideTransfers = false;
        int transfersSummaryVisibility = 0;

        // Seconds, on bit 0x4 or a full refresh. safeUnbox turns a null Integer into 0, so a
        // missing value counts as zero. 0x80000 marks zero and 0x40000 marks nonzero; only the
        // nonzero case goes on to test for one further down.
        if ((dirtyFlags & 0x804L) != 0) {
                progressSecondsIntUnbox = androidx.databinding.ViewDataBinding.safeUnbox(progressSeconds);
                progressSecondsIsZero = (progressSecondsIntUnbox) == (0);
                if ((dirtyFlags & 0x804L) != 0) {
                    if (progressSecondsIsZero) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        // Days follow the same pattern: 0x20000000 marks zero and 0x10000000 marks nonzero, which
        // gates the test for one below.
        if ((dirtyFlags & 0x808L) != 0) {
                progressDaysIntUnbox = androidx.databinding.ViewDataBinding.safeUnbox(progressDays);
                progressDaysIsZero = (progressDaysIntUnbox) == (0);
                if ((dirtyFlags & 0x808L) != 0) {
                    if (progressDaysIsZero) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
        }
        // A null bookingData or a null transferSummary leaves the empty flag false. 0x800000 marks
        // an empty transfer list, and only then are car hire summaries read below. 0x400000 covers
        // a non-empty or missing list.
        if ((dirtyFlags & 0x820L) != 0) {

                if (bookingData != null) {
                    // read bookingData.transferSummary
                    bookingDataTransferSummary = bookingData.getTransferSummary();
                }
                if (bookingDataTransferSummary != null) {
                    // read bookingData.transferSummary.isEmpty()
                    bookingDataTransferSummaryIsEmpty = bookingDataTransferSummary.isEmpty();
                }
                if ((dirtyFlags & 0x820L) != 0) {
                    if (bookingDataTransferSummaryIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
        }
        // Hours: 0x2000 marks zero and 0x1000 marks nonzero.
        if ((dirtyFlags & 0x840L) != 0) {
                progressHoursIntUnbox = androidx.databinding.ViewDataBinding.safeUnbox(progressHours);
                progressHoursIsZero = (progressHoursIntUnbox) == (0);
                if ((dirtyFlags & 0x840L) != 0) {
                    if (progressHoursIsZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // 0x903 covers the view model, a full refresh and both LiveData bits. Each inner block
        // re-reads its own LiveData from the current view model.
        if ((dirtyFlags & 0x903L) != 0) {

            if ((dirtyFlags & 0x901L) != 0) {

                    // A null view model leaves the LiveData null, and that null then reaches every
                    // theme adapter.
                    if (homePanelViewModel != null) {
                        // read homePanelViewModel.themeHolidayType
                        homePanelViewModelThemeHolidayType = homePanelViewModel.getThemeHolidayType();
                    }
                    // Registers the current LiveData in slot 0, replacing what was there. After a
                    // view model swap, only the new LiveData's updates reach onFieldChange; a null
                    // leaves nothing watched in that slot.
                    updateLiveDataRegistration(0, homePanelViewModelThemeHolidayType);


                    // getValue is null until the LiveData holds a value, and that null is passed
                    // on to the adapters unchanged.
                    if (homePanelViewModelThemeHolidayType != null) {
                        // read homePanelViewModel.themeHolidayType.getValue()
                        homePanelViewModelThemeHolidayTypeGetValue = homePanelViewModelThemeHolidayType.getValue();
                    }
            }
            // Same steps for the boarding pass count in slot 1, on mask 0x902.
            if ((dirtyFlags & 0x902L) != 0) {

                    if (homePanelViewModel != null) {
                        // read homePanelViewModel.boardingPassCount
                        homePanelViewModelBoardingPassCount = homePanelViewModel.getBoardingPassCount();
                    }
                    updateLiveDataRegistration(1, homePanelViewModelBoardingPassCount);


                    if (homePanelViewModelBoardingPassCount != null) {
                        // read homePanelViewModel.boardingPassCount.getValue()
                        homePanelViewModelBoardingPassCountGetValue = homePanelViewModelBoardingPassCount.getValue();
                    }
            }
        }
        // Minutes: 0x80000000 marks zero and 0x40000000 marks nonzero.
        if ((dirtyFlags & 0xa00L) != 0) {
                progressMinutesIntUnbox = androidx.databinding.ViewDataBinding.safeUnbox(progressMinutes);
                progressMinutesIsZero = (progressMinutesIntUnbox) == (0);
                if ((dirtyFlags & 0xa00L) != 0) {
                    if (progressMinutesIsZero) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
        }

        // Each test for one runs only when the matching nonzero bit was set above. For a count of
        // 0, IsOne stays false, and the zero flag alone decides the label.
        if ((dirtyFlags & 0x10000000L) != 0) {
                progressDaysIsOne = (progressDaysIntUnbox) == (1);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                progressSecondsIsOne = (progressSecondsIntUnbox) == (1);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                progressHoursIsOne = (progressHoursIntUnbox) == (1);
        }
        // Car hires are read only when the transfer list is empty, because hideTransfers ignores
        // them otherwise. A null booking or a null car hire list leaves this flag false, which
        // keeps the transfers tile visible.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (bookingData != null) {
                    // read bookingData.carHireSummaries
                    bookingDataCarHireSummaries = bookingData.getCarHireSummaries();
                }
                if (bookingDataCarHireSummaries != null) {
                    // read bookingData.carHireSummaries.isEmpty()
                    bookingDataCarHireSummariesIsEmpty = bookingDataCarHireSummaries.isEmpty();
                }
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
                progressMinutesIsOne = (progressMinutesIntUnbox) == (1);
        }

        // a count of zero or one uses the singular label
        if ((dirtyFlags & 0x840L) != 0) {
                // Example: hours 0 is singular through the zero branch, and hours 1 through IsOne.
                // Hours 5 is plural, so tvCountDownHours shows R.string.hours, while a null value
                // unboxes to 0 and shows R.string.hour.
                progressHoursSingular = ((progressHoursIsZero) ? (true) : (progressHoursIsOne));
                if ((dirtyFlags & 0x840L) != 0) {
                    if (progressHoursSingular) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // The label is loaded from tvCountDownHours's own resources, so it follows that
                // view's configuration.
                hoursLabel = ((progressHoursSingular) ? (this.tvCountDownHours.getResources().getString(R.string.hour)) : (this.tvCountDownHours.getResources().getString(R.string.hours)));
        }
        if ((dirtyFlags & 0x804L) != 0) {
                // Seconds 0 or 1 pick R.string.sec. Any other value, including a negative one,
                // picks R.string.secs.
                progressSecondsSingular = ((progressSecondsIsZero) ? (true) : (progressSecondsIsOne));
                if ((dirtyFlags & 0x804L) != 0) {
                    if (progressSecondsSingular) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                secondsLabel = ((progressSecondsSingular) ? (this.tvCountDownSecs.getResources().getString(R.string.sec)) : (this.tvCountDownSecs.getResources().getString(R.string.secs)));
        }
        // Traced: empty transfers with empty car hires gives GONE. Empty transfers with car hires
        // present gives VISIBLE. Non-empty transfers gives VISIBLE without car hires being read,
        // and a null booking also gives VISIBLE.
        if ((dirtyFlags & 0x820L) != 0) {
                // transfers are hidden only when there are neither transfers nor car hires
                hideTransfers = ((bookingDataTransferSummaryIsEmpty) ? (bookingDataCarHireSummariesIsEmpty) : (false));
                if ((dirtyFlags & 0x820L) != 0) {
                    if (hideTransfers) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // GONE also takes the tile out of the layout, unlike INVISIBLE, so the other tiles
                // can use its space.
                transfersSummaryVisibility = ((hideTransfers) ? (View.GONE) : (View.VISIBLE));
        }
        // Days choose the resource id first and load a single string, with the same rule: 0 or 1
        // gives R.string.day, and 2 gives R.string.days.
        if ((dirtyFlags & 0x808L) != 0) {
                progressDaysSingular = ((progressDaysIsZero) ? (true) : (progressDaysIsOne));
                if ((dirtyFlags & 0x808L) != 0) {
                    if (progressDaysSingular) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                daysLabel = this.tvCountDownDays.getResources().getString(((progressDaysSingular) ? (R.string.day) : (R.string.days)));
        }
        // Minutes: 0 or 1 gives R.string.min, and 30 gives R.string.mins.
        if ((dirtyFlags & 0xa00L) != 0) {
                progressMinutesSingular = ((progressMinutesIsZero) ? (true) : (progressMinutesIsOne));
                if ((dirtyFlags & 0xa00L) != 0) {
                    if (progressMinutesSingular) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                minutesLabel = ((progressMinutesSingular) ? (this.tvCountDownMins.getResources().getString(R.string.min)) : (this.tvCountDownMins.getResources().getString(R.string.mins)));
        }

        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Only a full refresh attaches listeners and sets tags, because none of them depends
            // on a variable. The listeners are final fields, so one attachment per invalidateAll
            // is enough.
            this.btnMMB.setOnClickListener(manageBookingListener);
            this.hpbsChecklist.setOnClickListener(checklistTileListener);
            this.hpbsPayments.setOnClickListener(paymentsTileListener);
            this.hpbstBoardingPass.setOnClickListener(boardingPassTileListener);
            this.hpbstEssentials.setOnClickListener(essentialsTileListener);
            // Integer tags 3, 1, 0 and 2 go on the essentials, flights, hotel and transfers tiles.
            // getTag() on the other tiles returns null because the constructor cleared those tags.
            this.hpbstEssentials.setTag(java.lang.Integer.valueOf(3));
            this.hpbstFlights.setOnClickListener(flightsTileListener);
            this.hpbstFlights.setTag(java.lang.Integer.valueOf(1));
            this.hpbstHotel.setOnClickListener(hotelTileListener);
            this.hpbstHotel.setTag(java.lang.Integer.valueOf(0));
            this.hpbstResortFlightCheckin.setOnClickListener(resortCheckinTileListener);
            this.hpbstTransfers.setOnClickListener(transfersTileListener);
            this.hpbstTransfers.setTag(java.lang.Integer.valueOf(2));
            this.hpbstTravelSafety.setOnClickListener(travelSafetyTileListener);
            this.hpbstUserfulDoc.setOnClickListener(usefulDocTileListener);
            this.tvTermsConditions.setOnClickListener(termsConditionsListener);
        }
        // Theme, applied when the view model or its holiday type changes. All tiles get the same
        // holiday type. Six tiles pass a drawable loaded through AppCompatResources, and the
        // hotel, resort check-in, transfers and travel safety tiles pass null.
        if ((dirtyFlags & 0x901L) != 0) {

            // Tints the manage booking button from the same holiday type, which may be null.
            com.callarix.theme.ThemeBinding.setThemeButtonTintColor(this.btnMMB, homePanelViewModelThemeHolidayTypeGetValue);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbsChecklist, homePanelViewModelThemeHolidayTypeGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hpbsChecklist.getContext(), R.drawable.ic_holiday_checklist));
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbsPayments, homePanelViewModelThemeHolidayTypeGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hpbsPayments.getContext(), R.drawable.tile_payment));
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstBoardingPass, homePanelViewModelThemeHolidayTypeGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hpbstBoardingPass.getContext(), R.drawable.tile_boarding_pass_white));
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstEssentials, homePanelViewModelThemeHolidayTypeGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hpbstEssentials.getContext(), R.drawable.tile_essentials_white));
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstFlights, homePanelViewModelThemeHolidayTypeGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hpbstFlights.getContext(), R.drawable.tile_flights_white));
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstHotel, homePanelViewModelThemeHolidayTypeGetValue, null);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstResortFlightCheckin, homePanelViewModelThemeHolidayTypeGetValue, null);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstTransfers, homePanelViewModelThemeHolidayTypeGetValue, null);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstTravelSafety, homePanelViewModelThemeHolidayTypeGetValue, null);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setTileLayoutBackground(this.hpbstUserfulDoc, homePanelViewModelThemeHolidayTypeGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hpbstUserfulDoc.getContext(), R.drawable.useful_documents_icon));
            // All four countdown rings are themed together, so they always share one holiday type.
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgressTheme(this.progressDay, homePanelViewModelThemeHolidayTypeGetValue);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgressTheme(this.progressHrs, homePanelViewModelThemeHolidayTypeGetValue);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgressTheme(this.progressMin, homePanelViewModelThemeHolidayTypeGetValue);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgressTheme(this.progressSec, homePanelViewModelThemeHolidayTypeGetValue);
        }
        if ((dirtyFlags & 0x902L) != 0) {

                // The count string goes straight to the boarding pass tile; it is null while the
                // LiveData is unset or the view model is null.
                this.hpbstBoardingPass.setBoardingPassCount(homePanelViewModelBoardingPassCountGetValue);
        }
        if ((dirtyFlags & 0x820L) != 0) {

                // Applies the GONE or VISIBLE value computed under the same 0x820 mask earlier in
                // this pass.
                this.hpbstTransfers.setVisibility(transfersSummaryVisibility);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // The ring receives the raw Integer, which may be null, while the label was built from
            // the unboxed value. A null day count therefore shows the singular label.
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressDay, progressDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDownDays, daysLabel);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressHrs, progressHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDownHours, hoursLabel);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressMin, progressMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDownMins, minutesLabel);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressSec, progressSeconds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDownSecs, secondsLabel);
        }
        // Only the content description of tvGoingTo follows countDownContent; its text is not set
        // here. getBuildSdkInt restricts the call to API level 4 and above.
        if ((dirtyFlags & 0x880L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.tvGoingTo.setContentDescription(countDownContent);
            }
        }
    }
    /**
     * Each callback listener calls this with the source id it was built with. Id 11 goes to the
     * fragment's onClickManageBooking, id 12 goes to the fragment's tileClick, and ids 1 to 10 go
     * to mTileClickListener. Each target is read into a local when the click happens, and a null
     * target makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            // Manage booking: the current booking data is passed even when it is null; only a null
            // fragment skips the call.
            case 11: {
                // localize variables for thread safety
                // homePanelFragment
                com.callarix.ui_homescreen.ui.fragment.HomePanelFragment homePanelFragment = mHomePanelFragment;
                // bookingData
                com.callarix.block_common_models.booking.BookingData bookingData = mBookingData;
                // homePanelFragment != null
                boolean homePanelFragmentJavaLangObjectNull = false;

                homePanelFragmentJavaLangObjectNull = (homePanelFragment) != (null);
                if (homePanelFragmentJavaLangObjectNull) {
                    homePanelFragment.onClickManageBooking(bookingData);
                }
                break;
            }
            // Checklist tile: the clicked view is passed on, so the listener can tell tiles apart
            // by view id or by the tags set in executeBindings.
            case 1: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            // Terms and conditions: the fragment gets the view's id rather than the view. The call
            // is skipped when the fragment or the view is null.
            case 12: {
                // localize variables for thread safety
                // homePanelFragment
                com.callarix.ui_homescreen.ui.fragment.HomePanelFragment homePanelFragment = mHomePanelFragment;
                // homePanelFragment != null
                boolean homePanelFragmentJavaLangObjectNull = false;
                // view == null ? 0 : view.getId()
                int viewId = 0;


                // read homePanelFragment != null && view != null
                homePanelFragmentJavaLangObjectNull = (homePanelFragment != null) && (view != null);
                if (homePanelFragmentJavaLangObjectNull) {


                    if (homePanelFragmentJavaLangObjectNull) {
                        // read view == null ? 0 : view.getId()
                        viewId = ((view == null) ? (0) : (view.getId()));
                    }

                    homePanelFragment.tileClick(viewId);
                }
                break;
            }
            // Essentials tile, tagged 3: forwards the view to mTileClickListener, or does nothing
            // while that listener is null.
            case 9: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            // Hotel tile, tagged 0: forwards to mTileClickListener in the same way.
            case 2: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            // Travel safety tile: untagged, so a listener calling getTag() on it gets null.
            case 8: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            // Useful documents tile: forwards the view to mTileClickListener.
            case 10: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            // Payments tile: forwards the view to mTileClickListener.
            case 7: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            // Flights tile, tagged 1: forwards the view to mTileClickListener.
            case 3: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            // Transfers tile, tagged 2: it can only be clicked while executeBindings has it
            // VISIBLE.
            case 5: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            // Boarding pass tile: forwards the view, whose count comes from the view model's
            // LiveData.
            case 4: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
            // Resort check-in tile: untagged, and forwarded to mTileClickListener like the other
            // tiles.
            case 6: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;

                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {
                    tileClickListener.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
