/*
 * Declares the typed view references and the three bindable variables of pdf_viewer_layout: two
 * image views, a title, a PDFView and an included busy dialog. The setters are abstract, and
 * PdfViewerLayoutBindingImpl implements them and writes the protected m-fields that the getters
 * here return. The static inflate and bind methods work like those of ActivityDocViewerBinding but
 * use R.layout.pdf_viewer_layout, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.callarix.block_doc_reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.callarix.block_doc_reader.R;
import com.callarix.block_doc_reader.viewmodel.PdfViewModel;
import com.callarix.block_widget.databinding.BusyDialogBinding;

import java.io.File;

public abstract class PdfViewerLayoutBinding extends ViewDataBinding {
  /**
   * The field is protected so the subclass can assign it. setClickListner in the subclass also
   * sets a dirty bit and calls notifyPropertyChanged.
   */
  @Bindable
  protected View.OnClickListener mClickListner;
  @Bindable
  protected File mPdfFile;
  @Bindable
  protected PdfViewModel mViewModel;
  @NonNull
  public final ConstraintLayout conBar;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final ImageView ivSave;
  /**
   * A nested binding, not a View, made by BusyDialogBinding.bind on the root of the included
   * layout.
   */
  @NonNull
  public final BusyDialogBinding layBusyDialog;
  @NonNull
  public final PDFView pdfView;
  @NonNull
  public final ConstraintLayout pdfViewMainLayout;
  @NonNull
  public final TextView tvPdfTitle;

  /**
   * PdfViewerLayoutBindingImpl passes 1 for _localFieldCount, the slot used to observe
   * viewModel.pdfFile.
   */
  public PdfViewerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBar, ImageView ivClose, ImageView ivSave, BusyDialogBinding layBusyDialog,
      PDFView pdfView, ConstraintLayout pdfViewMainLayout, TextView tvPdfTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBar = conBar;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.layBusyDialog = layBusyDialog;
    this.pdfView = pdfView;
    this.pdfViewMainLayout = pdfViewMainLayout;
    this.tvPdfTitle = tvPdfTitle;
  }

  @Nullable
  public View.OnClickListener getClickListner() {
    return mClickListner;
  }

  public abstract void setClickListner(@Nullable View.OnClickListener clickListner);

  @NonNull
  public static PdfViewerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfViewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdfViewerLayoutBinding>inflateInternal(inflater, R.layout.pdf_viewer_layout, null, false, component);
  }

  @NonNull
  public static PdfViewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfViewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfViewerLayoutBinding>inflateInternal(inflater, R.layout.pdf_viewer_layout, root, attachToRoot, component);
  }

  public static PdfViewerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfViewerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfViewerLayoutBinding)bind(component, view, R.layout.pdf_viewer_layout);
  }

  @Nullable
  public File getPdfFile() {
    return mPdfFile;
  }

  /**
   * In PdfViewerLayoutBindingImpl this setter only stores the value. The PDFView is fed from
   * viewModel.pdfFile instead.
   */
  public abstract void setPdfFile(@Nullable File pdfFile);

  @Nullable
  public PdfViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PdfViewModel viewModel);
}
