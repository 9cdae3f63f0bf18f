/*
 * Declares the holder for the holiday passenger-details row: one final reference per view in
 * R.layout.adapter_holiday_passenger_details, filled by the constructor, plus static factories.
 * The inflate overloads build the view tree from that layout, and the bind overloads wrap a view
 * that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the variants that take one. A concrete subclass locates
 * the views in the tree and supplies them in the constructor's parameter order.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class AdapterHolidayPassengerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCheckInNow;

  @NonNull
  public final CardView cardViewTVInitials;

  @NonNull
  public final LinearLayout collapsed;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dividerForAT;

  @NonNull
  public final View dividerForDOB;

  @NonNull
  public final LinearLayout dobGroup;

  /**
   * expandedContent and collapsed are separate containers, with ivExpand kept alongside them; this
   * class binds no state, so the caller decides which one is shown.
   */
  @NonNull
  public final LinearLayout expandedContent;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final LinearLayout nameGroup;

  @NonNull
  public final LinearLayout sectionAssistedTravel;

  @NonNull
  public final LinearLayout sectionDOB;

  @NonNull
  public final Jet2TextView tvAddViewEssentials;

  @NonNull
  public final Jet2TextView tvAmmendDOB;

  @NonNull
  public final Jet2TextView tvAssistedTravelDescription;

  @NonNull
  public final Jet2TextView tvAssistedTravelLabel;

  @NonNull
  public final Jet2TextView tvAssistedTravelStatus;

  @NonNull
  public final Jet2TextView tvChangeName;

  @NonNull
  public final Jet2TextView tvDOBLabel;

  @NonNull
  public final Jet2TextView tvDOBValue;

  @NonNull
  public final Jet2TextView tvEssentialsLabel;

  @NonNull
  public final Jet2TextView tvInitials;

  @NonNull
  public final Jet2TextView tvLeadPassenger;

  @NonNull
  public final Jet2TextView tvNameLabel;

  @NonNull
  public final Jet2TextView tvNameValue;

  @NonNull
  public final Jet2TextView tvPassengerName;

  @NonNull
  public final Jet2TextView tvRequestAssistedTravel;

  /**
   * Only stores the given views. The parameter order must match the order in which the subclass
   * passes its located views, because many LinearLayout and text-view arguments share a type and a
   * swap would still compile but point fields at the wrong views.
   */
  public AdapterHolidayPassengerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCheckInNow, CardView cardViewTVInitials,
      LinearLayout collapsed, LinearLayout container, View dividerForAT, View dividerForDOB,
      LinearLayout dobGroup, LinearLayout expandedContent, AppCompatImageView ivExpand,
      LinearLayout nameGroup, LinearLayout sectionAssistedTravel, LinearLayout sectionDOB,
      Jet2TextView tvAddViewEssentials, Jet2TextView tvAmmendDOB,
      Jet2TextView tvAssistedTravelDescription, Jet2TextView tvAssistedTravelLabel,
      Jet2TextView tvAssistedTravelStatus, Jet2TextView tvChangeName, Jet2TextView tvDOBLabel,
      Jet2TextView tvDOBValue, Jet2TextView tvEssentialsLabel, Jet2TextView tvInitials,
      Jet2TextView tvLeadPassenger, Jet2TextView tvNameLabel, Jet2TextView tvNameValue,
      Jet2TextView tvPassengerName, Jet2TextView tvRequestAssistedTravel) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckInNow = btnCheckInNow;
    this.cardViewTVInitials = cardViewTVInitials;
    this.collapsed = collapsed;
    this.container = container;
    this.dividerForAT = dividerForAT;
    this.dividerForDOB = dividerForDOB;
    this.dobGroup = dobGroup;
    this.expandedContent = expandedContent;
    this.ivExpand = ivExpand;
    this.nameGroup = nameGroup;
    this.sectionAssistedTravel = sectionAssistedTravel;
    this.sectionDOB = sectionDOB;
    this.tvAddViewEssentials = tvAddViewEssentials;
    this.tvAmmendDOB = tvAmmendDOB;
    this.tvAssistedTravelDescription = tvAssistedTravelDescription;
    this.tvAssistedTravelLabel = tvAssistedTravelLabel;
    this.tvAssistedTravelStatus = tvAssistedTravelStatus;
    this.tvChangeName = tvChangeName;
    this.tvDOBLabel = tvDOBLabel;
    this.tvDOBValue = tvDOBValue;
    this.tvEssentialsLabel = tvEssentialsLabel;
    this.tvInitials = tvInitials;
    this.tvLeadPassenger = tvLeadPassenger;
    this.tvNameLabel = tvNameLabel;
    this.tvNameValue = tvNameValue;
    this.tvPassengerName = tvPassengerName;
    this.tvRequestAssistedTravel = tvRequestAssistedTravel;
  }

  @NonNull
  public static AdapterHolidayPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHolidayPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under parent, attaching only when attachToParent is
    // true, and returns the binding for the new root. A parent given without attaching still lets
    // LayoutInflater apply the root's layout params.
    return ViewDataBinding.<AdapterHolidayPassengerDetailsBinding>inflateInternal(inflater, R.layout.adapter_holiday_passenger_details, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterHolidayPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHolidayPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater ignores the root's layout_ attributes and returns the
    // view unattached.
    return ViewDataBinding.<AdapterHolidayPassengerDetailsBinding>inflateInternal(inflater, R.layout.adapter_holiday_passenger_details, null, false, component);
  }

  public static AdapterHolidayPassengerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHolidayPassengerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view, keyed on this layout id, and narrows the result to
    // this type.
    return (AdapterHolidayPassengerDetailsBinding)bind(component, view, R.layout.adapter_holiday_passenger_details);
  }
}
