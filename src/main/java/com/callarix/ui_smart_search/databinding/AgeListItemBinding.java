/*
 * Typed holder for the three views of the age_list_item layout: the row container, its radio
 * button and its label. Instances are built through the static bind and inflate overloads, which
 * pass R.layout.age_list_item to ViewDataBinding and cast the result. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public abstract class AgeListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ageItem;

  @NonNull
  public final RadioButton ageItemRadioButton;

  @NonNull
  public final Jet2TextView ageItemText;

  /**
   * Views are passed in field order; AgeListItemBindingImpl takes them from the slot array filled
   * from the inflated layout.
   */
  public AgeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ageItem, RadioButton ageItemRadioButton, Jet2TextView ageItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageItem = ageItem;
    this.ageItemRadioButton = ageItemRadioButton;
    this.ageItemText = ageItemText;
  }

  public static AgeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgeListItemBinding)bind(component, view, R.layout.age_list_item);
  }

  @Deprecated
  @NonNull
  public static AgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must attach
    // the row itself.
    return (AgeListItemBinding)inflateInternal(inflater, R.layout.age_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's own layout_ attributes are not resolved against a
    // container.
    return (AgeListItemBinding)inflateInternal(inflater, R.layout.age_list_item, null, false, component);
  }
}
