/*
 * Exposes the ageList RecyclerView and the llMain LinearLayout of the child_age_picker_dialog
 * layout. Static bind and inflate methods delegate to the ViewDataBinding helpers using that
 * layout id. The subclass mapped to the layout builds the instance, and the fields are set once
 * and then read directly.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.ui_flight_smart_search.R;

public abstract class ChildAgePickerDialogBinding extends ViewDataBinding {
  /**
   * No adapter is set here; whoever uses the binding has to attach one before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView ageList;

  @NonNull
  public final LinearLayout llMain;

  public ChildAgePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ageList, LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageList = ageList;
    this.llMain = llMain;
  }

  public static ChildAgePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildAgePickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from child_age_picker_dialog, because that layout
    // id chooses the binding class.
    return (ChildAgePickerDialogBinding)bind(component, view, R.layout.child_age_picker_dialog);
  }

  @NonNull
  public static ChildAgePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChildAgePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildAgePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root, and the
    // binding for it is still returned.
    return (ChildAgePickerDialogBinding)inflateInternal(inflater, R.layout.child_age_picker_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChildAgePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChildAgePickerDialogBinding)inflateInternal(inflater, R.layout.child_age_picker_dialog, null, false, component);
  }
}
