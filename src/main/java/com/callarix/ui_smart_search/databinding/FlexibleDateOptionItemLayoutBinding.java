/*
 * Declares the data binding for one flexible date option: a root LinearLayout, a RadioButton and a
 * nullable title variable. A subclass implements setTitle and pushes the title into the radio
 * button's text. This class exposes the views, the getter and static factories. The factories
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * flexible_date_option_item_layout layout and use the default binding component when none is
 * given.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_smart_search.R;

/**
 * Data binding for a single flexible date option item.
 */
abstract public class FlexibleDateOptionItemLayoutBinding extends ViewDataBinding {
  /**
   * The LinearLayout serving as the root container of the option item.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Title shown on the radio button; it stays null until setTitle is called. getTitle returns this
   * stored value, not the radio button's current text.
   */
  @Bindable
  protected String mTitle;

  public FlexibleDateOptionItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMain, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.radioButton = radioButton;
  }

  /**
   * Use this setter rather than writing mTitle directly, because only the subclass setter marks
   * the binding dirty.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FlexibleDateOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching follows the caller's flag and is done by the base inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlexibleDateOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlexibleDateOptionItemLayoutBinding>inflateInternal(inflater, R.layout.flexible_date_option_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FlexibleDateOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlexibleDateOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the item is returned detached.
    return ViewDataBinding.<FlexibleDateOptionItemLayoutBinding>inflateInternal(inflater, R.layout.flexible_date_option_item_layout, null, false, component);
  }

  public static FlexibleDateOptionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlexibleDateOptionItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from flexible_date_option_item_layout.
    return (FlexibleDateOptionItemLayoutBinding)bind(component, view, R.layout.flexible_date_option_item_layout);
  }
}
