/*
 * Holds typed references to the three views of the modal_header layout: a close image, a header
 * text and the RelativeLayout that contains them. Its static factories either inflate modal_header
 * or wrap a view already inflated from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.modal_header.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.R;

public abstract class ModalHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final RelativeLayout modalHeader;

  /**
   * Stores the views that a subclass has resolved. They are final, so one binding always serves
   * one inflated header.
   */
  public ModalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView lblHeader, RelativeLayout modalHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.lblHeader = lblHeader;
    this.modalHeader = modalHeader;
  }

  /**
   * With attachToRoot true the header joins root; otherwise root only provides layout parameters.
   */
  @NonNull
  public static ModalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a detached header with no parent layout parameters.
   */
  @NonNull
  public static ModalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModalHeaderBinding>inflateInternal(inflater, R.layout.modal_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModalHeaderBinding>inflateInternal(inflater, R.layout.modal_header, null, false, component);
  }

  /**
   * Wraps an already-inflated modal_header view with the default component.
   */
  public static ModalHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModalHeaderBinding)bind(component, view, R.layout.modal_header);
  }
}
