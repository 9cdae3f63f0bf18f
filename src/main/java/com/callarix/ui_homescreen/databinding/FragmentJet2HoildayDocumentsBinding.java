/*
 * Declares the views and the view-model slot of a documents screen layout as an abstract
 * ViewDataBinding, leaving the model setter to a subclass. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's resource ID, and the bind overloads in
 * ViewDataBinding.bind. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent().
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.UsefulDocumentViewModel;

/**
 * Subclasses must implement setUsefulDocumentViewModel; this class itself only stores the views
 * and the model reference.
 */
public abstract class FragmentJet2HoildayDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCheckOrReDownload;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDownloadedDocument;

  @NonNull
  public final TextView tvToolbarDocumentTitle;

  @NonNull
  public final TextView tvdescription;

  /**
   * Written by the subclass setter and read back by getUsefulDocumentViewModel; null unless a
   * model has been set.
   */
  @Bindable
  protected UsefulDocumentViewModel mUsefulDocumentViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its table of observable
   * registrations from it; the views are stored exactly as given.
   */
  public FragmentJet2HoildayDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btCheckOrReDownload, NestedScrollView nestedScroll,
      RecyclerView rvDocument, ConstraintLayout toolbar, TextView tvDownloadedDocument,
      TextView tvToolbarDocumentTitle, TextView tvdescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckOrReDownload = btCheckOrReDownload;
    this.nestedScroll = nestedScroll;
    this.rvDocument = rvDocument;
    this.toolbar = toolbar;
    this.tvDownloadedDocument = tvDownloadedDocument;
    this.tvToolbarDocumentTitle = tvToolbarDocumentTitle;
    this.tvdescription = tvdescription;
  }

  public abstract void setUsefulDocumentViewModel(@Nullable UsefulDocumentViewModel usefulDocumentViewModel);

  @Nullable
  public UsefulDocumentViewModel getUsefulDocumentViewModel() {
    return mUsefulDocumentViewModel;
  }

  @NonNull
  public static FragmentJet2HoildayDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that takes a component, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJet2HoildayDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJet2HoildayDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here: inflateInternal inflates the layout resource and returns the
    // binding for it, typed to this class.
    return ViewDataBinding.<FragmentJet2HoildayDocumentsBinding>inflateInternal(inflater, R.layout.fragment_jet2_hoilday_documents, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJet2HoildayDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attach false, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentJet2HoildayDocumentsBinding>inflateInternal(inflater, R.layout.fragment_jet2_hoilday_documents, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentJet2HoildayDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJet2HoildayDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class; the layout resource ID tells it
    // which binding to create.
    return (FragmentJet2HoildayDocumentsBinding)bind(component, view, R.layout.fragment_jet2_hoilday_documents);
  }
}
