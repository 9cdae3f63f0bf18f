/*
 * Declares the binding for one hotel overview list row: a layout root, an image and two text views
 * held as final fields, plus a bindable HotelOverViewDataItem. The concrete subclass supplies
 * setResponse and the view updates. Static inflate and bind methods create or attach the binding
 * for R.layout.hotel_overview_list_item.
 */
package com.callarix.ui_homescreen.databinding;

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

import com.callarix.block_common_models.home_screen.HotelOverViewDataItem;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class HotelOverviewListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hotelOverviewItemLayout;

  @NonNull
  public final ImageView imgOverviewImage;

  @NonNull
  public final Jet2TextView tvHyperLink;

  @NonNull
  public final Jet2TextView tvOverviewName;

  /**
   * Written only through the subclass's setResponse. getResponse returns it as is, so it is null
   * until a response is set.
   */
  @Bindable
  protected HotelOverViewDataItem mResponse;

  /**
   * The concrete subclass calls this with views already located in the layout; the fields are then
   * fixed for the binding's lifetime.
   */
  public HotelOverviewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout hotelOverviewItemLayout, ImageView imgOverviewImage,
      Jet2TextView tvHyperLink, Jet2TextView tvOverviewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelOverviewItemLayout = hotelOverviewItemLayout;
    this.imgOverviewImage = imgOverviewImage;
    this.tvHyperLink = tvHyperLink;
    this.tvOverviewName = tvOverviewName;
  }

  @Nullable
  public HotelOverViewDataItem getResponse() {
    return mResponse;
  }

  public abstract void setResponse(@Nullable HotelOverViewDataItem response);

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(), and every inflate
   * path ends in inflateInternal with hotel_overview_list_item.
   */
  @NonNull
  public static HotelOverviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotelOverviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelOverviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HotelOverviewListItemBinding>inflateInternal(inflater, R.layout.hotel_overview_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HotelOverviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotelOverviewListItemBinding>inflateInternal(inflater, R.layout.hotel_overview_list_item, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; the cast assumes that layout and fails for any
   * other.
   */
  public static HotelOverviewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelOverviewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotelOverviewListItemBinding)bind(component, view, R.layout.hotel_overview_list_item);
  }
}
