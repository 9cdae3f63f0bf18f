/*
 * Holds typed references to the carousel tile's views: a container, a background image, an icon
 * image and a text view. It also keeps two bound variables, a HomeCarouselItem and a
 * HomePanelViewModel. Callers get an instance through inflate or bind. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which inflate
 * or bind R.layout.dynamic_carousel_item_layout. The setters are abstract; the subclass stores the
 * value, marks it dirty and requests a rebind.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.HomeCarouselItem;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel;

public abstract class DynamicCarouselItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consTileLayout;

  @NonNull
  public final ImageView ivCardBackground;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final TextView tvCardText;

  /**
   * Only the subclass setters write these fields. The getters return them unchanged, so they are
   * null until a setter has run.
   */
  @Bindable
  protected HomeCarouselItem mDynamicCarousel;

  @Bindable
  protected HomePanelViewModel mHomePanelViewModel;

  public DynamicCarouselItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consTileLayout, ImageView ivCardBackground, ImageView ivCardIcon,
      TextView tvCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTileLayout = consTileLayout;
    this.ivCardBackground = ivCardBackground;
    this.ivCardIcon = ivCardIcon;
    this.tvCardText = tvCardText;
  }

  public abstract void setDynamicCarousel(@Nullable HomeCarouselItem dynamicCarousel);

  @Nullable
  public HomeCarouselItem getDynamicCarousel() {
    return mDynamicCarousel;
  }

  public abstract void setHomePanelViewModel(@Nullable HomePanelViewModel homePanelViewModel);

  @Nullable
  public HomePanelViewModel getHomePanelViewModel() {
    return mHomePanelViewModel;
  }

  @NonNull
  public static DynamicCarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This reaches the overload that passes a null root and attachToRoot false, so the caller must
    // add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicCarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicCarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicCarouselItemLayoutBinding>inflateInternal(inflater, R.layout.dynamic_carousel_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DynamicCarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicCarouselItemLayoutBinding>inflateInternal(inflater, R.layout.dynamic_carousel_item_layout, null, false, component);
  }

  public static DynamicCarouselItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicCarouselItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an already inflated view by this layout id and casts it to this type.
    return (DynamicCarouselItemLayoutBinding)bind(component, view, R.layout.dynamic_carousel_item_layout);
  }
}
