/*
 * Declares the abstract data binding for the view_busy_dialog layout, exposing its container and
 * progress indicator as final fields and a HowItWorksViewModel variable. The static inflate and
 * bind overloads all delegate to ViewDataBinding using the layout id. Overloads without a
 * component argument pass DataBindingUtil's default component, and the concrete subclass supplies
 * setViewModel.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.PulseProgressIndicator;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.HowItWorksViewModel;

public abstract class ViewBusyDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout busyIndicator;

  @NonNull
  public final PulseProgressIndicator busyProgressBar;

  /**
   * Nothing in this class assigns it; getViewModel returns whatever a subclass stored there, or
   * null.
   */
  @Bindable
  protected HowItWorksViewModel mViewModel;

  public ViewBusyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout busyIndicator, PulseProgressIndicator busyProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyIndicator = busyIndicator;
    this.busyProgressBar = busyProgressBar;
  }

  public abstract void setViewModel(@Nullable HowItWorksViewModel viewModel);

  @Nullable
  public HowItWorksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBusyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBusyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBusyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates view_busy_dialog and returns its binding; the explicit type
    // argument casts that binding to this class.
    return ViewDataBinding.<ViewBusyDialogBinding>inflateInternal(inflater, R.layout.view_busy_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewBusyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBusyDialogBinding>inflateInternal(inflater, R.layout.view_busy_dialog, null, false, component);
  }

  public static ViewBusyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBusyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this layout is not a
    // ViewBusyDialogBinding.
    return (ViewBusyDialogBinding)bind(component, view, R.layout.view_busy_dialog);
  }
}
