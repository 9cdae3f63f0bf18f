/*
 * Binds a hotel details layout to a HotelViewModel: the constructors collect the layout's views
 * into fields, and executeBindings copies the model's observable values into them. Each of twelve
 * observable fields owns one bit in mDirtyFlags, and two more bits stand for a new view model and
 * for invalidateAll. setViewModel, invalidateAll and the onChange handlers only set bits under the
 * object's lock and request a rebind. executeBindings later takes and clears the mask, refreshes
 * only the groups whose bits are set, and renews the per-slot registrations that feed later
 * changes back into onFieldChange. A field therefore reports changes only after a pass has read
 * and registered it.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

import unnamed.StringConcat;
import unnamed.UrlJoiner;

/**
 * Adds five views the base binding does not hold and implements the rebind cycle; the state shared
 * between calls is mViewModel and mDirtyFlags, and every method here reads or writes the mask only
 * inside synchronized(this).
 */
public class FragmentHotelBindingSw720dpImpl extends FragmentHotelBinding  {

    /**
     * Maps the IDs of views that carry no binding expression to fixed slots 14 to 29 of the
     * 30-slot array that mapBindings fills; the constructor reads slots 0 to 13 for the remaining
     * views, with slot 0 the root scroll view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices the constructor casts: bindings[15] is handed
        // to the base class as the left slide button, so changing a number here without the
        // matching cast passes the wrong view, or null, to the base class.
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
    public final android.widget.ImageView ivExtraIcon;
    /**
     * Shown or hidden together with ivExtraIcon and rvHotelExtra by the single isCardExtraVisible
     * value.
     */
    @NonNull
    public final com.callarix.block_widget.Jet2TextView tvExtraTitle;
    /**
     * Shares the isRatingsVisible value with llRatingsLayout, so the two always have the same
     * visibility.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRatingsContainer;
    /**
     * Receives both the star count and the theme tint in executeBindings, from two separate dirty
     * bits.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar holidayRatingBar;
    /**
     * Shows the review-count sentence assembled from two string resources in executeBindings.
     */
    @NonNull
    public final com.callarix.block_widget.Jet2TextView tvReviewCount;

    /**
     * mapBindings walks root and fills a 30-slot array, using sViewsWithIds for the ID-only views
     * and no include layouts, before the private constructor unpacks it.
     */
    public FragmentHotelBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentHotelBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching local field IDs 0 to 11 used by
        // updateRegistration and onFieldChange; the arguments follow the base constructor's
        // parameter order, which is why the slot indices jump around.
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
        // Clearing the tags on bound views removes the layout markers mapBindings used to find
        // them, so they do not remain as the views' tags.
        this.jet2PlusRating.setTag(null);
        this.llRatingsLayout.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // The five fields of this class are cast from their slots here; a layout whose view at one
        // of these slots has another type fails with ClassCastException at this point.
        this.ivExtraIcon = (android.widget.ImageView) bindings[10];
        this.ivExtraIcon.setTag(null);
        this.tvExtraTitle = (com.callarix.block_widget.Jet2TextView) bindings[11];
        this.tvExtraTitle.setTag(null);
        this.clRatingsContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.clRatingsContainer.setTag(null);
        this.holidayRatingBar = (androidx.appcompat.widget.AppCompatRatingBar) bindings[5];
        this.holidayRatingBar.setTag(null);
        this.tvReviewCount = (com.callarix.block_widget.Jet2TextView) bindings[8];
        this.tvReviewCount.setTag(null);
        this.passengerDetails.setTag(null);
        this.ratingbarTripAdvisor.setTag(null);
        this.rvHotelExtra.setTag(null);
        this.tvBookingRef.setTag(null);
        this.tvHotelName.setTag(null);
        this.tvResortName.setTag(null);
        // setRootTag ties root to this binding, then invalidateAll sets only the invalidate bit;
        // this replaces the all-ones value that the field initializer gave mDirtyFlags once super
        // returned, and still makes the first pass run every block.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask with bit 0x2000 instead of OR-ing it in; this loses nothing, because
     * every block's test mask includes 0x2000 and so the next pass refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Called outside the lock; requestRebind asks the base class to schedule a pass rather
        // than running the blocks here.
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, including bit 0x1000 from setViewModel; it checks only
     * this binding's own mask.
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
     * Only BR.viewModel is accepted; any other ID returns false and changes nothing, while a value
     * of the wrong type for that ID fails the cast with ClassCastException.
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
     * Sets bit 0x1000, which is in every block's test mask, so the next pass rereads every
     * observable from the new model and moves all registrations to it; null is allowed and leaves
     * views at defaults such as 0 stars.
     */
    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HotelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding's viewModel property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings, and each case casts the object to the type registered in that slot; unknown
     * slots return false.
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
     * Every onChange handler follows this pattern: only a whole-object change (BR._all) sets its
     * bit and returns true, while any narrower property ID is ignored and returns false, so no
     * rebind follows; slot 0 maps to bit 0x1.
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
     * Slot 6 is the LiveData registered through updateLiveDataRegistration; its change also
     * arrives as BR._all and sets bit 0x40.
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
     * Runs in two phases: each group whose bits are set reads its observable from the model,
     * re-registers it and derives a value, then the same masks decide which views are written.
     * Each mask is one field bit plus 0x3000, so a new model or invalidateAll refreshes
     * everything, while a change to bit 0x200 alone updates only the passenger-details text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0; a skipped block's local is never used, because the write
        // phase tests the same mask as the block that computes it.
        int ViewModelIsCardExtraVisible = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelHolidayRatings = null;
        int ViewModelIsRatingsVisibleGetViewVisibilityViewVISIBLEViewGONE = 0;
        int javaLangStringViewModelHolidayRatings = 0;
        java.lang.Integer ViewModelHolidayRatingsGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelArea_name = null;
        androidx.databinding.ObservableField<java.lang.Float> ViewModelTripAdvisorRatings = null;
        com.callarix.ui_homescreen.viewmodel.HotelViewModel viewModel = mViewModel;
        java.lang.String ViewModelPassenger_details = null;
        java.lang.Float ViewModelTripAdvisorRatingsGet = null;
        float ViewModelTripAdvisorRatingsGetJavaLangObjectNull = 0f;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelNumberOfTripAdvisorReviews = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelResort_name = null;
        int ViewModelIsPlusRatingsVisibleGetViewVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt ViewModelIsRatingsVisible = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPassenger_details2 = null;
        java.lang.String ViewModelBookingReferenceGetJavaLangObjectNull = null;
        java.lang.Integer ViewModelNumberOfTripAdvisorReviewsGet = null;
        java.lang.String ViewModelNumberOfTripAdvisorReviewsText = null;
        androidx.databinding.ObservableInt ViewModelIsCardExtraVisible2 = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelBookingReference = null;
        java.lang.String ViewModelHotel_nameGet = null;
        com.callarix.theme.HolidayType ViewModelThemeHolidayTypeGetValue = null;
        java.lang.String ViewModelArea_nameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelHotel_name = null;
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> ViewModelThemeHolidayType = null;
        java.lang.String ViewModelResort_nameGet = null;
        androidx.databinding.ObservableInt ViewModelIsPlusRatingsVisible = null;

        // Holiday rating: a change to that field, a new model or an invalidation recomputes the
        // star count.
        if ((dirtyFlags & 0x3001L) != 0) {



                if (viewModel != null) {
                    // read viewModel.holidayRatings
                    ViewModelHolidayRatings = viewModel.getHolidayRatings();
                }
                // Called even when the observable is null, so slot 0 drops the listener on any
                // previous instance and follows whatever instance the model returns now.
                updateRegistration(0, ViewModelHolidayRatings);


                // safeUnbox turns a missing value into 0, so a null field or null model yields
                // setNumStars(0), while a stored 4 yields 4 stars.
                if (ViewModelHolidayRatings != null) {
                    // read viewModel.holidayRatings.get()
                    ViewModelHolidayRatingsGet = ViewModelHolidayRatings.get();
                }


                // read safeUnbox(viewModel.holidayRatings.get())
                javaLangStringViewModelHolidayRatings = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHolidayRatingsGet);
        }
        // Resort and area names share one block because tvResortName shows both; the mask combines
        // bits 0x2 and 0x100, so a change to either rebuilds the combined text.
        if ((dirtyFlags & 0x3102L) != 0) {


                if (viewModel != null) {
                    // read viewModel.area_name
                    ViewModelArea_name = viewModel.getArea_name();
                    // read viewModel.resort_name
                    ViewModelResort_name = viewModel.getResort_name();
                }
                updateRegistration(1, ViewModelArea_name);
                // Both slots are re-registered before reading, so later changes to either field
                // reach onFieldChange.
                updateRegistration(8, ViewModelResort_name);


            if (ViewModelArea_name != null) {
                // read viewModel.area_name.get()
                ViewModelArea_nameGet = ViewModelArea_name.get();
            }
            // After both reads, the resort name, the separator ", " and the area name are joined
            // by two StringConcat.concat calls in that order; these calls run even with no model,
            // with both names left null.
            if (ViewModelResort_name != null) {
                // read viewModel.resort_name.get()
                ViewModelResort_nameGet = ViewModelResort_name.get();
            }

            // read viewModel.resort_name.get() + ", "
            ViewModelResort_nameGet = StringConcat.concat(ViewModelResort_nameGet, ", ");
            // read viewModel.resort_name.get() + ", " + viewModel.area_name.get()
            ViewModelResort_nameGet = StringConcat.concat(ViewModelResort_nameGet, ViewModelArea_nameGet);
        }
        // Second rating bar: a null rating or model becomes 0f through safeUnbox before setRating.
        if ((dirtyFlags & 0x3004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tripAdvisorRatings
                    ViewModelTripAdvisorRatings = viewModel.getTripAdvisorRatings();
                }
                updateRegistration(2, ViewModelTripAdvisorRatings);


                if (ViewModelTripAdvisorRatings != null) {
                    // read viewModel.tripAdvisorRatings.get()
                    ViewModelTripAdvisorRatingsGet = ViewModelTripAdvisorRatings.get();
                }


                // read safeUnbox(viewModel.tripAdvisorRatings.get())
                ViewModelTripAdvisorRatingsGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTripAdvisorRatingsGet);
        }
        // Booking reference: the string read here is passed with a single space to UrlJoiner.join,
        // and whatever that returns is what tvBookingRef shows.
        if ((dirtyFlags & 0x3008L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bookingReference
                    ViewModelBookingReference = viewModel.getBookingReference();
                }
                updateRegistration(3, ViewModelBookingReference);


                if (ViewModelBookingReference != null) {
                    // read viewModel.bookingReference.get()
                    ViewModelBookingReferenceGetJavaLangObjectNull = ViewModelBookingReference.get();
                }


                // read " " joined with viewModel.bookingReference.get()
                ViewModelBookingReferenceGetJavaLangObjectNull = UrlJoiner.join(" ", ViewModelBookingReferenceGetJavaLangObjectNull);


        }
        // The ObservableInt's raw value goes straight to setVisibility on three views, so it must
        // hold one of View's visibility constants; with no model it stays 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0x3010L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCardExtraVisible
                    ViewModelIsCardExtraVisible2 = viewModel.isCardExtraVisible();
                }
                updateRegistration(4, ViewModelIsCardExtraVisible2);


                if (ViewModelIsCardExtraVisible2 != null) {
                    // read viewModel.isCardExtraVisible.get()
                    ViewModelIsCardExtraVisible = ViewModelIsCardExtraVisible2.get();
                }
        }
        // Ratings visibility follows the same rule and later drives both llRatingsLayout and
        // clRatingsContainer.
        if ((dirtyFlags & 0x3020L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRatingsVisible
                    ViewModelIsRatingsVisible = viewModel.isRatingsVisible();
                }
                updateRegistration(5, ViewModelIsRatingsVisible);


                if (ViewModelIsRatingsVisible != null) {
                    // read viewModel.isRatingsVisible.get()
                    ViewModelIsRatingsVisibleGetViewVisibilityViewVISIBLEViewGONE = ViewModelIsRatingsVisible.get();
                }
        }
        // The theme type is LiveData, so it is registered with updateLiveDataRegistration;
        // getValue() is null until a value has been set, and that null is passed on to the tint
        // call.
        if ((dirtyFlags & 0x3040L) != 0) {



                if (viewModel != null) {
                    // read viewModel.themeHolidayType
                    ViewModelThemeHolidayType = viewModel.getThemeHolidayType();
                }
                updateLiveDataRegistration(6, ViewModelThemeHolidayType);


                if (ViewModelThemeHolidayType != null) {
                    // read viewModel.themeHolidayType.getValue()
                    ViewModelThemeHolidayTypeGetValue = ViewModelThemeHolidayType.getValue();
                }
        }
        // Plus-rating visibility, applied later to a single view.
        if ((dirtyFlags & 0x3080L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isPlusRatingsVisible
                    ViewModelIsPlusRatingsVisible = viewModel.isPlusRatingsVisible();
                }
                updateRegistration(7, ViewModelIsPlusRatingsVisible);


                if (ViewModelIsPlusRatingsVisible != null) {
                    // read viewModel.isPlusRatingsVisible.get()
                    ViewModelIsPlusRatingsVisibleGetViewVisibilityViewVISIBLEViewGONE = ViewModelIsPlusRatingsVisible.get();
                }
        }
        // Passenger details are read as they are and shown with no formatting.
        if ((dirtyFlags & 0x3200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.passenger_details
                    ViewModelPassenger_details2 = viewModel.getPassenger_details();
                }
                updateRegistration(9, ViewModelPassenger_details2);


                if (ViewModelPassenger_details2 != null) {
                    // read viewModel.passenger_details.get()
                    ViewModelPassenger_details = ViewModelPassenger_details2.get();
                }
        }
        // The hotel name is likewise shown unchanged.
        if ((dirtyFlags & 0x3400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hotel_name
                    ViewModelHotel_name = viewModel.getHotel_name();
                }
                updateRegistration(10, ViewModelHotel_name);


                if (ViewModelHotel_name != null) {
                    // read viewModel.hotel_name.get()
                    ViewModelHotel_nameGet = ViewModelHotel_name.get();
                }
        }
        // The review text uses two string resources looked up through tvReviewCount's resources,
        // so it follows that view's configuration.
        if ((dirtyFlags & 0x3800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.numberOfTripAdvisorReviews
                    ViewModelNumberOfTripAdvisorReviews = viewModel.getNumberOfTripAdvisorReviews();
                }
                updateRegistration(11, ViewModelNumberOfTripAdvisorReviews);


                // For a count of 120 the pieces are put together in this order: the based_on
                // string, a space and 120, then StringConcat.concat with a space, then the reviews
                // string appended by the StringBuilder.
                if (ViewModelNumberOfTripAdvisorReviews != null) {
                    // read viewModel.numberOfTripAdvisorReviews.get()
                    ViewModelNumberOfTripAdvisorReviewsGet = ViewModelNumberOfTripAdvisorReviews.get();
                }


                // based_on + " " + viewModel.numberOfTripAdvisorReviews.get() + " " + reviews
                ViewModelNumberOfTripAdvisorReviewsText = new StringBuilder(StringConcat.concat(
                        tvReviewCount.getResources().getString(R.string.based_on) + " " + ViewModelNumberOfTripAdvisorReviewsGet, " "))
                        .append(tvReviewCount.getResources().getString(R.string.reviews)).toString();
        }
        // Write phase: each block reuses the mask of the read block that produced its value.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.jet2PlusRating.setVisibility(ViewModelIsPlusRatingsVisibleGetViewVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The one isRatingsVisible value shows or hides both containers together.
            this.llRatingsLayout.setVisibility(ViewModelIsRatingsVisibleGetViewVisibilityViewVISIBLEViewGONE);
            this.clRatingsContainer.setVisibility(ViewModelIsRatingsVisibleGetViewVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The extra card's icon, title and list share one visibility value.
            this.ivExtraIcon.setVisibility(ViewModelIsCardExtraVisible);
            this.tvExtraTitle.setVisibility(ViewModelIsCardExtraVisible);
            this.rvHotelExtra.setVisibility(ViewModelIsCardExtraVisible);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Sets how many stars are drawn rather than the rating; a stored 4 draws four stars.
            this.holidayRatingBar.setNumStars(javaLangStringViewModelHolidayRatings);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Kept apart from setNumStars because the tint depends only on bit 0x40, so a theme
            // change does not touch the star count.
            com.callarix.theme.ThemeBinding.setThemeTintColor(this.holidayRatingBar, ViewModelThemeHolidayTypeGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCount, ViewModelNumberOfTripAdvisorReviewsText);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerDetails, ViewModelPassenger_details);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Uses the safeUnbox result, which is 0f when the rating or model is missing.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbarTripAdvisor, ViewModelTripAdvisorRatingsGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Shows the string returned by UrlJoiner.join in the booking block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingRef, ViewModelBookingReferenceGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelName, ViewModelHotel_nameGet);
        }
        if ((dirtyFlags & 0x3102L) != 0) {

            // Shows the resort-and-area text built in the 0x3102 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResortName, ViewModelResort_nameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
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
