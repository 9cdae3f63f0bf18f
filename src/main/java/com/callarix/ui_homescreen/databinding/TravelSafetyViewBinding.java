/*
 * Provides typed handles to the travel_safety_view layout's container, image, and title and
 * description text views. It also holds two bindable variables, a TravelSafetyTileContent and a
 * click listener, and static entry points to inflate or bind the layout. Its setters are abstract
 * for a subclass to implement, and the getters return the last stored values, or null before any
 * store. Overloads without a component forward with DataBindingUtil's default component to
 * deprecated overloads, which pass the travel_safety_view layout id to ViewDataBinding.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.TravelSafetyTileContent;
import com.callarix.ui_homescreen.R;

public abstract class TravelSafetyViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTravelSafety;

  @NonNull
  public final ImageView ivTravelSafety;

  @NonNull
  public final TextView tvTravelSafetyDescription;

  @NonNull
  public final TextView tvTravelSafetyTitle;

  /**
   * Tile content for this view; null until a subclass setter stores one.
   */
  @Bindable
  protected TravelSafetyTileContent mTravelSafetyData;

  /**
   * Listener stored by the subclass setter; getTravelSafetyClickListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mTravelSafetyClickListener;

  /**
   * The views are located before this runs; the constructor only stores them in the final fields.
   */
  public TravelSafetyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTravelSafety, ImageView ivTravelSafety,
      TextView tvTravelSafetyDescription, TextView tvTravelSafetyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTravelSafety = clTravelSafety;
    this.ivTravelSafety = ivTravelSafety;
    this.tvTravelSafetyDescription = tvTravelSafetyDescription;
    this.tvTravelSafetyTitle = tvTravelSafetyTitle;
  }

  /**
   * Implemented by a subclass, which decides how the content reaches the views.
   */
  public abstract void setTravelSafetyData(@Nullable TravelSafetyTileContent travelSafetyData);

  public abstract void setTravelSafetyClickListener(
      @Nullable View.OnClickListener travelSafetyClickListener);

  @Nullable
  public TravelSafetyTileContent getTravelSafetyData() {
    return mTravelSafetyData;
  }

  @Nullable
  public View.OnClickListener getTravelSafetyClickListener() {
    return mTravelSafetyClickListener;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; a null root inflates it detached.
   */
  @NonNull
  public static TravelSafetyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TravelSafetyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view instead of inflating a new one.
   */
  public static TravelSafetyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TravelSafetyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, the one place that names the layout.
    return ViewDataBinding.<TravelSafetyViewBinding>inflateInternal(inflater, R.layout.travel_safety_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TravelSafetyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TravelSafetyViewBinding>inflateInternal(inflater, R.layout.travel_safety_view, null, false, component);
  }

  @Deprecated
  public static TravelSafetyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from travel_safety_view.
    return (TravelSafetyViewBinding)bind(component, view, R.layout.travel_safety_view);
  }
}
