/*
 * Holds the six views of myjet2_turn_inbox_on_layout, a button, two images and three text views,
 * as final fields. Its static factories either inflate that layout or bind to a view already
 * inflated from it. Every inflate overload ends in inflateInternal with the layout's resource id,
 * and both bind overloads end in ViewDataBinding's bind. Overloads that take no component pass
 * DataBindingUtil's default one.
 */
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
import com.callarix.block_widget.Jet2TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Typed access to the views with ids in myjet2_turn_inbox_on_layout.
 */
public abstract class Myjet2TurnInboxOnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTurnInboxOn;

  @NonNull
  public final AppCompatImageView ivBrandImage;

  @NonNull
  public final AppCompatImageView ivInfoLogo;

  @NonNull
  public final Jet2TextView tvDescription;

  @NonNull
  public final Jet2TextView tvSubTitle;

  @NonNull
  public final Jet2TextView tvTitle;

  /**
   * Subclasses pass the six views in the same order as the fields, and the values stay fixed for
   * the binding's lifetime.
   */
  public Myjet2TurnInboxOnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTurnInboxOn,
      AppCompatImageView ivBrandImage,
      AppCompatImageView ivInfoLogo,
      Jet2TextView tvDescription,
      Jet2TextView tvSubTitle,
      Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTurnInboxOn = btnTurnInboxOn;
    this.ivBrandImage = ivBrandImage;
    this.ivInfoLogo = ivInfoLogo;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static Myjet2TurnInboxOnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Myjet2TurnInboxOnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated on its own and gets no
    // layout params from a parent.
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
    // With a parent, its layout params are applied to the root, and attachToRoot chooses whether
    // the root is also added to it.
    return ViewDataBinding.<Myjet2TurnInboxOnLayoutBinding>inflateInternal(inflater, R.layout.myjet2_turn_inbox_on_layout, root, attachToRoot, component);
  }

  public static Myjet2TurnInboxOnLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves like the deprecated overload called with
    // DataBindingUtil's default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Myjet2TurnInboxOnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast assumes the binding returned is of
    // this class.
    return (Myjet2TurnInboxOnLayoutBinding)bind(component, view, R.layout.myjet2_turn_inbox_on_layout);
  }
}
