/*
 * Gives typed access to the views of the layout_delete_dialog layout: two buttons, a checkbox, an
 * image and a title text view, each held in a final field. Callers get an instance either by
 * inflating the layout with one of the inflate overloads or by wrapping a view that is already
 * inflated with bind. Both paths end in ViewDataBinding, which builds the concrete subclass and
 * passes the views to the constructor.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class LayoutDeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final AppCompatCheckBox cbDontShow;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final Jet2TextView txtTitle;

  /**
   * Receives views that the concrete subclass has already found and cast, and passes
   * _localFieldCount to ViewDataBinding unchanged.
   */
  public LayoutDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNegative, AppCompatButton btnPositive, AppCompatCheckBox cbDontShow,
      ImageView ivCross, Jet2TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cbDontShow = cbDontShow;
    this.ivCross = ivCross;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeleteDialogBinding>inflateInternal(inflater, R.layout.layout_delete_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeleteDialogBinding>inflateInternal(inflater, R.layout.layout_delete_dialog, null, false, component);
  }

  public static LayoutDeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view inflated from layout_delete_dialog; the cast relies
    // on ViewDataBinding mapping that layout id to this binding type.
    return (LayoutDeleteDialogBinding)bind(component, view, R.layout.layout_delete_dialog);
  }
}
