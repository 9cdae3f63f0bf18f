/*
 * Declares the data-binding type for the modal web view fragment layout. It holds a ComposeView, a
 * WebView, two included layouts exposed as their own binding objects, and a bindable
 * WebViewViewModel slot. The inflate and bind overloads all route through ViewDataBinding with
 * R.layout.my_jet2_model_ui_fragment, defaulting to DataBindingUtil's default component. The
 * concrete subclass created for the inflated layout fills the fields.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.holidays.ui_myjet2_account.R;
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel;

public abstract class MyJet2ModelUiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView accountCompletionComposeView;

  /**
   * This is an included toolbar layout, so its views are reached through this nested binding. The
   * shown subclasses pass null when the include is absent from the inflated tree.
   */
  @NonNull
  public final Myjet2ToolbarBinding clHeader;

  @NonNull
  public final BusyDialogBinding dialog;

  @NonNull
  public final WebView webViewModal;

  /**
   * Set only through setViewModel and read back by getViewModel; it is null until set.
   */
  @Bindable
  protected WebViewViewModel mViewModel;

  public MyJet2ModelUiFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView accountCompletionComposeView, Myjet2ToolbarBinding clHeader,
      BusyDialogBinding dialog, WebView webViewModal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCompletionComposeView = accountCompletionComposeView;
    this.clHeader = clHeader;
    this.dialog = dialog;
    this.webViewModal = webViewModal;
  }

  /**
   * The shown subclasses store the model in mViewModel and do nothing else.
   */
  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyJet2ModelUiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyJet2ModelUiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyJet2ModelUiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which creates the matching subclass for
    // the inflated root and returns it cast to this type.
    return ViewDataBinding.<MyJet2ModelUiFragmentBinding>inflateInternal(inflater, R.layout.my_jet2_model_ui_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyJet2ModelUiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyJet2ModelUiFragmentBinding>inflateInternal(inflater, R.layout.my_jet2_model_ui_fragment, null, false, component);
  }

  public static MyJet2ModelUiFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyJet2ModelUiFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from my_jet2_model_ui_fragment.
    return (MyJet2ModelUiFragmentBinding)bind(component, view, R.layout.my_jet2_model_ui_fragment);
  }
}
