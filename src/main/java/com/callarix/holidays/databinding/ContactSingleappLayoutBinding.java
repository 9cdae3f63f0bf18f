/*
 * Typed handle to the views of the contact_singleapp_layout resource: fourteen non-null view
 * fields plus an optional view model. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and returns a binding of this type,
 * whose view fields are filled through the constructor. Callers inflate or bind first and then use
 * the view fields directly. They may pass a view model through setViewModel, and getViewModel
 * returns whatever was last stored.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.viewmodel.ContactUsSingleAppViewModel;

public abstract class ContactSingleappLayoutBinding extends ViewDataBinding {
  /**
   * Each final view field is set once in the constructor and is non-null for any binding built
   * from this layout.
   */
  @NonNull
  public final MaterialButton btnFlightBtnBooking;

  @NonNull
  public final MaterialButton btnFlightBtnContacting;

  @NonNull
  public final MaterialButton btnFlightBtnExisting;

  @NonNull
  public final MaterialCardView cardFlight;

  @NonNull
  public final MaterialCardView cardHoliday;

  @NonNull
  public final ConstraintLayout clParentLayout;

  @NonNull
  public final ImageView ivBrandNameFlight;

  @NonNull
  public final ImageView ivBrandNameHoliday;

  @NonNull
  public final RecyclerView rvContactUsHolidayButton;

  @NonNull
  public final Jet2TextView tvContactSubTitle;

  @NonNull
  public final Jet2TextView tvContactTitle;

  @NonNull
  public final Jet2TextView tvFlightTitle;

  @NonNull
  public final Jet2TextView tvHolidaySubTitle;

  @NonNull
  public final Jet2TextView tvHolidayTitle;

  /**
   * Holds the model last passed to setViewModel. It is null until one is set.
   */
  @Bindable
  protected ContactUsSingleAppViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources to track, and
   * ContactSingleappLayoutBindingImpl passes 0. Every view argument is stored as given, so all of
   * them must come from the same inflated tree.
   */
  public ContactSingleappLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFlightBtnBooking, MaterialButton btnFlightBtnContacting,
      MaterialButton btnFlightBtnExisting, MaterialCardView cardFlight, MaterialCardView cardHoliday,
      ConstraintLayout clParentLayout, ImageView ivBrandNameFlight, ImageView ivBrandNameHoliday,
      RecyclerView rvContactUsHolidayButton, Jet2TextView tvContactSubTitle,
      Jet2TextView tvContactTitle, Jet2TextView tvFlightTitle, Jet2TextView tvHolidaySubTitle,
      Jet2TextView tvHolidayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlightBtnBooking = btnFlightBtnBooking;
    this.btnFlightBtnContacting = btnFlightBtnContacting;
    this.btnFlightBtnExisting = btnFlightBtnExisting;
    this.cardFlight = cardFlight;
    this.cardHoliday = cardHoliday;
    this.clParentLayout = clParentLayout;
    this.ivBrandNameFlight = ivBrandNameFlight;
    this.ivBrandNameHoliday = ivBrandNameHoliday;
    this.rvContactUsHolidayButton = rvContactUsHolidayButton;
    this.tvContactSubTitle = tvContactSubTitle;
    this.tvContactTitle = tvContactTitle;
    this.tvFlightTitle = tvFlightTitle;
    this.tvHolidaySubTitle = tvHolidaySubTitle;
    this.tvHolidayTitle = tvHolidayTitle;
  }

  /**
   * Subclasses decide what storing a view model triggers. ContactSingleappLayoutBindingImpl only
   * assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable ContactUsSingleAppViewModel viewModel);

  @Nullable
  public ContactUsSingleAppViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout params. The default binding component is filled in.
   */
  @NonNull
  public static ContactSingleappLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static ContactSingleappLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit binding component; root is null and
   * attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ContactSingleappLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactSingleappLayoutBinding>inflateInternal(inflater, R.layout.contact_singleapp_layout, null, false, component);
  }

  /**
   * Full form that every other inflate overload reaches, passing parent, attach flag and component
   * straight through.
   */
  @NonNull
  @Deprecated
  public static ContactSingleappLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactSingleappLayoutBinding>inflateInternal(inflater, R.layout.contact_singleapp_layout, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of contact_singleapp_layout, using the
   * default component.
   */
  public static ContactSingleappLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactSingleappLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactSingleappLayoutBinding)bind(component, view, R.layout.contact_singleapp_layout);
  }
}
