/*
 * Gives typed access to the three buttons of the document bottom sheet layout. The binding can be
 * created by inflating that layout or by attaching to a view that is already inflated. Every
 * static factory ends in ViewDataBinding's bind or inflateInternal with the bottom sheet layout
 * id. The object returned is the concrete subclass, which finds the views and passes them to the
 * constructor below. Callers then read btnView, btnDownload and btnCancel directly.
 */
package com.callarix.ui_webviewkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_webviewkit.R;

public abstract class BottomsheetDialogDocBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatTextView btnDownload;

  @NonNull
  public final AppCompatTextView btnView;

  /**
   * Receives views the subclass has already found. The fields are final, so each reference stays
   * fixed for the life of the binding.
   */
  public BottomsheetDialogDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatTextView btnDownload, AppCompatTextView btnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.btnView = btnView;
  }

  public static BottomsheetDialogDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static BottomsheetDialogDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component. The overloads that are not deprecated
   * route here with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static BottomsheetDialogDocBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BottomsheetDialogDocBinding)bind(bindingComponent, view, R.layout.bottomsheet_dialog_doc);
  }

  @Deprecated
  @NonNull
  public static BottomsheetDialogDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BottomsheetDialogDocBinding)inflateInternal(inflater, R.layout.bottomsheet_dialog_doc, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so this behaves like inflate(inflater, null, false), and the caller must
   * attach the returned root.
   */
  @NonNull
  public static BottomsheetDialogDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDialogDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BottomsheetDialogDocBinding)inflateInternal(inflater, R.layout.bottomsheet_dialog_doc, null, false, bindingComponent);
  }
}
