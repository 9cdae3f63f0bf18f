/*
 * Gives typed access to the six views of the web content panel layout. These include a header with
 * a close icon and a title text, an included busy dialog exposed as its own binding, a container
 * and a WebView. It also holds a bindable WebViewViewModel slot. Every static overload ends in
 * ViewDataBinding's bind or inflateInternal with the panel's layout id, and the concrete subclass
 * returned there finds the views and passes them to the constructor. The view model goes in
 * through the abstract setViewModel and comes out through getViewModel.
 */
package com.callarix.ui_webviewkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_webviewkit.R;
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel;

public abstract class FragmentJet2WebContentPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clWebViewContainer;

  /**
   * This is a binding of the included busy dialog layout, so its inner views are reached through
   * this field rather than as direct children.
   */
  @NonNull
  public final BusyDialogBinding dialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMagazine;

  @NonNull
  public final WebView webViewMagazine;

  /**
   * Null until setViewModel stores a value. getViewModel returns the reference unchanged.
   */
  @Bindable
  protected WebViewViewModel mViewModel;

  /**
   * The six views after the local field count must arrive in this parameter order, and the
   * subclass supplies them from its mapped view array. A view of the wrong class fails at the
   * subclass's cast, before this constructor runs.
   */
  public FragmentJet2WebContentPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clWebViewContainer,
      BusyDialogBinding dialog, ImageView ivClose, TextView tvMagazine, WebView webViewMagazine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clWebViewContainer = clWebViewContainer;
    this.dialog = dialog;
    this.ivClose = ivClose;
    this.tvMagazine = tvMagazine;
    this.webViewMagazine = webViewMagazine;
  }

  public static FragmentJet2WebContentPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated panel is added to root. Otherwise root only lends
   * layout parameters and the caller attaches the returned view.
   */
  @NonNull
  public static FragmentJet2WebContentPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Kept for callers that pass their own binding component. The bind and inflate overloads that
   * are not deprecated pass DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  public static FragmentJet2WebContentPanelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentJet2WebContentPanelBinding)bind(bindingComponent, view, R.layout.fragment_jet2_web_content_panel);
  }

  @Deprecated
  @NonNull
  public static FragmentJet2WebContentPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentJet2WebContentPanelBinding)inflateInternal(inflater, R.layout.fragment_jet2_web_content_panel, root, attachToRoot, bindingComponent);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false, so the returned root has no
   * parent until the caller adds it.
   */
  @NonNull
  public static FragmentJet2WebContentPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJet2WebContentPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentJet2WebContentPanelBinding)inflateInternal(inflater, R.layout.fragment_jet2_web_content_panel, null, false, bindingComponent);
  }
}
