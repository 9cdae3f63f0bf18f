/*
 * Typed handle on myjet2_inbox_login_layout, with a login button, a logo image, a benefits
 * RecyclerView and a title text view. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. Only
 * recBenefits is nullable, so callers must check it before use, while the other three fields are
 * non-null. The overloads without a component pass DataBindingUtil.getDefaultComponent() on.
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
import androidx.recyclerview.widget.RecyclerView;
import com.callarix.block_widget.Jet2TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Typed access to the views with ids in myjet2_inbox_login_layout.
 */
public abstract class Myjet2InboxLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final AppCompatImageView ivMyJet2Logo;

  @Nullable
  public final RecyclerView recBenefits;

  @NonNull
  public final Jet2TextView tvTitle;

  /**
   * The subclass passes the views it found and the number of fields it observes.
   */
  public Myjet2InboxLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin,
      AppCompatImageView ivMyJet2Logo,
      RecyclerView recBenefits,
      Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivMyJet2Logo = ivMyJet2Logo;
    this.recBenefits = recBenefits;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static Myjet2InboxLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Myjet2InboxLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Selects myjet2_inbox_login_layout and types the result as this binding.
    return ViewDataBinding.<Myjet2InboxLoginLayoutBinding>inflateInternal(inflater, R.layout.myjet2_inbox_login_layout, null, false, component);
  }

  @NonNull
  public static Myjet2InboxLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Myjet2InboxLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and with attachToRoot true it also receives the inflated view.
    return ViewDataBinding.<Myjet2InboxLoginLayoutBinding>inflateInternal(inflater, R.layout.myjet2_inbox_login_layout, root, attachToRoot, component);
  }

  public static Myjet2InboxLoginLayoutBinding bind(@NonNull View view) {
    // Falls back to the default component that DataBindingUtil holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Myjet2InboxLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of myjet2_inbox_login_layout, and the cast narrows the generic
    // binding to this type.
    return (Myjet2InboxLoginLayoutBinding)bind(component, view, R.layout.myjet2_inbox_login_layout);
  }
}
