/*
 * Holds the two views of the fragment_search_web_view layout, a FrameLayout container and a
 * WebView, plus a WebViewViewModel slot that the subclass fills through setViewModel. Each inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or the static ViewDataBinding.bind
 * with R.layout.fragment_search_web_view. The short forms add DataBindingUtil's default component
 * before delegating.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.holidays.R;
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel;

public abstract class FragmentSearchWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final WebView mainWebView;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns whatever is stored
   * here.
   */
  @Bindable
  protected WebViewViewModel mViewModel;

  /**
   * The subclass passes the layout's root FrameLayout as frameLayoutContent and the WebView it
   * found by id as mainWebView.
   */
  public FragmentSearchWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutContent, WebView mainWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutContent = frameLayoutContent;
    this.mainWebView = mainWebView;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static FragmentSearchWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentSearchWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from fragment_search_web_view, using the default component.
   */
  public static FragmentSearchWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchWebViewBinding>inflateInternal(inflater, R.layout.fragment_search_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchWebViewBinding>inflateInternal(inflater, R.layout.fragment_search_web_view, null, false, component);
  }

  /**
   * Casts the generic ViewDataBinding that the static bind lookup returns for this layout id.
   */
  @Deprecated
  public static FragmentSearchWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchWebViewBinding)bind(component, view, R.layout.fragment_search_web_view);
  }
}
