/*
 * Gives typed access to the eight views of the modal web content panel layout. These include a
 * header with back and close icons, a title text and a logo image, plus a modal container, an
 * included busy dialog exposed as its own binding, and a WebView. It also holds a bindable
 * WebViewViewModel slot. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with the modal layout id. That call returns the concrete subclass, which finds
 * the views and passes them to the constructor. The view model is set through the abstract
 * setViewModel and read with getViewModel.
 */
package com.callarix.ui_webviewkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_webviewkit.R;
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel;

public abstract class FragmentModalWebContentPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clWebViewModal;

  /**
   * This is a binding of the included busy dialog layout, so the dialog's inner views are reached
   * through it.
   */
  @NonNull
  public final BusyDialogBinding dialog;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as AppCompatImageView, while ivBack and the logo are plain ImageView. The layout must
   * declare a matching view class, or the cast made when binding fails.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivMyJet2Logo;

  /**
   * Typed as the widget module's custom text view class, so the layout's title view must be that
   * class for the cast to succeed.
   */
  @NonNull
  public final Jet2TextView tvModalTitle;

  @NonNull
  public final WebView webViewModal;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected WebViewViewModel mViewModel;

  /**
   * The eight views after the local field count must be passed in exactly this parameter order.
   * Each is stored in a final field, fixed for the binding's lifetime.
   */
  public FragmentModalWebContentPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clWebViewModal,
      BusyDialogBinding dialog, ImageView ivBack, AppCompatImageView ivClose, ImageView ivMyJet2Logo,
      Jet2TextView tvModalTitle, WebView webViewModal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clWebViewModal = clWebViewModal;
    this.dialog = dialog;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivMyJet2Logo = ivMyJet2Logo;
    this.tvModalTitle = tvModalTitle;
    this.webViewModal = webViewModal;
  }

  public static FragmentModalWebContentPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated modal is added to root. Otherwise root only supplies
   * layout parameters and the caller attaches the returned view.
   */
  @NonNull
  public static FragmentModalWebContentPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Kept for callers that pass their own binding component. The overloads that are not deprecated
   * use DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static FragmentModalWebContentPanelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentModalWebContentPanelBinding)bind(bindingComponent, view, R.layout.fragment_modal_web_content_panel);
  }

  @Deprecated
  @NonNull
  public static FragmentModalWebContentPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentModalWebContentPanelBinding)inflateInternal(inflater, R.layout.fragment_modal_web_content_panel, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static FragmentModalWebContentPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModalWebContentPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentModalWebContentPanelBinding)inflateInternal(inflater, R.layout.fragment_modal_web_content_panel, null, false, bindingComponent);
  }
}
