/*
 * Exposes typed references to the views of the activity_side_menu layout (toolbar, inbox, search
 * bar, three RecyclerViews and several labels), plus a bindable SideMenuViewModel, and offers
 * static factories that inflate or bind that layout. The short overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads hand R.layout.activity_side_menu
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivitySideMenuBindingImpl
 * implements setViewModel and writes mViewModel, which getViewModel returns. Every field is final
 * and set once in the constructor.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.holidays.R;
import com.callarix.holidays.viewmodel.SideMenuViewModel;

public abstract class ActivitySideMenuBinding extends ViewDataBinding {
  /**
   * A nested binding object for the busy dialog layout rather than a single view; its own views
   * are reached through its fields.
   */
  @NonNull
  public final BusyDialogBinding busyDialog;

  @NonNull
  public final ScrollView clRecentSearchSection;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMessageCenter;

  @NonNull
  public final ConstraintLayout layoutToolbarContainer;

  @NonNull
  public final Jet2TextView lblTitle;

  @NonNull
  public final RelativeLayout relativeInbox;

  @NonNull
  public final RecyclerView rvRecentSearchList;

  @NonNull
  public final RecyclerView rvSideMenu;

  @NonNull
  public final RecyclerView rvSideMenuFilter;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchSection;

  @NonNull
  public final ConstraintLayout sideMenuMainLayout;

  @NonNull
  public final Jet2TextView tvClearRecentSearches;

  @NonNull
  public final Jet2TextView tvInbox;

  @NonNull
  public final Jet2TextView tvMessageCount;

  @NonNull
  public final Jet2TextView txtMessage;

  @NonNull
  public final TextInputEditText txtSearchBar;

  @NonNull
  public final Jet2TextView lastRefree;

  /**
   * Null until setViewModel runs. It is written by the subclass and returned unchanged by
   * getViewModel.
   */
  @Bindable
  protected SideMenuViewModel mViewModel;

  /**
   * Arguments arrive already resolved, in field order. _localFieldCount is the number of
   * observable slots the subclass tracks; ActivitySideMenuBindingImpl passes 2, one for each
   * LiveData it observes.
   */
  public ActivitySideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusyDialogBinding busyDialog, ScrollView clRecentSearchSection, ImageView closeIcon,
      AppCompatImageView ivClose, AppCompatImageView ivMessageCenter,
      ConstraintLayout layoutToolbarContainer, Jet2TextView lblTitle,
      RelativeLayout relativeInbox, RecyclerView rvRecentSearchList, RecyclerView rvSideMenu,
      RecyclerView rvSideMenuFilter, RelativeLayout searchContainer, ImageView searchIcon,
      RelativeLayout searchSection, ConstraintLayout sideMenuMainLayout,
      Jet2TextView tvClearRecentSearches, Jet2TextView tvInbox, Jet2TextView tvMessageCount,
      Jet2TextView txtMessage, TextInputEditText txtSearchBar, Jet2TextView lastRefree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyDialog = busyDialog;
    this.clRecentSearchSection = clRecentSearchSection;
    this.closeIcon = closeIcon;
    this.ivClose = ivClose;
    this.ivMessageCenter = ivMessageCenter;
    this.layoutToolbarContainer = layoutToolbarContainer;
    this.lblTitle = lblTitle;
    this.relativeInbox = relativeInbox;
    this.rvRecentSearchList = rvRecentSearchList;
    this.rvSideMenu = rvSideMenu;
    this.rvSideMenuFilter = rvSideMenuFilter;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchSection = searchSection;
    this.sideMenuMainLayout = sideMenuMainLayout;
    this.tvClearRecentSearches = tvClearRecentSearches;
    this.tvInbox = tvInbox;
    this.tvMessageCount = tvMessageCount;
    this.txtMessage = txtMessage;
    this.txtSearchBar = txtSearchBar;
    this.lastRefree = lastRefree;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. The annotation allows
   * null, in which case the toolbar colour and title are bound to null values.
   */
  public abstract void setViewModel(@Nullable SideMenuViewModel viewModel);

  /**
   * Only reads the field the subclass wrote; it makes no call into the model.
   */
  @Nullable
  public SideMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; the default binding component
   * is used.
   */
  @NonNull
  public static ActivitySideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static ActivitySideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view tree already inflated from activity_side_menu; the default component is used.
   */
  public static ActivitySideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and this layout's resource id straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivitySideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySideMenuBinding>inflateInternal(inflater, R.layout.activity_side_menu, root, attachToRoot, component);
  }

  /**
   * Same as above, with the parent fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static ActivitySideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySideMenuBinding>inflateInternal(inflater, R.layout.activity_side_menu, null, false, component);
  }

  /**
   * The base bind returns a ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  public static ActivitySideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySideMenuBinding)bind(component, view, R.layout.activity_side_menu);
  }
}
