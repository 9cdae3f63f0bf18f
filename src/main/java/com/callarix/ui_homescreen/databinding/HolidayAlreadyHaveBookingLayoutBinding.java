/*
 * Declares the binding contract for the already-have-a-booking layout. It holds final references
 * to that layout's card, container, image and text views, plus three bindable variables: two click
 * listeners and a HomePanelViewModel, whose abstract setters a subclass implements. Static bind
 * and inflate methods build a binding for R.layout.holiday_already_have_booking_layout. The short
 * overloads delegate to the deprecated ones, passing DataBindingUtil's default component. The
 * getters return whatever the last setter stored.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel;

public abstract class HolidayAlreadyHaveBookingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Jet2TextView boardingPassCount;

    @NonNull
    public final ConstraintLayout clBoardingPass;

    @NonNull
    public final ConstraintLayout clManageBooking;

    @NonNull
    public final CardView cvBoardingPass;

    @NonNull
    public final CardView cvManageMyBooking;

    @NonNull
    public final ImageView ivBoardingPass;

    @NonNull
    public final ImageView ivManageMyBooking;

    @NonNull
    public final LinearLayoutCompat llAlreadyHaveBooking;

    /**
     * These protected variables are written by a subclass's setters and read back through the
     * public getters below. They stay null until set.
     */
    @Bindable
    protected View.OnClickListener mBoardingPassClickListener;

    @Bindable
    protected HomePanelViewModel mHomePanelViewModel;

    @Bindable
    protected View.OnClickListener mMmbClickListener;

    @NonNull
    public final Jet2TextView tvAlreadyHaveBooking;

    @NonNull
    public final Jet2TextView tvBoardingPass;

    @NonNull
    public final Jet2TextView tvManageMyBooking;

    /**
     * Stores views that the caller has already resolved from the layout. _localFieldCount goes to
     * the base class to size its table of observed fields.
     */
    public HolidayAlreadyHaveBookingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Jet2TextView boardingPassCount, ConstraintLayout clBoardingPass, ConstraintLayout clManageBooking,
        CardView cvBoardingPass, CardView cvManageMyBooking, ImageView ivBoardingPass, ImageView ivManageMyBooking,
        LinearLayoutCompat llAlreadyHaveBooking, Jet2TextView tvAlreadyHaveBooking, Jet2TextView tvBoardingPass,
        Jet2TextView tvManageMyBooking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boardingPassCount = boardingPassCount;
        this.clBoardingPass = clBoardingPass;
        this.clManageBooking = clManageBooking;
        this.cvBoardingPass = cvBoardingPass;
        this.cvManageMyBooking = cvManageMyBooking;
        this.ivBoardingPass = ivBoardingPass;
        this.ivManageMyBooking = ivManageMyBooking;
        this.llAlreadyHaveBooking = llAlreadyHaveBooking;
        this.tvAlreadyHaveBooking = tvAlreadyHaveBooking;
        this.tvBoardingPass = tvBoardingPass;
        this.tvManageMyBooking = tvManageMyBooking;
    }

    /**
     * How a listener or view model reaches the views is left to the subclass that implements these
     * setters.
     */
    public abstract void setBoardingPassClickListener(@Nullable View.OnClickListener boardingPassClickListener);

    public abstract void setHomePanelViewModel(@Nullable HomePanelViewModel homePanelViewModel);

    public abstract void setMmbClickListener(@Nullable View.OnClickListener mmbClickListener);

    /**
     * Binds a view that is already inflated instead of inflating a new one, using the default
     * binding component.
     */
    public static HolidayAlreadyHaveBookingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolidayAlreadyHaveBookingLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes this layout's id to ViewDataBinding's static bind, and the result is cast to this
        // binding type.
        return (HolidayAlreadyHaveBookingLayoutBinding)bind(bindingComponent, view, R.layout.holiday_already_have_booking_layout);
    }

    /**
     * Inflates without a parent: the deprecated overload passes a null root and attachToRoot
     * false, so no parent layout params are applied.
     */
    @NonNull
    public static HolidayAlreadyHaveBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above, but the caller supplies a parent and chooses whether to attach to it.
     */
    @NonNull
    public static HolidayAlreadyHaveBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolidayAlreadyHaveBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (HolidayAlreadyHaveBookingLayoutBinding)inflateInternal(
            inflater, R.layout.holiday_already_have_booking_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HolidayAlreadyHaveBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HolidayAlreadyHaveBookingLayoutBinding)inflateInternal(
            inflater, R.layout.holiday_already_have_booking_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the listener last stored by setBoardingPassClickListener, or null if none has been
     * set.
     */
    @Nullable
    public View.OnClickListener getBoardingPassClickListener() {
        return mBoardingPassClickListener;
    }

    @Nullable
    public HomePanelViewModel getHomePanelViewModel() {
        return mHomePanelViewModel;
    }

    @Nullable
    public View.OnClickListener getMmbClickListener() {
        return mMmbClickListener;
    }
}
