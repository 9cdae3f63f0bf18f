/*
 * Declares the typed views and view-model slot for the booking summary layout, plus static
 * factories that inflate it or attach to an existing view. Factories without a component delegate
 * to those that take DataBindingUtil's default component. The concrete subclass passes every
 * handle through the constructor and implements setViewModel. getViewModel returns the last value
 * that subclass stored.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_boardingpass.R;
import com.callarix.ui_boardingpass.viewmodel.BookingsViewModel;

public abstract class FragmentBookingSummaryBinding extends ViewDataBinding {
  /**
   * Typed as the include's own binding rather than a View, so its inner views are reached through
   * it.
   */
  @NonNull
  public final BusyDialogBinding busyDialog;

  @NonNull
  public final RecyclerView rvBookings;

  @NonNull
  public final Jet2TextView tvEmptyDesc;

  @NonNull
  public final Jet2TextView tvTitle;

  /**
   * Written by the subclass's setViewModel. It may be null until then.
   */
  @Bindable
  protected BookingsViewModel mViewModel;

  /**
   * Each handle is stored as given. _localFieldCount goes to ViewDataBinding for observable
   * tracking.
   */
  public FragmentBookingSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BusyDialogBinding busyDialog, RecyclerView rvBookings,
      Jet2TextView tvEmptyDesc, Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyDialog = busyDialog;
    this.rvBookings = rvBookings;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BookingsViewModel viewModel);

  @Nullable
  public BookingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingSummaryBinding>inflateInternal(inflater, R.layout.fragment_booking_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingSummaryBinding>inflateInternal(inflater, R.layout.fragment_booking_summary, null, false, component);
  }

  /**
   * Reuses an existing view inflated from this layout.
   */
  public static FragmentBookingSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout resource mapping to this binding type.
    return (FragmentBookingSummaryBinding)bind(component, view, R.layout.fragment_booking_summary);
  }
}
