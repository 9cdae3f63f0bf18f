/*
 * Declares typed fields for the five views of the activity_retire_os layout and static methods
 * that inflate or bind that layout. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and funnel into the deprecated forms. Those pass
 * R.layout.activity_retire_os to the base class so it can return the matching subclass.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class ActivityRetireOsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheck;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Jet2TextView txtAlternative;

  @NonNull
  public final Jet2TextView txtSubTitle;

  /**
   * Arguments are stored by position; txtAlternative and txtSubTitle share a type, so swapping
   * them in a subclass call compiles but binds each field to the other view.
   */
  public ActivityRetireOsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheck, ImageView imgLogo, ConstraintLayout mainLayout, Jet2TextView txtAlternative,
      Jet2TextView txtSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.imgLogo = imgLogo;
    this.mainLayout = mainLayout;
    this.txtAlternative = txtAlternative;
    this.txtSubTitle = txtSubTitle;
  }

  @NonNull
  public static ActivityRetireOsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRetireOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetireOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetireOsBinding>inflateInternal(inflater, R.layout.activity_retire_os, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRetireOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root.
    return ViewDataBinding.<ActivityRetireOsBinding>inflateInternal(inflater, R.layout.activity_retire_os, null, false, component);
  }

  public static ActivityRetireOsBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from activity_retire_os rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetireOsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRetireOsBinding)bind(component, view, R.layout.activity_retire_os);
  }
}
