/*
 * Declares the binding for the teenage-check dialog layout, exposing two buttons and three text
 * views as final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_dialog_teenage_check. The non-deprecated overloads add
 * DataBindingUtil's default component. No bindable variables are declared, so the binding carries
 * only view references.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.R;

public abstract class FragmentDialogTeenageCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final Button goBackButton;

  @NonNull
  public final TextView maxPassengersTitle;

  @NonNull
  public final TextView secondLine;

  /**
   * The parameters arrive in alphabetical field order, not layout order, and the subclass maps
   * each slot to the right parameter.
   */
  public FragmentDialogTeenageCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueButton, TextView firstLine, Button goBackButton,
      TextView maxPassengersTitle, TextView secondLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.firstLine = firstLine;
    this.goBackButton = goBackButton;
    this.maxPassengersTitle = maxPassengersTitle;
    this.secondLine = secondLine;
  }

  @NonNull
  public static FragmentDialogTeenageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through; when it is false, root only supplies layout params and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTeenageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogTeenageCheckBinding>inflateInternal(inflater, R.layout.fragment_dialog_teenage_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogTeenageCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTeenageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogTeenageCheckBinding>inflateInternal(inflater, R.layout.fragment_dialog_teenage_check, null, false, component);
  }

  public static FragmentDialogTeenageCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogTeenageCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (FragmentDialogTeenageCheckBinding)bind(component, view, R.layout.fragment_dialog_teenage_check);
  }
}
