/*
 * Declares the contact us screen's view holders and its single view model variable, and leaves the
 * variable's effect on the views to subclasses, such as ContactUsFragmentBindingImpl and
 * ContactUsFragmentBindingSw600dpImpl. The constructor stores the three located views. Callers
 * reach an instance only through the static inflate or bind methods, which all resolve against the
 * contact_us_fragment layout.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.viewmodel.ContactUsViewModel;

public abstract class ContactUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView rvContactUs;

  @NonNull
  public final Jet2TextView tvContactUsTitle;

  /**
   * Written only by the subclass setViewModel, which also schedules the rebind that reads the
   * holiday type from it.
   */
  @Bindable
  protected ContactUsViewModel mViewModel;

  public ContactUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, RecyclerView rvContactUs, Jet2TextView tvContactUsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.rvContactUs = rvContactUs;
    this.tvContactUsTitle = tvContactUsTitle;
  }

  /**
   * Abstract so each subclass can set its own dirty bit before requesting a rebind.
   */
  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.contact_us_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.contact_us_fragment, null, false, component);
  }

  /**
   * Requires a view inflated from contact_us_fragment; the cast below depends on it.
   */
  public static ContactUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactUsFragmentBinding)bind(component, view, R.layout.contact_us_fragment);
  }
}
