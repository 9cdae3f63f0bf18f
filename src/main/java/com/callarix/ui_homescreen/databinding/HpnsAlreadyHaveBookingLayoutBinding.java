/*
 * Provides typed handles to the views of the hpns_already_have_booking_layout layout, three
 * bindable variables, and static entry points that inflate or bind that layout. Each inflate or
 * bind overload without a component fetches DataBindingUtil's default component and forwards to
 * the matching deprecated overload, which hands the layout id to ViewDataBinding. A concrete
 * subclass supplies the abstract setters. The getters return whatever those setters last stored,
 * so they return null until a setter runs.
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

public abstract class HpnsAlreadyHaveBookingLayoutBinding extends ViewDataBinding {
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

  @NonNull
  public final Jet2TextView tvAlreadyHaveBooking;

  @NonNull
  public final Jet2TextView tvBoardingPass;

  @NonNull
  public final Jet2TextView tvManageMyBooking;

  /**
   * Written only through the subclass setter; executeBindings in the implementation reads it to
   * attach to clBoardingPass.
   */
  @Bindable
  protected View.OnClickListener mBoardingPassClickListener;

  /**
   * Same pattern as the boarding-pass listener; the implementation attaches it to clManageBooking.
   */
  @Bindable
  protected View.OnClickListener mMmbClickListener;

  /**
   * Supplies the two LiveData values that decide cvBoardingPass visibility and the
   * boardingPassCount text and visibility.
   */
  @Bindable
  protected HomePanelViewModel mHomePanelViewModel;

  /**
   * Receives views the subclass has already located and only stores them; _localFieldCount is the
   * number of observed local fields the binding tracks, and the implementation passes 2.
   */
  public HpnsAlreadyHaveBookingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Jet2TextView boardingPassCount, ConstraintLayout clBoardingPass,
      ConstraintLayout clManageBooking, CardView cvBoardingPass, CardView cvManageMyBooking,
      ImageView ivBoardingPass, ImageView ivManageMyBooking, LinearLayoutCompat llAlreadyHaveBooking,
      Jet2TextView tvAlreadyHaveBooking, Jet2TextView tvBoardingPass,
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
   * The implementation also marks the binding dirty and requests a rebind, so the new listener
   * reaches the view on the next binding pass.
   */
  public abstract void setBoardingPassClickListener(
      @Nullable View.OnClickListener boardingPassClickListener);

  public abstract void setMmbClickListener(@Nullable View.OnClickListener mmbClickListener);

  public abstract void setHomePanelViewModel(@Nullable HomePanelViewModel homePanelViewModel);

  @Nullable
  public View.OnClickListener getBoardingPassClickListener() {
    return mBoardingPassClickListener;
  }

  @Nullable
  public View.OnClickListener getMmbClickListener() {
    return mMmbClickListener;
  }

  @Nullable
  public HomePanelViewModel getHomePanelViewModel() {
    return mHomePanelViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a null root it is inflated
   * detached, as the single-argument overload does.
   */
  @NonNull
  public static HpnsAlreadyHaveBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HpnsAlreadyHaveBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static HpnsAlreadyHaveBookingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HpnsAlreadyHaveBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so this is the one place that names the layout.
    return ViewDataBinding.<HpnsAlreadyHaveBookingLayoutBinding>inflateInternal(inflater, R.layout.hpns_already_have_booking_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HpnsAlreadyHaveBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HpnsAlreadyHaveBookingLayoutBinding>inflateInternal(inflater, R.layout.hpns_already_have_booking_layout, null, false, component);
  }

  @Deprecated
  public static HpnsAlreadyHaveBookingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from hpns_already_have_booking_layout.
    return (HpnsAlreadyHaveBookingLayoutBinding)bind(component, view, R.layout.hpns_already_have_booking_layout);
  }
}
