/*
 * Binds a hotel-details layout to a HotelViewModel. The constructor locates 30 views, and twelve
 * observable fields of the view model then drive the text, ratings, star count, tint and
 * visibility of those views. Each observable owns one bit in mDirtyFlags, the view model reference
 * owns bit 12 and a full refresh owns bit 13. Change callbacks only set bits; executeBindings
 * later reads and clears them, re-reads just the groups whose bits are set and pushes the results
 * to the matching views. A new view model or invalidateAll sets a bit that every group mask
 * includes, so all values are recomputed.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

import unnamed.StringConcatHelper2;
import unnamed.UrlJoiner;

public class FragmentHotelBindingImpl extends FragmentHotelBinding {

    /**
     * Maps the view ids of layout views that get no bound value to their slot in the bindings
     * array. mapBindings places them at indexes 14 to 29, leaving 0 to 13 for the root and the
     * views it finds by their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must stay unique and below the array size of 30 given to mapBindings,
        // since each one picks a distinct array entry.
        sViewsWithIds = new android.util.SparseIntArray();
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

    /**
     * The views at slots 10, 11, 13, 5 and 8 are held here rather than in the base class;
     * executeBindings uses them only for visibility, star count, tint and the reviews text.
     */
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final com.callarix.block_widget.Jet2TextView mboundView11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar ourRatingBar;
    @NonNull
    public final com.callarix.block_widget.Jet2TextView reviewsTextView;

    /**
     * Resolves all 30 views of root in one pass, using sViewsWithIds for the untagged views, then
     * hands the filled array to the private constructor.
     */
    public FragmentHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    /**
     * The 12 given to the base constructor is the number of observable slots, matching the
     * localFieldId values 0 to 11 used by updateRegistration and onFieldChange. The order of the
     * cast list must match the base constructor's parameters exactly, because each index picks a
     * specific view.
     */
    private FragmentHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Each view found through its layout tag has that tag reset to null once it is stored.
        this.jet2PlusRating.setTag(null);
        this.llRatingsLayout.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.callarix.block_widget.Jet2TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.ourRatingBar = (androidx.appcompat.widget.AppCompatRatingBar) bindings[5];
        this.ourRatingBar.setTag(null);
        this.reviewsTextView = (com.callarix.block_widget.Jet2TextView) bindings[8];
        this.reviewsTextView.setTag(null);
        this.passengerDetails.setTag(null);
        this.ratingbarTripAdvisor.setTag(null);
        this.rvHotelExtra.setTag(null);
        this.tvBookingRef.setTag(null);
        this.tvHotelName.setTag(null);
        this.tvResortName.setTag(null);
        // Registers this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 13 alone and schedules the
        // first pass. Every group mask includes 0x2000, so that first executeBindings fills every
        // view.
        invalidateAll();
    }

    /**
     * The flags are assigned rather than OR-ed, which drops any single bits already set. Nothing
     * is lost, because bit 13 is in every mask that executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True as soon as any of the 14 dirty bits is set, that is, while a change has been recorded
     * but executeBindings has not yet consumed it.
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
     * Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false.
     * A value that is not a HotelViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.HotelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 12 is set, so any rebind that follows reads the new model.
     * Null is allowed: the next pass then unregisters all twelve observables and falls back to
     * null text, zero stars and zero visibility values.
     */
    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HotelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs observers of this binding itself; requestRebind schedules
        // executeBindings instead of running it now.
        super.requestRebind();
    }

    /**
     * Called by the library when a registered observable changes. localFieldId is the slot number
     * that executeBindings passed to updateRegistration, so slot 6, for example, is the
     * holiday-type LiveData and sets 0x40. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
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
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id sent when a whole ObservableField or
     * ObservableInt changes; any other property id is ignored and returns false. The bit set is 1
     * shifted left by the slot number, here slot 0 giving 0x1.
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
    private boolean onChangeViewModelBookingReference(androidx.databinding.ObservableField<java.lang.String> ViewModelBookingReference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
     * Slot 6 follows the same pattern for the LiveData; its bit 0x40 redoes only the tint of the
     * own rating bar.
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
     * Slot 11, bit 0x800, rebuilds only the reviews sentence.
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

    /**
     * Runs in two phases. First, for each group whose mask hits the snapshot, it re-registers the
     * observable, reads its value and derives the display value; second, it writes only the views
     * whose masks hit. Each mask is one field bit plus 0x3000, so 0x3004 fires for a rating change
     * (0x4), a new view model (0x1000) or invalidateAll (0x2000).
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a change that lands while views are
            // being written sets fresh bits and requests another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one model.
        com.callarix.ui_homescreen.viewmodel.HotelViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHolidayRatingsGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHolidayRatings = null;
        java.lang.String viewModelAreaNameJava = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea_name = null;
        java.lang.Float viewModelTripAdvisorRatingsGet = null;
        float viewModelTripAdvisorRatingsSafeUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Float> viewModelTripAdvisorRatings = null;
        // These primitives start at 0. If a group runs with a null observable, 0 reaches
        // setVisibility, and 0 equals View.VISIBLE.
        int viewModelIsCardExtraVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelIsCardExtraVisible = null;
        int viewModelIsRatingsVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelIsRatingsVisible = null;
        com.callarix.theme.HolidayType viewModelThemeHolidayTypeGetValue = null;
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> viewModelThemeHolidayType = null;
        int viewModelIsPlusRatingsVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelIsPlusRatingsVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResort_name = null;
        java.lang.String viewModelResort_nameGet = null;
        java.lang.String viewModelResortAndAreaName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassenger_details = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHotel_name = null;
        java.lang.String viewModelBookingReferenceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBookingReference = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNumberOfTripAdvisorReviews = null;
        int viewModelHolidayRatingsSafeUnbox = 0;
        java.lang.Integer viewModelNumberOfTripAdvisorReviewsGet = null;
        java.lang.String viewModelPassenger_detailsGet = null;
        java.lang.String viewModelHotel_nameGet = null;
        java.lang.String viewModelReviewsText = null;

        // 0x3fff covers all 14 bits, so this check skips the reading phase only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 is the holiday rating bit 0 plus bits 12 and 13.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holidayRatings
                        viewModelHolidayRatings = viewModel.getHolidayRatings();
                    }
                    // Registration runs even when the observable is null, which detaches any
                    // listener left from a previous model in slot 0; every slot below works the
                    // same way.
                    updateRegistration(0, viewModelHolidayRatings);


                    if (viewModelHolidayRatings != null) {
                        // read viewModel.holidayRatings.get()
                        viewModelHolidayRatingsGet = viewModelHolidayRatings.get();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing rating gives a bar with
                    // no stars; a rating of 4 gives 4 stars.
                    viewModelHolidayRatingsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHolidayRatingsGet);
            }
            // 0x3102 joins bit 1 (area name) and bit 8 (resort name) because both feed one text. A
            // change to either re-reads and re-registers both.
            if ((dirtyFlags & 0x3102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area_name
                        viewModelArea_name = viewModel.getArea_name();
                    }
                    updateRegistration(1, viewModelArea_name);
                    if (viewModel != null) {
                        // read viewModel.resort_name
                        viewModelResort_name = viewModel.getResort_name();
                    }
                    updateRegistration(8, viewModelResort_name);

                    if (viewModelArea_name != null) {
                        // read viewModel.area_name.get()
                        viewModelAreaNameJava = viewModelArea_name.get();
                    }
                    if (viewModelResort_name != null) {
                        // read viewModel.resort_name.get()
                        viewModelResort_nameGet = viewModelResort_name.get();
                    }


                    // Builds the resort line from the resort name, then ", ", then the area name,
                    // with two StringConcatHelper2.concat calls, resort first.
                    viewModelResortAndAreaName = StringConcatHelper2.concat((StringConcatHelper2.concat((viewModelResort_nameGet), (", "))), (viewModelAreaNameJava));
            }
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
                    // A null rating also unboxes, to 0f, which setRating shows as an empty bar.
                    viewModelTripAdvisorRatingsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTripAdvisorRatingsGet);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingReference
                        viewModelBookingReference = viewModel.getBookingReference();
                    }
                    updateRegistration(3, viewModelBookingReference);


                    if (viewModelBookingReference != null) {
                        // read viewModel.bookingReference.get()
                        viewModelBookingReferenceGet = viewModelBookingReference.get();
                    }


                    // The raw booking reference goes to UrlJoiner.join with a single space as the
                    // first argument, and tvBookingRef shows that result, not the raw value.
                    viewModelBookingReferenceGet = UrlJoiner.join((" "), (viewModelBookingReferenceGet));
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCardExtraVisible
                        viewModelIsCardExtraVisible = viewModel.isCardExtraVisible();
                    }
                    // The value of this ObservableInt goes straight to setVisibility for three
                    // views, so it must hold one of the View visibility constants.
                    updateRegistration(4, viewModelIsCardExtraVisible);


                    if (viewModelIsCardExtraVisible != null) {
                        // read viewModel.isCardExtraVisible.get()
                        viewModelIsCardExtraVisibleGet = viewModelIsCardExtraVisible.get();
                    }
            }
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
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getThemeHolidayType()
                        viewModelThemeHolidayType = viewModel.getThemeHolidayType();
                    }
                    // LiveData needs the LiveData variant of registration, and its updates reach
                    // this binding only while a lifecycle owner is set on it.
                    updateLiveDataRegistration(6, viewModelThemeHolidayType);


                    if (viewModelThemeHolidayType != null) {
                        // read viewModel.themeHolidayType.getValue()
                        viewModelThemeHolidayTypeGetValue = viewModelThemeHolidayType.getValue();
                    }
            }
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
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passenger_details
                        viewModelPassenger_details = viewModel.getPassenger_details();
                    }
                    updateRegistration(9, viewModelPassenger_details);


                    if (viewModelPassenger_details != null) {
                        // read viewModel.passenger_details.get()
                        viewModelPassenger_detailsGet = viewModelPassenger_details.get();
                    }
            }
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


                    // based_on text, the review count, then the reviews text
                    viewModelReviewsText = reviewsTextView.getResources().getString(R.string.based_on) + " " + viewModelNumberOfTripAdvisorReviewsGet;
                    // The partial text and a single space go through StringConcatHelper2.concat
                    // before the reviews string is added.
                    viewModelReviewsText = StringConcatHelper2.concat((viewModelReviewsText), (" "));
                    // String.valueOf keeps a null partial text from throwing in the StringBuilder
                    // constructor. The string comes from the view's own resources, like the
                    // based_on text.
                    viewModelReviewsText = new StringBuilder(String.valueOf(viewModelReviewsText)).append(reviewsTextView.getResources().getString(R.string.reviews)).toString();
            }
        }

        // View writes use the same masks as the reading phase, so a view is touched only when one
        // of its inputs, the model or a full refresh is dirty.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.jet2PlusRating.setVisibility(viewModelIsPlusRatingsVisibleGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // One visibility value drives both the ratings layout and the container at slot 13, so
            // they always show or hide together.
            this.llRatingsLayout.setVisibility(viewModelIsRatingsVisibleGet);
            this.mboundView13.setVisibility(viewModelIsRatingsVisibleGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Slots 10 and 11 and the extra recycler view share the extra-card visibility.
            this.mboundView10.setVisibility(viewModelIsCardExtraVisibleGet);
            this.mboundView11.setVisibility(viewModelIsCardExtraVisibleGet);
            this.rvHotelExtra.setVisibility(viewModelIsCardExtraVisibleGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // setNumStars sets how many stars are drawn, not how many are filled, so the holiday
            // rating controls the length of the bar.
            this.ourRatingBar.setNumStars(viewModelHolidayRatingsSafeUnbox);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The holiday type passed here is null when the model or its LiveData is null or holds
            // no value yet.
            com.callarix.theme.ThemeBinding.setThemeTintColor(this.ourRatingBar, viewModelThemeHolidayTypeGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsTextView, viewModelReviewsText);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerDetails, viewModelPassenger_detailsGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // RatingBarBindingAdapter.setRating likewise skips the call when the bar already shows
            // that rating.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbarTripAdvisor, viewModelTripAdvisorRatingsSafeUnbox);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingRef, viewModelBookingReferenceGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelName, viewModelHotel_nameGet);
        }
        // Fires on bit 1 or bit 8, since the resort line combines both names.
        if ((dirtyFlags & 0x3102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResortName, viewModelResortAndAreaName);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2000
     * before any pass. Only bits 0 to 13 have a meaning, as mapped below.
     */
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
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
