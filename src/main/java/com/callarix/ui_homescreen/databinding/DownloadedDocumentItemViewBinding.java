/*
 * Declares the views of a downloaded-document card and the bindable view model slot that a
 * subclass fills. The static inflate and bind methods all resolve to the library's inflateInternal
 * or bind, keyed by the card layout ID, which return the concrete binding for that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.UsefulDocumentViewModel;

public abstract class DownloadedDocumentItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDownloadedItem;

  @NonNull
  public final ImageView ivMoreOptions;

  @NonNull
  public final ImageView ivPdfPreview;

  @NonNull
  public final TextView tvFileNameDownloadedDocument;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvLastDownloadedDate;

  /**
   * Written by the subclass's setter and read back by getUsefulDocumentViewModel; it is null until
   * a setter call.
   */
  @Bindable
  protected UsefulDocumentViewModel mUsefulDocumentViewModel;

  /**
   * The view arguments come from the subclass, already cast from its mapped bindings array;
   * _localFieldCount is the number of observable fields the parent tracks.
   */
  public DownloadedDocumentItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvDownloadedItem, ImageView ivMoreOptions,
      ImageView ivPdfPreview, TextView tvFileNameDownloadedDocument, TextView tvFileSize,
      TextView tvLastDownloadedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDownloadedItem = cvDownloadedItem;
    this.ivMoreOptions = ivMoreOptions;
    this.ivPdfPreview = ivPdfPreview;
    this.tvFileNameDownloadedDocument = tvFileNameDownloadedDocument;
    this.tvFileSize = tvFileSize;
    this.tvLastDownloadedDate = tvLastDownloadedDate;
  }

  public abstract void setUsefulDocumentViewModel(@Nullable UsefulDocumentViewModel usefulDocumentViewModel);

  @Nullable
  public UsefulDocumentViewModel getUsefulDocumentViewModel() {
    return mUsefulDocumentViewModel;
  }

  @NonNull
  public static DownloadedDocumentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadedDocumentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<DownloadedDocumentItemViewBinding>inflateInternal(inflater, R.layout.downloaded_document_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadedDocumentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadedDocumentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned card gets no layout parameters from a parent until it is
    // added to one.
    return ViewDataBinding.<DownloadedDocumentItemViewBinding>inflateInternal(inflater, R.layout.downloaded_document_item_view, null, false, component);
  }

  public static DownloadedDocumentItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadedDocumentItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when the view was inflated from the
    // downloaded-document layout.
    return (DownloadedDocumentItemViewBinding)bind(component, view, R.layout.downloaded_document_item_view);
  }
}
