/*
 * Declares the typed binding for a document upload item: a button, a title, a description and a
 * download count text view, plus one bindable UploadDocDetails variable. Concrete subclasses
 * supply the setter and the binding logic. The static inflate methods create a binding from the
 * flight_document_upload_item layout, and the bind methods attach one to a view already inflated
 * from it. The overloads without a component use the default DataBindingComponent.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.model.UploadDocDetails;

public abstract class FlightDocumentUploadItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDocAction;

  @NonNull
  public final Jet2TextView tvDownloadCount;

  @NonNull
  public final Jet2TextView tvTitle;

  @NonNull
  public final Jet2TextView tvdescription;

  /**
   * Holds the last value passed to the subclass setter. The getter returns it as is and may return
   * null.
   */
  @Bindable
  protected UploadDocDetails mUploadDocDetails;

  public FlightDocumentUploadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDocAction, Jet2TextView tvDownloadCount, Jet2TextView tvTitle,
      Jet2TextView tvdescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDocAction = btnDocAction;
    this.tvDownloadCount = tvDownloadCount;
    this.tvTitle = tvTitle;
    this.tvdescription = tvdescription;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setUploadDocDetails(@Nullable UploadDocDetails uploadDocDetails);

  @Nullable
  public UploadDocDetails getUploadDocDetails() {
    return mUploadDocDetails;
  }

  @NonNull
  public static FlightDocumentUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlightDocumentUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightDocumentUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding with the given component, which
    // may be null.
    return ViewDataBinding.<FlightDocumentUploadItemBinding>inflateInternal(inflater, R.layout.flight_document_upload_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FlightDocumentUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this is the same as the three-argument overload with no
    // root.
    return ViewDataBinding.<FlightDocumentUploadItemBinding>inflateInternal(inflater, R.layout.flight_document_upload_item, null, false, component);
  }

  public static FlightDocumentUploadItemBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightDocumentUploadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for this specific layout resource.
    return (FlightDocumentUploadItemBinding)bind(component, view, R.layout.flight_document_upload_item);
  }
}
