/*
 * Holds typed references to the seven views of the hub menu list item layout and provides the bind
 * and inflate entry points for it. Three subclasses in this document, the default, Sw600dp and
 * Sw720dp implementations, fill these fields from the same slots. Code written against this type
 * therefore works with any of them. The convenience methods add DataBindingUtil's default
 * component and call the deprecated overloads, which pass R.layout.myjet2_hub_menu_list_item to
 * the library and cast the result.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.ui_myjet2_account.R;

public abstract class Myjet2HubMenuListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Jet2TextView dotNotfication;

  @NonNull
  public final ImageView ivMenuLogo;

  @NonNull
  public final Jet2TextView newFeature;

  @NonNull
  public final Jet2TextView tvMenuTitle;

  @NonNull
  public final Jet2TextView tvProfileCompletion;

  /**
   * Typed as a plain View, so only general View members such as visibility are reachable without a
   * cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Each subclass passes these views in this exact argument order, taking each one from the
   * matching slot of its bindings array.
   */
  public Myjet2HubMenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, Jet2TextView dotNotfication, ImageView ivMenuLogo,
      Jet2TextView newFeature, Jet2TextView tvMenuTitle, Jet2TextView tvProfileCompletion,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dotNotfication = dotNotfication;
    this.ivMenuLogo = ivMenuLogo;
    this.newFeature = newFeature;
    this.tvMenuTitle = tvMenuTitle;
    this.tvProfileCompletion = tvProfileCompletion;
    this.viewDivider = viewDivider;
  }

  public static Myjet2HubMenuListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Myjet2HubMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Myjet2HubMenuListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (Myjet2HubMenuListItemBinding)bind(component, view, R.layout.myjet2_hub_menu_list_item);
  }

  @Deprecated
  @NonNull
  public static Myjet2HubMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return (Myjet2HubMenuListItemBinding)inflateInternal(inflater, R.layout.myjet2_hub_menu_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static Myjet2HubMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Myjet2HubMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return (Myjet2HubMenuListItemBinding)inflateInternal(inflater, R.layout.myjet2_hub_menu_list_item, null, false, component);
  }
}
