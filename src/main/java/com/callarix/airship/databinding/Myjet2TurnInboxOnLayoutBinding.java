package com.callarix.airship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.airship.R;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Typed access to the views with ids in myjet2_turn_inbox_on_layout.
 */
public abstract class Myjet2TurnInboxOnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBrandImage;

  public Myjet2TurnInboxOnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBrandImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrandImage = ivBrandImage;
  }

  @NonNull
  public static Myjet2TurnInboxOnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Myjet2TurnInboxOnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Myjet2TurnInboxOnLayoutBinding>inflateInternal(inflater, R.layout.myjet2_turn_inbox_on_layout, null, false, component);
  }

  @NonNull
  public static Myjet2TurnInboxOnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Myjet2TurnInboxOnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Myjet2TurnInboxOnLayoutBinding>inflateInternal(inflater, R.layout.myjet2_turn_inbox_on_layout, root, attachToRoot, component);
  }

  public static Myjet2TurnInboxOnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Myjet2TurnInboxOnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (Myjet2TurnInboxOnLayoutBinding)bind(component, view, R.layout.myjet2_turn_inbox_on_layout);
  }
}
