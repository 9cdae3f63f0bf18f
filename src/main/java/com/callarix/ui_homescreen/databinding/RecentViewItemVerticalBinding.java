/*
 * Declares the vertical recent-item card binding. It keeps final references to seven views and six
 * nullable bound variables, with factories that inflate recent_view_item_vertical or bind an
 * existing view of it. Unlike the horizontal card binding, it has no click-listener variable. A
 * subclass implements the abstract setters and decides which of them dirty the views; the getters
 * only return stored values.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public abstract class RecentViewItemVerticalBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the subclass's slots and never changes.
   */
  @NonNull
  public final MaterialCardView cardViewRecentViewedItem;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgMoreOption;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bound variables start null and change only through the subclass's setters, so every getter may
   * return null before its setter runs.
   */
  @Bindable
  protected CarouselContentItem mCarouselContentItem;

  @Bindable
  protected Boolean mIsCountDownVisible;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mProgressDays;

  @Bindable
  protected Integer mProgressHours;

  @Bindable
  protected SingleAppHomeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   */
  public RecentViewItemVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewRecentViewedItem, ImageView imgCross,
      ImageView imgMoreOption, ImageView ivImage, TextView ivLogo, TextView txtSubTitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRecentViewedItem = cardViewRecentViewedItem;
    this.imgCross = imgCross;
    this.imgMoreOption = imgMoreOption;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates detached with no parent, using the default binding component.
   */
  @NonNull
  public static RecentViewItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, layout params resolve against root without adding the
   * view to it.
   */
  @NonNull
  public static RecentViewItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentViewItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates recent_view_item_vertical and returns its binding typed to this class.
    return ViewDataBinding.<RecentViewItemVerticalBinding>inflateInternal(inflater, R.layout.recent_view_item_vertical, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecentViewItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<RecentViewItemVerticalBinding>inflateInternal(inflater, R.layout.recent_view_item_vertical, null, false, component);
  }

  /**
   * Binds a view already inflated from recent_view_item_vertical, using the default component.
   */
  public static RecentViewItemVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentViewItemVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // bind yields a general ViewDataBinding for this layout id, so it is cast here.
    return (RecentViewItemVerticalBinding)bind(component, view, R.layout.recent_view_item_vertical);
  }

  /**
   * Returns the last item stored by setCarouselContentItem, or null.
   */
  @Nullable
  public CarouselContentItem getCarouselContentItem() {
    return mCarouselContentItem;
  }

  @Nullable
  public Boolean getIsCountDownVisible() {
    return mIsCountDownVisible;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public Integer getProgressDays() {
    return mProgressDays;
  }

  @Nullable
  public Integer getProgressHours() {
    return mProgressHours;
  }

  @Nullable
  public SingleAppHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so that the subclass decides whether storing the new value also dirties the views and
   * requests a rebind.
   */
  public abstract void setCarouselContentItem(@Nullable CarouselContentItem carouselContentItem);

  public abstract void setIsCountDownVisible(@Nullable Boolean isCountDownVisible);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setProgressDays(@Nullable Integer progressDays);

  public abstract void setProgressHours(@Nullable Integer progressHours);

  public abstract void setViewModel(@Nullable SingleAppHomeViewModel viewModel);
}
