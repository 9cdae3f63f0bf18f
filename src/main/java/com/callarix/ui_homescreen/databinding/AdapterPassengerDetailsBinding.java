/*
 * Declares the holder for the passenger-details row built from R.layout.adapter_passenger_details:
 * final view references assigned by the constructor, plus static inflate and bind factories.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to those
 * that take one. Compared with the holiday variant, it has no date-of-birth section or divider
 * views, and two of its groups are typed as nullable.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class AdapterPassengerDetailsBinding extends ViewDataBinding {
  @Nullable
  public final LinearLayout assistedTravelGroup;

  @NonNull
  public final MaterialButton btnCheckInNow;

  @NonNull
  public final LinearLayout collapsed;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout expandedContent;

  @NonNull
  public final AppCompatImageView ivExpand;

  @Nullable
  public final LinearLayout nameGroup;

  @NonNull
  public final Jet2TextView tvAddViewEssentials;

  @NonNull
  public final Jet2TextView tvAssistedTravelDescription;

  @NonNull
  public final Jet2TextView tvAssistedTravelLabel;

  @NonNull
  public final Jet2TextView tvAssistedTravelStatus;

  @NonNull
  public final Jet2TextView tvChangeName;

  @NonNull
  public final Jet2TextView tvEssentialsLabel;

  @NonNull
  public final Jet2TextView tvInitials;

  @NonNull
  public final Jet2TextView tvNameLabel;

  @NonNull
  public final Jet2TextView tvNameValue;

  @NonNull
  public final Jet2TextView tvPassengerName;

  @NonNull
  public final Jet2TextView tvRequestAssistedTravel;

  /**
   * Stores each argument unchanged. The eleven text-view parameters share one type, so the
   * subclass must pass its views in exactly this order, or fields would point at the wrong views
   * with no compile error.
   */
  public AdapterPassengerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout assistedTravelGroup, MaterialButton btnCheckInNow,
      LinearLayout collapsed, LinearLayout container, LinearLayout expandedContent,
      AppCompatImageView ivExpand, LinearLayout nameGroup, Jet2TextView tvAddViewEssentials,
      Jet2TextView tvAssistedTravelDescription, Jet2TextView tvAssistedTravelLabel,
      Jet2TextView tvAssistedTravelStatus, Jet2TextView tvChangeName, Jet2TextView tvEssentialsLabel,
      Jet2TextView tvInitials, Jet2TextView tvNameLabel, Jet2TextView tvNameValue,
      Jet2TextView tvPassengerName, Jet2TextView tvRequestAssistedTravel) {
    // Passes the observable-field count straight to ViewDataBinding, which sizes its field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.assistedTravelGroup = assistedTravelGroup;
    this.btnCheckInNow = btnCheckInNow;
    this.collapsed = collapsed;
    this.container = container;
    this.expandedContent = expandedContent;
    this.ivExpand = ivExpand;
    this.nameGroup = nameGroup;
    this.tvAddViewEssentials = tvAddViewEssentials;
    this.tvAssistedTravelDescription = tvAssistedTravelDescription;
    this.tvAssistedTravelLabel = tvAssistedTravelLabel;
    this.tvAssistedTravelStatus = tvAssistedTravelStatus;
    this.tvChangeName = tvChangeName;
    this.tvEssentialsLabel = tvEssentialsLabel;
    this.tvInitials = tvInitials;
    this.tvNameLabel = tvNameLabel;
    this.tvNameValue = tvNameValue;
    this.tvPassengerName = tvPassengerName;
    this.tvRequestAssistedTravel = tvRequestAssistedTravel;
  }

  @NonNull
  public static AdapterPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null when none has been set, which the component overloads
    // accept.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout under parent, attaching only when attachToParent is true, and returns
    // the binding tied to the new root.
    return ViewDataBinding.<AdapterPassengerDetailsBinding>inflateInternal(inflater, R.layout.adapter_passenger_details, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes and returns the view
    // unattached.
    return ViewDataBinding.<AdapterPassengerDetailsBinding>inflateInternal(inflater, R.layout.adapter_passenger_details, null, false, component);
  }

  public static AdapterPassengerDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPassengerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view, and the result
    // is narrowed to this type.
    return (AdapterPassengerDetailsBinding)bind(component, view, R.layout.adapter_passenger_details);
  }
}
