package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

public abstract class SideMenuItemBinding extends ViewDataBinding {

  /**
   * The title section and the title-plus-subtitle section are separate containers, so each can be
   * shown or hidden alone.
   */
  @NonNull
  public final ConstraintLayout consSideMenuItemTitle;

  @NonNull
  public final ConstraintLayout consSideMenuItemTitleSubtitle;

  /**
   * Item numbering has gaps. Arrow and icon images exist only for items 1 and 2, and subtitles
   * only for items 1 and 3, so code that loops over item numbers must check which field exists.
   */
  @NonNull
  public final AppCompatImageView ivSideMenuArrowItem1;

  @NonNull
  public final AppCompatImageView ivSideMenuArrowItem2;

  @NonNull
  public final AppCompatImageView ivSideMenuIconItem1;

  @NonNull
  public final AppCompatImageView ivSideMenuIconItem2;

  /**
   * Rows 3 and 4 are linear containers rather than constraint sections.
   */
  @NonNull
  public final LinearLayoutCompat linearSideMenuItem3;

  @NonNull
  public final LinearLayoutCompat linearSideMenuItem4;

  /**
   * The binding sets no adapter or layout manager on this list, so callers must attach both before
   * it can show any rows.
   */
  @NonNull
  public final RecyclerView rvSideMenuHeader;

  /**
   * The binding does not fill this or any other text view here; callers set the version text
   * themselves.
   */
  @NonNull
  public final Jet2TextView tvSideMenuAppVersion;

  @NonNull
  public final Jet2TextView tvSideMenuFlightCopyrightText;

  @NonNull
  public final Jet2TextView tvSideMenuGeneralTitle;

  @NonNull
  public final Jet2TextView tvSideMenuHolidayCopyrightText;

  @NonNull
  public final Jet2TextView tvSideMenuMainTitle;

  @NonNull
  public final Jet2TextView tvSideMenuSubTitleItem1;

  @NonNull
  public final Jet2TextView tvSideMenuSubTitleItem3;

  @NonNull
  public final Jet2TextView tvSideMenuTitleItem1;

  @NonNull
  public final Jet2TextView tvSideMenuTitleItem2;

  @NonNull
  public final Jet2TextView tvSideMenuTitleItem3;

  /**
   * Takes nineteen views in alphabetical order of field name. Ten parameters share the text view
   * type, so a subclass that swaps two of them still compiles but fills the wrong fields.
   */
  public SideMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consSideMenuItemTitle, ConstraintLayout consSideMenuItemTitleSubtitle,
      AppCompatImageView ivSideMenuArrowItem1, AppCompatImageView ivSideMenuArrowItem2,
      AppCompatImageView ivSideMenuIconItem1, AppCompatImageView ivSideMenuIconItem2,
      LinearLayoutCompat linearSideMenuItem3, LinearLayoutCompat linearSideMenuItem4,
      RecyclerView rvSideMenuHeader, Jet2TextView tvSideMenuAppVersion,
      Jet2TextView tvSideMenuFlightCopyrightText, Jet2TextView tvSideMenuGeneralTitle,
      Jet2TextView tvSideMenuHolidayCopyrightText, Jet2TextView tvSideMenuMainTitle,
      Jet2TextView tvSideMenuSubTitleItem1, Jet2TextView tvSideMenuSubTitleItem3,
      Jet2TextView tvSideMenuTitleItem1, Jet2TextView tvSideMenuTitleItem2,
      Jet2TextView tvSideMenuTitleItem3) {
    // _localFieldCount is the number of observed fields the subclass tracks, passed straight to
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.consSideMenuItemTitle = consSideMenuItemTitle;
    this.consSideMenuItemTitleSubtitle = consSideMenuItemTitleSubtitle;
    this.ivSideMenuArrowItem1 = ivSideMenuArrowItem1;
    this.ivSideMenuArrowItem2 = ivSideMenuArrowItem2;
    this.ivSideMenuIconItem1 = ivSideMenuIconItem1;
    this.ivSideMenuIconItem2 = ivSideMenuIconItem2;
    this.linearSideMenuItem3 = linearSideMenuItem3;
    this.linearSideMenuItem4 = linearSideMenuItem4;
    this.rvSideMenuHeader = rvSideMenuHeader;
    this.tvSideMenuAppVersion = tvSideMenuAppVersion;
    this.tvSideMenuFlightCopyrightText = tvSideMenuFlightCopyrightText;
    this.tvSideMenuGeneralTitle = tvSideMenuGeneralTitle;
    this.tvSideMenuHolidayCopyrightText = tvSideMenuHolidayCopyrightText;
    this.tvSideMenuMainTitle = tvSideMenuMainTitle;
    this.tvSideMenuSubTitleItem1 = tvSideMenuSubTitleItem1;
    this.tvSideMenuSubTitleItem3 = tvSideMenuSubTitleItem3;
    this.tvSideMenuTitleItem1 = tvSideMenuTitleItem1;
    this.tvSideMenuTitleItem2 = tvSideMenuTitleItem2;
    this.tvSideMenuTitleItem3 = tvSideMenuTitleItem3;
  }

  @NonNull
  public static SideMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component path. It is the same as the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The view is attached only when attachToRoot is true and a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through inflateInternal with side_menu_item. root and attachToRoot follow the usual
    // LayoutInflater rules.
    return ViewDataBinding.<SideMenuItemBinding>inflateInternal(inflater, R.layout.side_menu_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params are not resolved and the view stays
    // detached.
    return ViewDataBinding.<SideMenuItemBinding>inflateInternal(inflater, R.layout.side_menu_item, null, false, component);
  }

  public static SideMenuItemBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate paths without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from side_menu_item.
    return (SideMenuItemBinding)bind(component, view, R.layout.side_menu_item);
  }
}
