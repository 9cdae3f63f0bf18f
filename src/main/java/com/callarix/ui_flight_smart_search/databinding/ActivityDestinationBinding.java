/*
 * Abstract binding for the destination screen. It holds final references to its views, which
 * include a text field, two lists and the included footer binding, and it offers static factories
 * that either inflate R.layout.activity_destination or attach to a view already built from it. A
 * concrete subclass fills the fields through the constructor after mapping the tree, and callers
 * then read them directly. The overloads without a component use DataBindingUtil's default
 * component, and each inflate path ends in inflateInternal with the same layout id.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class ActivityDestinationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consMain;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgCloseBtn;

  /**
   * Holds the binding of the included footer layout rather than a view. The subclass tracks it as
   * a child.
   */
  @NonNull
  public final FooterSmartSearchBinding layoutFooter;

  @NonNull
  public final Jet2TextView lblQueryInfo;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final RecyclerView recCountryList;

  @NonNull
  public final RecyclerView rvAllDestinationFilter;

  @NonNull
  public final TextInputLayout textInputTypeFilter;

  @NonNull
  public final TextInputEditText txtSearch;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * are stored exactly in this parameter order.
   */
  public ActivityDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consMain, ImageView imgClear, ImageView imgCloseBtn,
      FooterSmartSearchBinding layoutFooter, Jet2TextView lblQueryInfo, AppCompatTextView lblTitle,
      RecyclerView recCountryList, RecyclerView rvAllDestinationFilter,
      TextInputLayout textInputTypeFilter, TextInputEditText txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consMain = consMain;
    this.imgClear = imgClear;
    this.imgCloseBtn = imgCloseBtn;
    this.layoutFooter = layoutFooter;
    this.lblQueryInfo = lblQueryInfo;
    this.lblTitle = lblTitle;
    this.recCountryList = recCountryList;
    this.rvAllDestinationFilter = rvAllDestinationFilter;
    this.textInputTypeFilter = textInputTypeFilter;
    this.txtSearch = txtSearch;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDestinationBinding>inflateInternal(inflater, R.layout.activity_destination, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching. The caller is responsible for adding the root
   * view.
   */
  @NonNull
  public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDestinationBinding>inflateInternal(inflater, R.layout.activity_destination, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_destination, using the default component.
   */
  public static ActivityDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDestinationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDestinationBinding)bind(component, view, R.layout.activity_destination);
  }
}
