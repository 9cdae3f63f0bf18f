/*
 * Base type for the Ksp item view binding: it keeps the item ConstraintLayout, an ImageView, title
 * and subtitle text views, and one bindable Drawable variable, kspImageDrawable. The static bind
 * and inflate overloads supply the default DataBindingUtil component and forward to the deprecated
 * ones. Those call the library with the smart_search_ksp_item_view layout and cast the result to
 * this type. The drawable is read through the getter here and written only by the abstract setter
 * a subclass provides.
 */
package com.callarix.ui_smart_search.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public abstract class SmartSearchKspItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clKSPItem;

  @NonNull
  public final ImageView imgKsp;

  @NonNull
  public final Jet2TextView tvSubTitle;

  @NonNull
  public final Jet2TextView tvTitle;

  /**
   * Holds the drawable last given to the setter; it is null before any call and after a null
   * argument.
   */
  @Bindable
  protected Drawable mKspImageDrawable;

  /**
   * The parameters follow alphabetical field order, so tvSubTitle comes before tvTitle; a subclass
   * that swapped them would put the title in the subtitle view.
   */
  public SmartSearchKspItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clKSPItem, ImageView imgKsp,
      Jet2TextView tvSubTitle, Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clKSPItem = clKSPItem;
    this.imgKsp = imgKsp;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static SmartSearchKspItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartSearchKspItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmartSearchKspItemViewBinding)bind(component, view, R.layout.smart_search_ksp_item_view);
  }

  @NonNull
  public static SmartSearchKspItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartSearchKspItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SmartSearchKspItemViewBinding)inflateInternal(inflater, R.layout.smart_search_ksp_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SmartSearchKspItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartSearchKspItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shortest form: no parent, no attach, and the default component.
    return (SmartSearchKspItemViewBinding)inflateInternal(inflater, R.layout.smart_search_ksp_item_view, null, false, component);
  }

  @Nullable
  public Drawable getKspImageDrawable() {
    return mKspImageDrawable;
  }

  public abstract void setKspImageDrawable(@Nullable Drawable kspImageDrawable);
}
