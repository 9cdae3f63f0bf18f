/*
 * Binds the views of a hotel screen layout to a HotelViewModel, using a 14-bit dirty mask in
 * mDirtyFlags to record which view-model values have changed. setViewModel and invalidateAll set
 * the two high bits and request a rebind. Listeners on twelve observables reach onFieldChange,
 * which routes each change to a handler that sets one low bit. executeBindings takes and clears
 * the mask under the instance lock, re-reads only the values whose bits are set, re-registers
 * listeners on what it read, then writes text, ratings, star count, tint and visibility to the
 * views. The constructor calls invalidateAll last so the first pass refreshes every view.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.HotelViewModel;

import unnamed.StringConcat;
import unnamed.UrlJoiner;

/**
 * Holds five views that are not passed to the superclass constructor; the private constructor
 * assigns them from slots 5, 8, 10, 11 and 13 of the bindings array.
 */
public class FragmentHotelBindingSw600dpImpl extends FragmentHotelBinding  {

    /**
     * Maps view ids to slots 14–29 of the bindings array; slots 0–13 hold the root and the views
     * this binding writes to, so a new entry must use a slot outside both ranges.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once per class and shared by every instance; only the public constructor reads it,
        // through mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.btnSlideLeft, 15);
        sViewsWithIds.put(R.id.tvPagerIndicator, 16);
        sViewsWithIds.put(R.id.btnSlideRight, 17);
        sViewsWithIds.put(R.id.destinationLayout, 18);
        sViewsWithIds.put(R.id.bookingReferenceLayout, 19);
        sViewsWithIds.put(R.id.ourRatingLayout, 20);
        sViewsWithIds.put(R.id.tripAdvisorRatingLayout, 21);
        sViewsWithIds.put(R.id.rvHotelOverview, 22);
        sViewsWithIds.put(R.id.cardFacilities, 23);
        sViewsWithIds.put(R.id.cardRooms, 24);
        sViewsWithIds.put(R.id.cardLocation, 25);
        sViewsWithIds.put(R.id.cardReviews, 26);
        sViewsWithIds.put(R.id.cardAmendBookingSection, 27);
        sViewsWithIds.put(R.id.tvAmendBooking, 28);
        sViewsWithIds.put(R.id.recAmendBookingSection, 29);
    }
    // views
    @NonNull
    public final ConstraintLayout clRatingsContainer;
    /**
     * Gets its star count from holidayRatings (bit 0x1) and its tint from themeHolidayType (bit
     * 0x40); each is rewritten only when its own bit is dirty.
     */
    @NonNull
    public final AppCompatRatingBar ratingBarOurRating;
    /**
     * Shows the review-count sentence; its Resources also supply the two string resources that
     * sentence is built from.
     */
    @NonNull
    public final com.callarix.block_widget.Jet2TextView tvBasedOnReviews;
    /**
     * Shares one visibility value with ivExtraIcon and rvHotelExtra, all taken from
     * isCardExtraVisible.
     */
    @NonNull
    public final com.callarix.block_widget.Jet2TextView tvExtraText;
    /**
     * Set to the same isCardExtraVisible value as tvExtraText and rvHotelExtra.
     */
    @NonNull
    public final ImageView ivExtraIcon;

    /**
     * mapBindings fills a 30-element array from the root's view tree; views listed in
     * sViewsWithIds go to their mapped slots 14–29, and the private constructor then unpacks the
     * array.
     */
    public FragmentHotelBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    /**
     * Every cast must match the view type at that slot; a layout change that moves or retypes a
     * view makes the cast fail here.
     */
    private FragmentHotelBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding tracks, matching localFieldIds 0–11 in
        // onFieldChange and the registration calls in executeBindings; the cast views must follow
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.callarix.block_widget.Jet2TextView) bindings[28]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[16]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Each view that executeBindings writes to has its tag reset to null once it is held in a
        // field, so the tag used to locate it does not stay on the view.
        this.jet2PlusRating.setTag(null);
        this.llRatingsLayout.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // These five fields exist only in this class, so they are assigned after super returns;
        // their slot numbers must agree with the ones mapBindings used.
        this.ivExtraIcon = (android.widget.ImageView) bindings[10];
        this.ivExtraIcon.setTag(null);
        this.tvExtraText = (com.callarix.block_widget.Jet2TextView) bindings[11];
        this.tvExtraText.setTag(null);
        this.clRatingsContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.clRatingsContainer.setTag(null);
        this.ratingBarOurRating = (androidx.appcompat.widget.AppCompatRatingBar) bindings[5];
        this.ratingBarOurRating.setTag(null);
        this.tvBasedOnReviews = (com.callarix.block_widget.Jet2TextView) bindings[8];
        this.tvBasedOnReviews.setTag(null);
        this.passengerDetails.setTag(null);
        this.ratingbarTripAdvisor.setTag(null);
        this.rvHotelExtra.setTag(null);
        this.tvBookingRef.setTag(null);
        this.tvHotelName.setTag(null);
        this.tvResortName.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from the root.
        setRootTag(root);
        // Must come last: it marks every value dirty and schedules the first executeBindings,
        // which reads all the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending low bits are dropped; that is harmless
                // because 0x2000 is part of every mask in executeBindings, so all values are
                // re-read.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock executeBindings uses to take and clear the mask, so the answer
        // is true exactly from a change until the pass that consumes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged. A value of another type for viewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HotelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotelViewModel ViewModel) {
        // Null is accepted: executeBindings then skips every getter, passes null to each
        // registration (dropping the listeners), and writes defaults such as null text, 0 ratings,
        // 0 stars and visibility 0 (View.VISIBLE).
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every field mask, so a new view model causes all twelve read
            // blocks and all view writes to run on the next pass.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that its viewModel property changed, then requests
        // the rebind that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to the registration call in executeBindings, so
        // case N must handle the observable registered at slot N. Unknown slots return false and
        // leave the binding clean.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is holidayRatings; the cast types in each case must match what
                // executeBindings registers at that slot.
                return onChangeViewModelHolidayRatings((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelArea_name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTripAdvisorRatings((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelBookingReference((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCardExtraVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsRatingsVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                // Slot 6 is the only LiveData slot; it still arrives here with a localFieldId like
                // the Observable slots.
                return onChangeViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object, fieldId);
            case 7 :
                return onChangeViewModelIsPlusRatingsVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelResort_name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPassenger_details((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelHotel_name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelNumberOfTripAdvisorReviews((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Returning false tells the caller that nothing became dirty, so no rebind is requested.
        return false;
    }
    /**
     * Each handler sets the bit whose position equals its slot (slot 0 → 0x1, slot 11 → 0x800).
     * Only BR._all marks it dirty; any other fieldId is ignored. Returning true tells the base
     * class a rebind is needed.
     */
    private boolean onChangeViewModelHolidayRatings(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHolidayRatings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * area_name (0x2) shares mask 0x3102 with resort_name, so a change to either rebuilds the
     * combined resort text.
     */
    private boolean onChangeViewModelArea_name(androidx.databinding.ObservableField<java.lang.String> ViewModelArea_name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripAdvisorRatings(androidx.databinding.ObservableField<java.lang.Float> ViewModelTripAdvisorRatings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 triggers a rebuild of the booking-reference text from the current reference value.
     */
    private boolean onChangeViewModelBookingReference(androidx.databinding.ObservableField<java.lang.String> ViewModelBookingReference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates the visibility of three views at once: ivExtraIcon, tvExtraText and
     * rvHotelExtra.
     */
    private boolean onChangeViewModelIsCardExtraVisible(androidx.databinding.ObservableInt ViewModelIsCardExtraVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRatingsVisible(androidx.databinding.ObservableInt ViewModelIsRatingsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 triggers only the tint update on ratingBarOurRating; the star count keeps its own
     * bit.
     */
    private boolean onChangeViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> ViewModelThemeHolidayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlusRatingsVisible(androidx.databinding.ObservableInt ViewModelIsPlusRatingsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * resort_name is slot 8 but is re-read together with area_name under mask 0x3102.
     */
    private boolean onChangeViewModelResort_name(androidx.databinding.ObservableField<java.lang.String> ViewModelResort_name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassenger_details(androidx.databinding.ObservableField<java.lang.String> ViewModelPassenger_details, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotel_name(androidx.databinding.ObservableField<java.lang.String> ViewModelHotel_name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rebuilds the whole review-count sentence, including both resource strings, not
     * only the number.
     */
    private boolean onChangeViewModelNumberOfTripAdvisorReviews(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNumberOfTripAdvisorReviews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0; a block skipped because its bits are clear leaves its value
        // unused, since each view write is guarded by the same mask as its read.
        float androidxDatabindingViewDataBindingSafeUnboxViewModelTripAdvisorRatings = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHolidayRatings = 0;
        com.callarix.ui_homescreen.viewmodel.HotelViewModel viewModel = mViewModel;
        int viewModelIsRatingsVisibleGet = 0;
        int viewModelIsCardExtraVisibleGet = 0;
        int viewModelIsPlusRatingsVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassenger_details = null;
        java.lang.Float viewModelTripAdvisorRatingsGet = null;
        java.lang.String viewModelResort_nameGet = null;
        java.lang.String javaLangStringViewModelArea_nameGet = null;
        java.lang.String javaLangStringViewModelResort_nameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea_name = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelTripAdvisorRatings = null;
        java.lang.String javaLangStringViewModelPassenger_detailsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBookingReference = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHolidayRatings = null;
        java.lang.String viewModelHotel_nameGet = null;
        com.callarix.theme.HolidayType viewModelThemeHolidayTypeGetValue = null;
        androidx.databinding.ObservableInt viewModelIsRatingsVisible = null;
        java.lang.Integer viewModelNumberOfTripAdvisorReviewsGet = null;
        java.lang.String javaLangStringViewModelBookingReferenceGet = null;
        java.lang.String bookingReferenceText = null;
        androidx.lifecycle.LiveData viewModelThemeHolidayType = null;
        androidx.databinding.ObservableInt viewModelIsPlusRatingsVisible = null;
        androidx.databinding.ObservableInt viewModelIsCardExtraVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHotel_name = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNumberOfTripAdvisorReviews = null;
        java.lang.String basedOnReviewsText = null;
        java.lang.Integer viewModelHolidayRatingsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResort_name = null;

        // 0x3fff covers all fourteen bits. Each inner mask is one field bit plus 0x1000 and
        // 0x2000; for example, a holidayRatings change alone gives dirty 0x1, so only the 0x3001
        // read block and setNumStars run.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holidayRatings
                        viewModelHolidayRatings = viewModel.getHolidayRatings();
                    }
                    // Points slot 0's listener at the current observable, or removes it when that
                    // is null, so a field from a replaced view model stops marking this binding
                    // dirty.
                    updateRegistration(0, viewModelHolidayRatings);

                    // A null field or a null value leaves the Integer null; safeUnbox then turns
                    // it into 0.
                    if (viewModelHolidayRatings != null) {
                        // read viewModel.holidayRatings.get()
                        viewModelHolidayRatingsGet = viewModelHolidayRatings.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.holidayRatings.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHolidayRatings = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHolidayRatingsGet);
            }
            // The mask joins bits 0x2 and 0x100 because one displayed string is built from both
            // values; both slots are re-registered together.
            if ((dirtyFlags & 0x3102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area_name
                        viewModelArea_name = viewModel.getArea_name();
                        // read viewModel.resort_name
                        viewModelResort_name = viewModel.getResort_name();
                    }
                    updateRegistration(1, viewModelArea_name);
                    updateRegistration(8, viewModelResort_name);

                    // Either value may still be null when both are passed to the concatenation
                    // below, resort name first, then ", ", then area name.
                    if (viewModelArea_name != null) {
                        // read viewModel.area_name.get()
                        javaLangStringViewModelArea_nameGet = viewModelArea_name.get();
                    }
                    if (viewModelResort_name != null) {
                        // read viewModel.resort_name.get()
                        viewModelResort_nameGet = viewModelResort_name.get();
                    }

                    // read (viewModel.resort_name.get() + ", ") + viewModel.area_name.get()
                    javaLangStringViewModelResort_nameGet = StringConcat.concat(StringConcat.concat(viewModelResort_nameGet, ", "), javaLangStringViewModelArea_nameGet);
            }
            // The second rating's Float is unboxed with 0f for null before being written to
            // ratingbarTripAdvisor.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripAdvisorRatings
                        viewModelTripAdvisorRatings = viewModel.getTripAdvisorRatings();
                    }
                    updateRegistration(2, viewModelTripAdvisorRatings);

                    if (viewModelTripAdvisorRatings != null) {
                        // read viewModel.tripAdvisorRatings.get()
                        viewModelTripAdvisorRatingsGet = viewModelTripAdvisorRatings.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tripAdvisorRatings.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTripAdvisorRatings = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTripAdvisorRatingsGet);
            }
            // The reference value, which may be null, is passed with " " to UrlJoiner.join; the
            // result becomes the booking-reference text.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingReference
                        viewModelBookingReference = viewModel.getBookingReference();
                    }
                    updateRegistration(3, viewModelBookingReference);

                    if (viewModelBookingReference != null) {
                        // read viewModel.bookingReference.get()
                        javaLangStringViewModelBookingReferenceGet = viewModelBookingReference.get();
                    }
                    // read " " + viewModel.bookingReference.get()
                    bookingReferenceText = UrlJoiner.join(" ", javaLangStringViewModelBookingReferenceGet);
            }
            // The int read here is passed straight to setVisibility, so the view model must hold a
            // View visibility constant; a null field leaves 0 (View.VISIBLE).
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCardExtraVisible
                        viewModelIsCardExtraVisible = viewModel.isCardExtraVisible();
                    }
                    updateRegistration(4, viewModelIsCardExtraVisible);

                    if (viewModelIsCardExtraVisible != null) {
                        // read viewModel.isCardExtraVisible.get()
                        viewModelIsCardExtraVisibleGet = viewModelIsCardExtraVisible.get();
                    }
            }
            // One value drives both llRatingsLayout and clRatingsContainer.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRatingsVisible
                        viewModelIsRatingsVisible = viewModel.isRatingsVisible();
                    }
                    updateRegistration(5, viewModelIsRatingsVisible);

                    if (viewModelIsRatingsVisible != null) {
                        // read viewModel.isRatingsVisible.get()
                        viewModelIsRatingsVisibleGet = viewModelIsRatingsVisible.get();
                    }
            }
            // Registered through updateLiveDataRegistration rather than updateRegistration because
            // it is LiveData, not an Observable; getValue returns null until a value has been set.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.themeHolidayType
                        viewModelThemeHolidayType = viewModel.getThemeHolidayType();
                    }
                    updateLiveDataRegistration(6, viewModelThemeHolidayType);

                    if (viewModelThemeHolidayType != null) {
                        // read viewModel.themeHolidayType.getValue()
                        viewModelThemeHolidayTypeGetValue = (com.callarix.theme.HolidayType) viewModelThemeHolidayType.getValue();
                    }
            }
            // Controls the visibility of jet2PlusRating alone; a null field leaves 0
            // (View.VISIBLE).
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlusRatingsVisible
                        viewModelIsPlusRatingsVisible = viewModel.isPlusRatingsVisible();
                    }
                    updateRegistration(7, viewModelIsPlusRatingsVisible);

                    if (viewModelIsPlusRatingsVisible != null) {
                        // read viewModel.isPlusRatingsVisible.get()
                        viewModelIsPlusRatingsVisibleGet = viewModelIsPlusRatingsVisible.get();
                    }
            }
            // Passed to the view unchanged, so a null field or value reaches setText as null.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passenger_details
                        viewModelPassenger_details = viewModel.getPassenger_details();
                    }
                    updateRegistration(9, viewModelPassenger_details);

                    if (viewModelPassenger_details != null) {
                        // read viewModel.passenger_details.get()
                        javaLangStringViewModelPassenger_detailsGet = viewModelPassenger_details.get();
                    }
            }
            // Written to tvHotelName unchanged; null is possible when the view model or field is
            // missing.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hotel_name
                        viewModelHotel_name = viewModel.getHotel_name();
                    }
                    updateRegistration(10, viewModelHotel_name);

                    if (viewModelHotel_name != null) {
                        // read viewModel.hotel_name.get()
                        viewModelHotel_nameGet = viewModelHotel_name.get();
                    }
            }
            // For example, a count of 42 makes the based_on text + " 42" (a null count gives "
            // null"); that goes to StringConcat with " ", and the reviews text is appended.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfTripAdvisorReviews
                        viewModelNumberOfTripAdvisorReviews = viewModel.getNumberOfTripAdvisorReviews();
                    }
                    updateRegistration(11, viewModelNumberOfTripAdvisorReviews);

                    if (viewModelNumberOfTripAdvisorReviews != null) {
                        // read viewModel.numberOfTripAdvisorReviews.get()
                        viewModelNumberOfTripAdvisorReviewsGet = viewModelNumberOfTripAdvisorReviews.get();
                    }
                    // read "<based_on> <count> <reviews>"
                    basedOnReviewsText = new StringBuilder(StringConcat.concat(this.tvBasedOnReviews.getResources().getString(R.string.based_on) + " " + viewModelNumberOfTripAdvisorReviewsGet, " "))
                            .append(this.tvBasedOnReviews.getResources().getString(R.string.reviews)).toString();
            }
        }
        // Writes run only after every read, each guarded by the same mask as its read, so a view
        // is touched only when its input may have changed.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.jet2PlusRating.setVisibility(viewModelIsPlusRatingsVisibleGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Both containers always get the same visibility value.
            this.llRatingsLayout.setVisibility(viewModelIsRatingsVisibleGet);
            this.clRatingsContainer.setVisibility(viewModelIsRatingsVisibleGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // All three views share one value, so they appear and disappear together.
            this.ivExtraIcon.setVisibility(viewModelIsCardExtraVisibleGet);
            this.tvExtraText.setVisibility(viewModelIsCardExtraVisibleGet);
            this.rvHotelExtra.setVisibility(viewModelIsCardExtraVisibleGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // A null or missing holidayRatings gives 0 stars through safeUnbox.
            this.ratingBarOurRating.setNumStars(androidxDatabindingViewDataBindingSafeUnboxViewModelHolidayRatings);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Receives a null HolidayType when the LiveData has no value or the view model is
            // null.
            com.callarix.theme.ThemeBinding.setThemeTintColor(this.ratingBarOurRating, viewModelThemeHolidayTypeGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Rewritten whenever bit 0x800 or either high bit is set, even if the count is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBasedOnReviews, basedOnReviewsText);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // May set null text when the view model or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerDetails, javaLangStringViewModelPassenger_detailsGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // RatingBarBindingAdapter.setRating receives 0f when the value is null.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbarTripAdvisor, androidxDatabindingViewDataBindingSafeUnboxViewModelTripAdvisorRatings);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Receives whatever UrlJoiner.join returned for the current reference.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingRef, bookingReferenceText);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Gets the hotel name exactly as stored in the observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelName, viewModelHotel_nameGet);
        }
        if ((dirtyFlags & 0x3102L) != 0) {

            // Uses the combined string built in the 0x3102 block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResortName, javaLangStringViewModelResort_nameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.holidayRatings
        flag 1 (0x2L): viewModel.area_name
        flag 2 (0x4L): viewModel.tripAdvisorRatings
        flag 3 (0x8L): viewModel.bookingReference
        flag 4 (0x10L): viewModel.isCardExtraVisible
        flag 5 (0x20L): viewModel.isRatingsVisible
        flag 6 (0x40L): viewModel.themeHolidayType
        flag 7 (0x80L): viewModel.isPlusRatingsVisible
        flag 8 (0x100L): viewModel.resort_name
        flag 9 (0x200L): viewModel.passenger_details
        flag 10 (0x400L): viewModel.hotel_name
        flag 11 (0x800L): viewModel.numberOfTripAdvisorReviews
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
