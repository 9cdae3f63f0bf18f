/*
 * Declares typed, non-null references to four views of the flight_item_smartsearch_fromto layout:
 * an icon, the root ConstraintLayout and two text views. It also provides the static inflate and
 * bind entry points for that layout. The inflate overloads end in inflateInternal with the layout
 * ID, and the bind overloads cast the result of binding an existing view. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.R;

public abstract class FlightItemSmartsearchFromtoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already cast to these types, along with the number of observable fields
   * they track.
   */
  public FlightItemSmartsearchFromtoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ConstraintLayout rlMain, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlMain = rlMain;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FlightItemSmartsearchFromtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightItemSmartsearchFromtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false is still used to build the new view's layout params,
    // but the view is not added to it.
    return ViewDataBinding.<FlightItemSmartsearchFromtoBinding>inflateInternal(inflater, R.layout.flight_item_smartsearch_fromto, root, attachToRoot, component);
  }

  @NonNull
  public static FlightItemSmartsearchFromtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightItemSmartsearchFromtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightItemSmartsearchFromtoBinding>inflateInternal(inflater, R.layout.flight_item_smartsearch_fromto, null, false, component);
  }

  /**
   * The view must be the root of the flight_item_smartsearch_fromto layout for the cast to
   * succeed.
   */
  public static FlightItemSmartsearchFromtoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightItemSmartsearchFromtoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FlightItemSmartsearchFromtoBinding)bind(component, view, R.layout.flight_item_smartsearch_fromto);
  }
}
