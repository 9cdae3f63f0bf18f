/*
 * Declares the typed binding for a searchable side menu row: six final view fields set by the
 * subclass constructor, a bindable SideMenuItem and view model whose setters the subclass
 * supplies, and static entry points. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.side_menu_searchable_item, and every bind overload
 * reaches ViewDataBinding.bind with that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.sidemenu.SideMenuItem;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.viewmodel.SideMenuViewModel;

public abstract class SideMenuSearchableItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consSideMenuItemTitleSubtitle;

  @NonNull
  public final AppCompatImageView ivSideMenuArrowItem1;

  @NonNull
  public final AppCompatImageView ivSideMenuIconItem1;

  @NonNull
  public final Jet2TextView tvHeaderText;

  @NonNull
  public final Jet2TextView tvSideMenuSubTitle;

  @NonNull
  public final Jet2TextView tvSideMenuTitle;

  /**
   * Read back by getSideMenu. Only the subclass setter also sets the dirty bit, so assigning this
   * field directly does not refresh the title or subtitle.
   */
  @Bindable
  protected SideMenuItem mSideMenu;

  @Bindable
  protected SideMenuViewModel mViewModel;

  /**
   * Stores each view as given, so the arguments must already be the matching views from the
   * inflated row. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public SideMenuSearchableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consSideMenuItemTitleSubtitle, AppCompatImageView ivSideMenuArrowItem1,
      AppCompatImageView ivSideMenuIconItem1, Jet2TextView tvHeaderText, Jet2TextView tvSideMenuSubTitle,
      Jet2TextView tvSideMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consSideMenuItemTitleSubtitle = consSideMenuItemTitleSubtitle;
    this.ivSideMenuArrowItem1 = ivSideMenuArrowItem1;
    this.ivSideMenuIconItem1 = ivSideMenuIconItem1;
    this.tvHeaderText = tvHeaderText;
    this.tvSideMenuSubTitle = tvSideMenuSubTitle;
    this.tvSideMenuTitle = tvSideMenuTitle;
  }

  /**
   * The implementation stores the item, sets its dirty bit, notifies property 69 and requests a
   * rebind.
   */
  public abstract void setSideMenu(@Nullable SideMenuItem sideMenu);

  @Nullable
  public SideMenuItem getSideMenu() {
    return mSideMenu;
  }

  public abstract void setViewModel(@Nullable SideMenuViewModel viewModel);

  @Nullable
  public SideMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned view itself.
   */
  @NonNull
  public static SideMenuSearchableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SideMenuSearchableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SideMenuSearchableItemBinding>inflateInternal(inflater, R.layout.side_menu_searchable_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no container supplies layout parameters to the
   * root.
   */
  @NonNull
  public static SideMenuSearchableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SideMenuSearchableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SideMenuSearchableItemBinding>inflateInternal(inflater, R.layout.side_menu_searchable_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the two-argument overload assumes the view
   * comes from side_menu_searchable_item.
   */
  public static SideMenuSearchableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideMenuSearchableItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SideMenuSearchableItemBinding)bind(component, view, R.layout.side_menu_searchable_item);
  }
}
