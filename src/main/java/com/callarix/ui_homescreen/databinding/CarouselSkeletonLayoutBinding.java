/*
 * Declares the binding for R.layout.carousel_skeleton_layout. It exposes four views, a
 * ConstraintLayout, a horizontal RecyclerView and two title text views, along with five bindable
 * variables: an item click listener and a share listener from CarouselContentAdapter, the
 * CarouselContent, a section String and the SingleAppHomeViewModel. Each variable pairs a concrete
 * getter over a protected field with an abstract setter a subclass implements. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * each with this layout id, and the shorter forms supply the default component.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_common_models.single_app.CarouselContent;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public abstract class CarouselSkeletonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consParent;

  @NonNull
  public final RecyclerView horizontalItemRecyclerView;

  @NonNull
  public final Jet2TextView rowTitle;

  @NonNull
  public final Jet2TextView rowTitleEnd;

  /**
   * Its type is declared in CarouselContentAdapter, so this binding and that adapter share the
   * same item-click contract.
   */
  @Bindable
  protected CarouselContentAdapter.CarouselItemClickListener mCarouselClick;

  /**
   * Carousel data for this row. The getter returns whatever the subclass setter last stored, which
   * may be null.
   */
  @Bindable
  protected CarouselContent mCarouselContent;

  /**
   * Section name as a plain String. Like every variable here it is nullable.
   */
  @Bindable
  protected String mCarouselSection;

  /**
   * Share listener, also typed by CarouselContentAdapter.
   */
  @Bindable
  protected CarouselContentAdapter.ShareClickListener mShareClickListener;

  /**
   * View model stored under the name singleHomeViewModel. Layout expressions and setVariable calls
   * must use that name, not viewModel.
   */
  @Bindable
  protected SingleAppHomeViewModel mSingleHomeViewModel;

  /**
   * Takes the four resolved views; _localFieldCount sets how many observable fields
   * ViewDataBinding tracks.
   */
  public CarouselSkeletonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consParent, RecyclerView horizontalItemRecyclerView,
      Jet2TextView rowTitle, Jet2TextView rowTitleEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consParent = consParent;
    this.horizontalItemRecyclerView = horizontalItemRecyclerView;
    this.rowTitle = rowTitle;
    this.rowTitleEnd = rowTitleEnd;
  }

  /**
   * Abstract. The subclass stores the listener and decides which dirty bits it sets.
   */
  public abstract void setCarouselClick(
      @Nullable CarouselContentAdapter.CarouselItemClickListener carouselClick);

  @Nullable
  public CarouselContentAdapter.CarouselItemClickListener getCarouselClick() {
    return mCarouselClick;
  }

  public abstract void setCarouselContent(@Nullable CarouselContent carouselContent);

  @Nullable
  public CarouselContent getCarouselContent() {
    return mCarouselContent;
  }

  public abstract void setCarouselSection(@Nullable String carouselSection);

  @Nullable
  public String getCarouselSection() {
    return mCarouselSection;
  }

  public abstract void setShareClickListener(
      @Nullable CarouselContentAdapter.ShareClickListener shareClickListener);

  @Nullable
  public CarouselContentAdapter.ShareClickListener getShareClickListener() {
    return mShareClickListener;
  }

  /**
   * Abstract, like the other four setters. Each getter only returns the field the matching setter
   * writes.
   */
  public abstract void setSingleHomeViewModel(
      @Nullable SingleAppHomeViewModel singleHomeViewModel);

  @Nullable
  public SingleAppHomeViewModel getSingleHomeViewModel() {
    return mSingleHomeViewModel;
  }

  @NonNull
  public static CarouselSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the LayoutInflater meaning of root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarouselSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarouselSkeletonLayoutBinding>inflateInternal(inflater, R.layout.carousel_skeleton_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CarouselSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the three-argument form, with the layout id fixed to
    // carousel_skeleton_layout.
    return ViewDataBinding.<CarouselSkeletonLayoutBinding>inflateInternal(inflater, R.layout.carousel_skeleton_layout, root, attachToRoot, component);
  }

  public static CarouselSkeletonLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated skeleton view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselSkeletonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind returns for this layout id is a
    // CarouselSkeletonLayoutBinding.
    return (CarouselSkeletonLayoutBinding)bind(component, view, R.layout.carousel_skeleton_layout);
  }
}
