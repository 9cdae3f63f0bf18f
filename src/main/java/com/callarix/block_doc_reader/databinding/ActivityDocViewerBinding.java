/*
 * Holds a typed reference to the containerPdf FrameLayout of activity_doc_viewer and offers static
 * factories for getting an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_doc_viewer, and every bind overload casts
 * the result of ViewDataBinding.bind for that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.callarix.block_doc_reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_doc_reader.R;

public abstract class ActivityDocViewerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerPdf;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * ActivityDocViewerBindingImpl passes 0.
   */
  public ActivityDocViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPdf = containerPdf;
  }

  @NonNull
  public static ActivityDocViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityDocViewerBinding>inflateInternal(inflater, R.layout.activity_doc_viewer, null, false, component);
  }

  @NonNull
  public static ActivityDocViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocViewerBinding>inflateInternal(inflater, R.layout.activity_doc_viewer, root, attachToRoot, component);
  }

  public static ActivityDocViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBinderMapperImpl.getDataBinder resolves this layout id, and the view must carry the root
    // tag layout/activity_doc_viewer_0 or that method throws.
    return (ActivityDocViewerBinding)bind(component, view, R.layout.activity_doc_viewer);
  }
}
