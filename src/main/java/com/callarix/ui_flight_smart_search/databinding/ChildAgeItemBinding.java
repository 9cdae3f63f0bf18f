/*
 * Holds typed references to the six views with ids in the child_age_item layout: a title, an age
 * picker label with an arrow image, an error field with its text, and the root RelativeLayout
 * rlMain. Static bind and inflate methods pass the view or inflater to the ViewDataBinding helpers
 * with that layout id. The subclass mapped to the layout then creates the instance and assigns the
 * fields once.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class ChildAgeItemBinding extends ViewDataBinding {
  @NonNull
  public final Jet2TextView errorAgeSelection;

  @NonNull
  public final LinearLayout errorField;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView lblAgePicker;

  /**
   * Unlike the other fields, this is the layout's root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final Jet2TextView title;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and the subclass casts each
   * array slot to match that order.
   */
  public ChildAgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Jet2TextView errorAgeSelection, LinearLayout errorField, ImageView imageArrow,
      TextView lblAgePicker, RelativeLayout rlMain, Jet2TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorAgeSelection = errorAgeSelection;
    this.errorField = errorField;
    this.imageArrow = imageArrow;
    this.lblAgePicker = lblAgePicker;
    this.rlMain = rlMain;
    this.title = title;
  }

  public static ChildAgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildAgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a child_age_item tree, because that layout id selects the binding
    // class.
    return (ChildAgeItemBinding)bind(component, view, R.layout.child_age_item);
  }

  @NonNull
  public static ChildAgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChildAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChildAgeItemBinding)inflateInternal(inflater, R.layout.child_age_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChildAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view that has no layout params from a parent.
    return (ChildAgeItemBinding)inflateInternal(inflater, R.layout.child_age_item, null, false, component);
  }
}
