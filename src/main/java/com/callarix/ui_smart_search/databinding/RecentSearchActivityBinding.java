/*
 * Gives typed access to the views of the recent-search screen layout, either by inflating that
 * layout or by binding a view already inflated from it. The overloads without a component look up
 * the process-wide default binding component and forward to the overloads that accept it as an
 * Object. Those hand the layout id to the base class, which creates the concrete binding and
 * passes the located views into this class's constructor.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_smart_search.R;

public abstract class RecentSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final BusyDialogBinding busyDialog;

  @NonNull
  public final LayoutHolidayHeaderBinding header;

  @NonNull
  public final LinearLayout llRecentMain;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RecyclerView rvRecentSearchList;

  /**
   * Only stores views already located in the inflated hierarchy; the fields are final, so a
   * binding keeps pointing at the same views for its whole life.
   */
  public RecentSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusyDialogBinding busyDialog, LayoutHolidayHeaderBinding header, LinearLayout llRecentMain,
      FrameLayout mainLayout, RecyclerView rvRecentSearchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyDialog = busyDialog;
    this.header = header;
    this.llRecentMain = llRecentMain;
    this.mainLayout = mainLayout;
    this.rvRecentSearchList = rvRecentSearchList;
  }

  public static RecentSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecentSearchActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecentSearchActivityBinding)bind(component, view, R.layout.recent_search_activity);
  }

  @Deprecated
  @NonNull
  public static RecentSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent is still used to build the root's layout parameters,
    // but the view is not added to it.
    return (RecentSearchActivityBinding)inflateInternal(inflater, R.layout.recent_search_activity, parent, attachToParent, component);
  }

  @NonNull
  public static RecentSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecentSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes have nothing to resolve against and the
    // caller must attach the returned root itself.
    return (RecentSearchActivityBinding)inflateInternal(inflater, R.layout.recent_search_activity, null, false, component);
  }
}
