/*
 * Exposes the views of the activity_duration_selector layout and the static ways to obtain them.
 * Inflate calls go through ViewDataBinding.inflateInternal and bind calls go through the library's
 * bind, both with R.layout.activity_duration_selector. The library builds the concrete subclass,
 * which assigns the four final fields through the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.ui_smart_search.R;

public abstract class ActivityDurationSelectorBinding extends ViewDataBinding {
  /**
   * The header include is held as its binding object, so its inner views are reached through it.
   */
  @NonNull
  public final LayoutHolidayHeaderBinding header;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final NestedScrollView svGuest;

  /**
   * Receives the header binding and the three views already resolved by the subclass, and stores
   * each one once.
   */
  public ActivityDurationSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHolidayHeaderBinding header, LinearLayout mainLayout,
      RecyclerView rvDuration, NestedScrollView svGuest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.mainLayout = mainLayout;
    this.rvDuration = rvDuration;
    this.svGuest = svGuest;
  }

  @NonNull
  public static ActivityDurationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDurationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDurationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<ActivityDurationSelectorBinding>inflateInternal(inflater, R.layout.activity_duration_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDurationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDurationSelectorBinding>inflateInternal(inflater, R.layout.activity_duration_selector, null, false, component);
  }

  public static ActivityDurationSelectorBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDurationSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The object the library returns is cast to this abstract type.
    return (ActivityDurationSelectorBinding)bind(component, view, R.layout.activity_duration_selector);
  }
}
