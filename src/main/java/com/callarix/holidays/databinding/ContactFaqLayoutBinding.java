/*
 * Defines the typed view holder for the contact_faq_layout layout: five view references fixed at
 * construction, plus a listener and a view model held as bindable variables whose setters a
 * subclass supplies. The static inflate and bind methods are the entry points. Each overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and uses
 * DataBindingUtil's default component when none is given. The getters return the protected fields
 * that the subclass writes.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.ui.adapter.ContactUsAdapter;
import com.callarix.holidays.viewmodel.ContactUsViewModel;

public abstract class ContactFaqLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Jet2TextView tvCityBreaksLink;

  @NonNull
  public final Jet2TextView tvHeading;

  @NonNull
  public final Jet2TextView tvHolidayLink;

  @NonNull
  public final Jet2TextView tvVillasLink;

  @Bindable
  protected ContactUsAdapter.ContactListener mListener;

  @Bindable
  protected ContactUsViewModel mViewModel;

  /**
   * The views are found in the inflated hierarchy before this runs, and each is assigned once to a
   * final field, so the references cannot change for the life of the binding.
   */
  public ContactFaqLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, Jet2TextView tvCityBreaksLink, Jet2TextView tvHeading,
      Jet2TextView tvHolidayLink, Jet2TextView tvVillasLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvCityBreaksLink = tvCityBreaksLink;
    this.tvHeading = tvHeading;
    this.tvHolidayLink = tvHolidayLink;
    this.tvVillasLink = tvVillasLink;
  }

  /**
   * Abstract so that the concrete binding decides what else happens when the value is stored, such
   * as marking it dirty and scheduling a rebind.
   */
  public abstract void setListener(@Nullable ContactUsAdapter.ContactListener listener);

  @Nullable
  public ContactUsAdapter.ContactListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactFaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and keeps the caller's parent and attach choice, so the
    // parent's layout params can apply to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactFaqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactFaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attach, so the returned root view has no parent and no
    // layout params taken from one.
    return ViewDataBinding.<ContactFaqLayoutBinding>inflateInternal(inflater, R.layout.contact_faq_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ContactFaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ContactFaqLayoutBinding>inflateInternal(inflater, R.layout.contact_faq_layout, root, attachToRoot, bindingComponent);
  }

  public static ContactFaqLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFaqLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from contact_faq_layout; the layout id is passed so that the bind
    // lookup builds the matching binding class before the cast.
    return (ContactFaqLayoutBinding)bind(bindingComponent, view, R.layout.contact_faq_layout);
  }
}
