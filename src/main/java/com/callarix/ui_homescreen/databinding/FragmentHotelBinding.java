/*
 * Declares the abstract binding for the hotel layout. It keeps typed references to the layout's
 * cards, lists, rating views, pager and text views, all assigned once in the constructor, plus a
 * bindable hotel view model that subclasses handle through setViewModel. The static inflate
 * overloads build views from R.layout.fragment_hotel, and bind wraps a view that is already
 * inflated. Each convenience overload supplies DataBindingUtil.getDefaultComponent() and defers to
 * its component-taking version, so creation always goes through ViewDataBinding.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.HotelViewModel;

public abstract class FragmentHotelBinding extends ViewDataBinding {

    /**
     * Holds the view model that layout expressions read. It stays null until a subclass stores
     * one, and getViewModel returns it unchanged.
     */
    @Bindable
    protected HotelViewModel mViewModel;

    /**
     * The subclass that calls the constructor fills each view field from the matching id in the
     * inflated layout.
     */
    @NonNull
    public final LinearLayout bookingReferenceLayout;

    @NonNull
    public final ImageView btnSlideLeft;

    @NonNull
    public final ImageView btnSlideRight;

    @NonNull
    public final MaterialCardView cardAmendBookingSection;

    @NonNull
    public final MaterialCardView cardFacilities;

    @NonNull
    public final MaterialCardView cardLocation;

    @NonNull
    public final MaterialCardView cardReviews;

    @NonNull
    public final MaterialCardView cardRooms;

    @NonNull
    public final RelativeLayout destinationLayout;

    @NonNull
    public final ImageView jet2PlusRating;

    @NonNull
    public final LinearLayout llRatingsLayout;

    @NonNull
    public final LinearLayout ourRatingLayout;

    @NonNull
    public final Jet2TextView passengerDetails;

    @NonNull
    public final AppCompatRatingBar ratingbarTripAdvisor;

    @NonNull
    public final RecyclerView recAmendBookingSection;

    @NonNull
    public final RecyclerView rvHotelExtra;

    @NonNull
    public final RecyclerView rvHotelOverview;

    @NonNull
    public final LinearLayout tripAdvisorRatingLayout;

    @NonNull
    public final Jet2TextView tvAmendBooking;

    @NonNull
    public final Jet2TextView tvBookingRef;

    @NonNull
    public final Jet2TextView tvHotelName;

    @NonNull
    public final Jet2TextView tvPagerIndicator;

    @NonNull
    public final Jet2TextView tvResortName;

    @NonNull
    public final ViewPager viewPager;

    public FragmentHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bookingReferenceLayout, ImageView btnSlideLeft, ImageView btnSlideRight,
            MaterialCardView cardAmendBookingSection, MaterialCardView cardFacilities,
            MaterialCardView cardLocation, MaterialCardView cardReviews, MaterialCardView cardRooms,
            RelativeLayout destinationLayout, ImageView jet2PlusRating, LinearLayout llRatingsLayout,
            LinearLayout ourRatingLayout, Jet2TextView passengerDetails,
            AppCompatRatingBar ratingbarTripAdvisor, RecyclerView recAmendBookingSection,
            RecyclerView rvHotelExtra, RecyclerView rvHotelOverview,
            LinearLayout tripAdvisorRatingLayout, Jet2TextView tvAmendBooking,
            Jet2TextView tvBookingRef, Jet2TextView tvHotelName, Jet2TextView tvPagerIndicator,
            Jet2TextView tvResortName, ViewPager viewPager) {
        // The parent receives the component, root and number of observed fields before the view
        // references are stored. Since the fields are final, they stay fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingReferenceLayout = bookingReferenceLayout;
        this.btnSlideLeft = btnSlideLeft;
        this.btnSlideRight = btnSlideRight;
        this.cardAmendBookingSection = cardAmendBookingSection;
        this.cardFacilities = cardFacilities;
        this.cardLocation = cardLocation;
        this.cardReviews = cardReviews;
        this.cardRooms = cardRooms;
        this.destinationLayout = destinationLayout;
        this.jet2PlusRating = jet2PlusRating;
        this.llRatingsLayout = llRatingsLayout;
        this.ourRatingLayout = ourRatingLayout;
        this.passengerDetails = passengerDetails;
        this.ratingbarTripAdvisor = ratingbarTripAdvisor;
        this.recAmendBookingSection = recAmendBookingSection;
        this.rvHotelExtra = rvHotelExtra;
        this.rvHotelOverview = rvHotelOverview;
        this.tripAdvisorRatingLayout = tripAdvisorRatingLayout;
        this.tvAmendBooking = tvAmendBooking;
        this.tvBookingRef = tvBookingRef;
        this.tvHotelName = tvHotelName;
        this.tvPagerIndicator = tvPagerIndicator;
        this.tvResortName = tvResortName;
        this.viewPager = viewPager;
    }

    @Nullable
    public HotelViewModel getViewModel() {
        // Returns null if no view model has been set yet.
        return mViewModel;
    }

    /**
     * Abstract, so storing the model and any rebinding are up to the concrete subclass.
     * getViewModel reads back the mViewModel field.
     */
    public abstract void setViewModel(@Nullable HotelViewModel viewModel);

    @NonNull
    public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the inflated root take layout params from
        // that parent without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_hotel and returns the binding created for the inflated
        // root, cast to this type. A null component is accepted.
        return ViewDataBinding.<FragmentHotelBinding>inflateInternal(inflater, R.layout.fragment_hotel, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout params derived from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHotelBinding>inflateInternal(inflater, R.layout.fragment_hotel, null, false, component);
    }

    public static FragmentHotelBinding bind(@NonNull View view) {
        // Meant for a view already inflated from fragment_hotel. The default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHotelBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind of ViewDataBinding gets the binding for the view using the
        // fragment_hotel layout id, and the result is cast to this type.
        return (FragmentHotelBinding)bind(component, view, R.layout.fragment_hotel);
    }
}
