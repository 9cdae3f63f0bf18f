/*
 * Holds typed references to the views of the modal_web_view_fragment layout: a header background,
 * a title, a close button and a WebView. Its static factories either inflate that layout or wrap a
 * view already inflated from it. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.modal_web_view_fragment,
 * and the bind path casts the base result back to this type.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.R;

public abstract class ModalWebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout modalWebViewHeaderBackground;

  @NonNull
  public final TextView modalWebViewTitle;

  @NonNull
  public final ImageView webViewCloseButton;

  @NonNull
  public final WebView webview;

  /**
   * Stores views that a subclass has already found. The root itself is not a field here; it stays
   * reachable through the inherited getRoot.
   */
  public ModalWebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout modalWebViewHeaderBackground, TextView modalWebViewTitle,
      ImageView webViewCloseButton, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalWebViewHeaderBackground = modalWebViewHeaderBackground;
    this.modalWebViewTitle = modalWebViewTitle;
    this.webViewCloseButton = webViewCloseButton;
    this.webview = webview;
  }

  /**
   * attachToRoot true adds the inflated fragment view to root. With false, root only supplies
   * layout parameters, as a fragment's view creation expects.
   */
  @NonNull
  public static ModalWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ModalWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModalWebViewFragmentBinding>inflateInternal(inflater, R.layout.modal_web_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModalWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModalWebViewFragmentBinding>inflateInternal(inflater, R.layout.modal_web_view_fragment, null, false, component);
  }

  /**
   * Wraps an already-inflated modal_web_view_fragment view with the default component.
   */
  public static ModalWebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalWebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModalWebViewFragmentBinding)bind(component, view, R.layout.modal_web_view_fragment);
  }
}
