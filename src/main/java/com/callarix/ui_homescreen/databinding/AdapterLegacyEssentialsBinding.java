/*
 * Declares the holder for the legacy essentials card: six final view references from
 * R.layout.adapter_legacy_essentials, assigned once by the constructor, plus inflate and bind
 * factories. Unlike the passenger-details holders, it uses the framework ImageView and TextView
 * types. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * overloads that take one.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_homescreen.R;

public abstract class AdapterLegacyEssentialsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEssentialCard;

  @NonNull
  public final ImageView ivEssentialCountCircle;

  @NonNull
  public final ImageView ivEssentialIcon;

  @NonNull
  public final TextView tvEssentialDesc;

  @NonNull
  public final TextView tvEssentialNumber;

  @NonNull
  public final TextView tvEssentialTitle;

  /**
   * Parameter order decides which located view lands in which field; the two ImageView and three
   * TextView parameters share types, so a reordering in the subclass would still compile.
   */
  public AdapterLegacyEssentialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvEssentialCard, ImageView ivEssentialCountCircle,
      ImageView ivEssentialIcon, TextView tvEssentialDesc, TextView tvEssentialNumber,
      TextView tvEssentialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEssentialCard = cvEssentialCard;
    this.ivEssentialCountCircle = ivEssentialCountCircle;
    this.ivEssentialIcon = ivEssentialIcon;
    this.tvEssentialDesc = tvEssentialDesc;
    this.tvEssentialNumber = tvEssentialNumber;
    this.tvEssentialTitle = tvEssentialTitle;
  }

  @NonNull
  public static AdapterLegacyEssentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLegacyEssentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates adapter_legacy_essentials under parent, attaching only when attachToParent is true,
    // and returns the binding for its root.
    return ViewDataBinding.<AdapterLegacyEssentialsBinding>inflateInternal(inflater, R.layout.adapter_legacy_essentials, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterLegacyEssentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLegacyEssentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes and the
    // caller must attach the view.
    return ViewDataBinding.<AdapterLegacyEssentialsBinding>inflateInternal(inflater, R.layout.adapter_legacy_essentials, null, false, component);
  }

  public static AdapterLegacyEssentialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLegacyEssentialsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and narrows it to this type.
    return (AdapterLegacyEssentialsBinding)bind(component, view, R.layout.adapter_legacy_essentials);
  }
}
