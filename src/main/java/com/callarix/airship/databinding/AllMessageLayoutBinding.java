/*
 * Declares the binding for the all-messages card layout: an image view and a text view fixed at
 * construction, plus static factories that inflate R.layout.all_message_layout or wrap a view
 * already inflated from it. The factories without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.callarix.airship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.airship.R;
import com.callarix.block_widget.Jet2TextView;

public abstract class AllMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivInfoLogo;

  @NonNull
  public final Jet2TextView tvTitle;

  /**
   * Hands the local field count to ViewDataBinding and keeps the two views exactly as passed.
   */
  public AllMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivInfoLogo, Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfoLogo = ivInfoLogo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AllMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<AllMessageLayoutBinding>inflateInternal(inflater, R.layout.all_message_layout, null, false, component);
  }

  @NonNull
  public static AllMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllMessageLayoutBinding>inflateInternal(inflater, R.layout.all_message_layout, root, attachToRoot, component);
  }

  /**
   * Binds an existing view inflated from all_message_layout, casting the result to this type.
   */
  public static AllMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllMessageLayoutBinding)bind(component, view, R.layout.all_message_layout);
  }
}
