/*
 * Declares the typed handle for the inspirational home layout. Final fields expose three buttons,
 * several containers, an image, two text views and the nested binding of an included
 * travel-assistant card. One bindable field holds the view model. Static helpers either inflate
 * R.layout.inspirational_home_variant_c_layout or attach to a view that is already inflated, and
 * subclasses decide what assigning the view model does. The nested card binding lets callers reach
 * the included card's views through flightTravelAssisted instead of searching the view hierarchy.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public abstract class InspirationalHomeVariantCLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMMB;

  @NonNull
  public final MaterialButton btnSearchFlight;

  @NonNull
  public final MaterialButton btnSearchHoliday;

  /**
   * Nullable. Every subclass shown here passes null for this field, so any use must check for null
   * first.
   */
  @Nullable
  public final LinearLayout buttonColumn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clButtons;

  @NonNull
  public final ConstraintLayout clInspirational;

  @NonNull
  public final ConstraintLayout clTopContent;

  /**
   * Holds a separate binding object for the included card, not a view. The card's own views and
   * variables are reached through it.
   */
  @NonNull
  public final TravelAssistantCardBinding flightTravelAssisted;

  @NonNull
  public final AppCompatImageView inspirationalImageView;

  @NonNull
  public final Jet2TextView tvDayState;

  @NonNull
  public final Jet2TextView tvSubTitle;

  /**
   * Set only through the subclass setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected SingleAppHomeViewModel mViewModel;

  public InspirationalHomeVariantCLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnMMB, MaterialButton btnSearchFlight,
      MaterialButton btnSearchHoliday, LinearLayout buttonColumn, View clButtons,
      ConstraintLayout clInspirational, ConstraintLayout clTopContent,
      TravelAssistantCardBinding flightTravelAssisted, AppCompatImageView inspirationalImageView,
      Jet2TextView tvDayState, Jet2TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMMB = btnMMB;
    this.btnSearchFlight = btnSearchFlight;
    this.btnSearchHoliday = btnSearchHoliday;
    this.buttonColumn = buttonColumn;
    this.clButtons = clButtons;
    this.clInspirational = clInspirational;
    this.clTopContent = clTopContent;
    this.flightTravelAssisted = flightTravelAssisted;
    this.inspirationalImageView = inspirationalImageView;
    this.tvDayState = tvDayState;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Abstract, so each implementing class chooses whether storing the view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SingleAppHomeViewModel viewModel);

  @Nullable
  public SingleAppHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InspirationalHomeVariantCLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspirationalHomeVariantCLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspirationalHomeVariantCLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<InspirationalHomeVariantCLayoutBinding>inflateInternal(inflater, R.layout.inspirational_home_variant_c_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static InspirationalHomeVariantCLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed straight to the inflater along with the home
    // layout id.
    return ViewDataBinding.<InspirationalHomeVariantCLayoutBinding>inflateInternal(inflater, R.layout.inspirational_home_variant_c_layout, root, attachToRoot, component);
  }

  public static InspirationalHomeVariantCLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspirationalHomeVariantCLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from the home layout and narrows the binding found to
    // this type.
    return (InspirationalHomeVariantCLayoutBinding)bind(component, view, R.layout.inspirational_home_variant_c_layout);
  }
}
