/*
 * Gives typed access to the nine views of the download_bp_bottom_sheet_dialog layout through
 * static inflate and bind factories. The three-argument inflate, the one-argument inflate and
 * bind(View) each forward to an overload that adds DataBindingUtil's default component. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * the library constructs a concrete subclass that passes the found views to the constructor. No
 * layout variable is declared, so the binding carries views only.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_boardingpass.R;

public abstract class DownloadBpBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnDownloadBP;

  @NonNull
  public final AppCompatButton btnGoogleWallet;

  @NonNull
  public final AppCompatButton btnSamsungWallet;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDragHandel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutDirectionalMain;

  @NonNull
  public final Jet2TextView lblBottomDirectionalTitle;

  @NonNull
  public final Jet2TextView tvWhatsapp;

  public DownloadBpBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btnDownloadBP, AppCompatButton btnGoogleWallet,
      AppCompatButton btnSamsungWallet, CardView cardView, ImageView ivDragHandel, ImageView ivImage,
      ConstraintLayout layoutDirectionalMain, Jet2TextView lblBottomDirectionalTitle,
      Jet2TextView tvWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadBP = btnDownloadBP;
    this.btnGoogleWallet = btnGoogleWallet;
    this.btnSamsungWallet = btnSamsungWallet;
    this.cardView = cardView;
    this.ivDragHandel = ivDragHandel;
    this.ivImage = ivImage;
    this.layoutDirectionalMain = layoutDirectionalMain;
    this.lblBottomDirectionalTitle = lblBottomDirectionalTitle;
    this.tvWhatsapp = tvWhatsapp;
  }

  @NonNull
  public static DownloadBpBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may still be given so the inflated view gets layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadBpBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root gets no layout params from a container and must be
    // added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadBpBottomSheetDialogBinding bind(@NonNull View view) {
    // The view must come from download_bp_bottom_sheet_dialog for the library to build this
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadBpBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is forwarded to the subclass constructor as its bindingComponent.
    return ViewDataBinding.<DownloadBpBottomSheetDialogBinding>inflateInternal(inflater, R.layout.download_bp_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DownloadBpBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DownloadBpBottomSheetDialogBinding>inflateInternal(inflater, R.layout.download_bp_bottom_sheet_dialog, null, false, component);
  }

  @Deprecated
  public static DownloadBpBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by the library to this type.
    return (DownloadBpBottomSheetDialogBinding)bind(component, view, R.layout.download_bp_bottom_sheet_dialog);
  }
}
