/*
 * Holds typed references to the modal web-view screen's header background, title, close button and
 * web view. It provides static ways to inflate modal_web_view_fragment or bind to a view already
 * inflated from it. The simpler overloads add the default binding component and forward to the
 * deprecated ones that take it explicitly, which call inflateInternal or the base bind.
 */
package com.callarix.ui_smart_search.databinding;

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

import com.callarix.ui_smart_search.R;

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
   * Receives the four views from the subclass after mapping. The root view itself is not kept as a
   * field here.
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

  @NonNull
  public static ModalWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModalWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case nothing is attached even when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ModalWebViewFragmentBinding>inflateInternal(inflater, R.layout.modal_web_view_fragment, null, false, component);
  }

  public static ModalWebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalWebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view from modal_web_view_fragment. Another layout gives a binding of a
    // different type, and the cast throws.
    return (ModalWebViewFragmentBinding)bind(component, view, R.layout.modal_web_view_fragment);
  }
}
