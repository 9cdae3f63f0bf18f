/*
 * Declares the typed view handle for one data-binding layout. A concrete subclass locates the
 * layout's child views and passes them to the constructor, which stores them in final fields.
 * Callers then reach those views and the view model through this type. Every static inflate
 * overload ends in the base library's inflateInternal with the same layout resource, and the bind
 * overloads wrap a view that is already inflated, so both paths give the same set of fields. The
 * non-deprecated overloads only add the default binding component before they delegate.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.ui_myjet2_account.R;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;

public abstract class Myjet2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consTitleSubtitle;

  @NonNull
  public final AppCompatImageView ivIconItem;

  @NonNull
  public final AppCompatImageView ivMenuArrowItem;

  @NonNull
  public final LinearLayoutCompat linearMenuItem;

  @NonNull
  public final RecyclerView rvMyJet2Menu;

  @NonNull
  public final Jet2TextView tvGeneralTitle;

  @NonNull
  public final Jet2TextView tvMainTitle;

  @NonNull
  public final Jet2TextView tvSubTitleItem;

  @NonNull
  public final Jet2TextView tvSubTitleItem1;

  @NonNull
  public final Jet2TextView tvTitleItem;

  @NonNull
  public final Jet2TextView tvTitleItem1;

  /**
   * Holds the view model last given to setViewModel. The getter returns it unchanged, so it is
   * null until one is set.
   */
  @Bindable
  protected MyJet2AccountViewModel mViewModel;

  /**
   * Receives every referenced view already resolved. The field count tells the base class how many
   * observable fields it must track, and the subclass passes zero.
   */
  public Myjet2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consTitleSubtitle, AppCompatImageView ivIconItem,
      AppCompatImageView ivMenuArrowItem, LinearLayoutCompat linearMenuItem,
      RecyclerView rvMyJet2Menu, Jet2TextView tvGeneralTitle, Jet2TextView tvMainTitle,
      Jet2TextView tvSubTitleItem, Jet2TextView tvSubTitleItem1, Jet2TextView tvTitleItem,
      Jet2TextView tvTitleItem1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitleSubtitle = consTitleSubtitle;
    this.ivIconItem = ivIconItem;
    this.ivMenuArrowItem = ivMenuArrowItem;
    this.linearMenuItem = linearMenuItem;
    this.rvMyJet2Menu = rvMyJet2Menu;
    this.tvGeneralTitle = tvGeneralTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitleItem = tvSubTitleItem;
    this.tvSubTitleItem1 = tvSubTitleItem1;
    this.tvTitleItem = tvTitleItem;
    this.tvTitleItem1 = tvTitleItem1;
  }

  /**
   * The subclass shown only keeps the reference and does not mark anything for rebinding.
   */
  public abstract void setViewModel(@Nullable MyJet2AccountViewModel viewModel);

  @Nullable
  public MyJet2AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Myjet2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Myjet2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Myjet2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or the one below, so the layout resource is named
    // only here, in the next overload and in bind.
    return ViewDataBinding.<Myjet2LayoutBinding>inflateInternal(inflater, R.layout.myjet2_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Myjet2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root to a container.
    return ViewDataBinding.<Myjet2LayoutBinding>inflateInternal(inflater, R.layout.myjet2_layout, null, false, component);
  }

  public static Myjet2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Myjet2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the layout id tells the base lookup which binding to
    // create for the view.
    return (Myjet2LayoutBinding)bind(component, view, R.layout.myjet2_layout);
  }
}
