/*
 * Holds typed references to the four views of the hotel search list item layout and provides the
 * static ways to get a binding for it. The inflate overloads inflate the layout resource through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view from that layout.
 * The concrete subclass fills the fields through the constructor. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public abstract class HotelSearchListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout hotelDetailItem;

  @NonNull
  public final ImageView hotelIcon;

  @NonNull
  public final Jet2TextView hotelName;

  @NonNull
  public final Jet2TextView hotelRegion;

  /**
   * Stores the views that the subclass located and hands the component, root and local field count
   * to ViewDataBinding.
   */
  public HotelSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout hotelDetailItem, ImageView hotelIcon, Jet2TextView hotelName,
      Jet2TextView hotelRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelDetailItem = hotelDetailItem;
    this.hotelIcon = hotelIcon;
    this.hotelName = hotelName;
    this.hotelRegion = hotelRegion;
  }

  @NonNull
  public static HotelSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the item is added to root. When it is false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded untouched along with this layout's resource id.
    return ViewDataBinding.<HotelSearchListItemBinding>inflateInternal(inflater, R.layout.hotel_search_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HotelSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the item has no parent layout parameters.
    return ViewDataBinding.<HotelSearchListItemBinding>inflateInternal(inflater, R.layout.hotel_search_list_item, null, false, component);
  }

  public static HotelSearchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelSearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on ViewDataBinding.bind with this layout's id, so view should be the root inflated
    // from hotel_search_list_item.
    return (HotelSearchListItemBinding)bind(component, view, R.layout.hotel_search_list_item);
  }
}
