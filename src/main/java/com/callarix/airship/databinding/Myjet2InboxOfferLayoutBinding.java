/*
 * Holds the four views of myjet2_inbox_offer_layout as final fields and offers static factories
 * that either inflate that layout or bind to a view already inflated from it. Every inflate
 * overload ends in inflateInternal with the layout's resource id. Both bind overloads end in
 * ViewDataBinding's bind with the same id. The overloads that take no component pass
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
 * Typed access to the views with ids in myjet2_inbox_offer_layout.
 */
public abstract class Myjet2InboxOfferLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSeeOffers;

  @NonNull
  public final AppCompatImageView ivMyJet2Logo;

  @NonNull
  public final Jet2TextView tvDescription;

  @NonNull
  public final Jet2TextView tvTitle;

  /**
   * Subclasses pass in the views they found in the layout, and these fields stay fixed for the
   * binding's lifetime.
   */
  public Myjet2InboxOfferLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSeeOffers,
      AppCompatImageView ivMyJet2Logo,
      Jet2TextView tvDescription,
      Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeOffers = btnSeeOffers;
    this.ivMyJet2Logo = ivMyJet2Logo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static Myjet2InboxOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Myjet2InboxOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated on its own and gets no
    // layout params from a parent.
    return ViewDataBinding.<Myjet2InboxOfferLayoutBinding>inflateInternal(inflater, R.layout.myjet2_inbox_offer_layout, null, false, component);
  }

  @NonNull
  public static Myjet2InboxOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Myjet2InboxOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, its layout params are applied to the root, and attachToRoot decides whether
    // the root is also added to it.
    return ViewDataBinding.<Myjet2InboxOfferLayoutBinding>inflateInternal(inflater, R.layout.myjet2_inbox_offer_layout, root, attachToRoot, component);
  }

  public static Myjet2InboxOfferLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Myjet2InboxOfferLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast assumes the binding returned is of
    // this class.
    return (Myjet2InboxOfferLayoutBinding)bind(component, view, R.layout.myjet2_inbox_offer_layout);
  }
}
