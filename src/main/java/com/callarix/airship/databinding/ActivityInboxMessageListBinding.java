package com.callarix.airship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.callarix.airship.R;

/**
 * Shared binding type for the inbox message list screen. Each layout variant has its own subclass,
 * and a view that a variant lacks arrives here as null.
 */
public abstract class ActivityInboxMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroupFilter;

  @NonNull
  public final Chip filterAll;

  @NonNull
  public final Chip filterFlight;

  @NonNull
  public final Chip filterHoliday;

  /**
   * Null in the landscape variant, which has no such chip, so check it before use.
   */
  @Nullable
  public final Chip filterMyjet2;

  @NonNull
  public final Chip filterTrip;

  @NonNull
  public final Chip filterTripBooking;

  @NonNull
  public final HorizontalScrollView filterView;

  @NonNull
  public final AllMessageLayoutBinding inboxAllMessageLayout;

  @NonNull
  public final View inboxDivider;

  @NonNull
  public final RecyclerView inboxListView;

  @NonNull
  public final FlightHolidayMessageLayoutBinding inboxNoMessageLayout;

  /**
   * Null in the default variant. Only the landscape variant has this container.
   */
  @Nullable
  public final LinearLayout lnrFilter;

  @NonNull
  public final Myjet2TurnInboxOnLayoutBinding myJet2InboxOnLayout;

  @NonNull
  public final Myjet2InboxLoginLayoutBinding myJet2LoginLayout;

  @NonNull
  public final Myjet2InboxOfferLayoutBinding myJet2OfferLayout;

  @NonNull
  public final ComposeView offerComposeView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is the number of observed fields. Both subclasses pass 5, one for each
   * included layout binding, and their positions match the ids handled in onFieldChange.
   */
  public ActivityInboxMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroupFilter, Chip filterAll, Chip filterFlight, Chip filterHoliday,
      Chip filterMyjet2, Chip filterTrip, Chip filterTripBooking, HorizontalScrollView filterView,
      AllMessageLayoutBinding inboxAllMessageLayout, View inboxDivider,
      RecyclerView inboxListView, FlightHolidayMessageLayoutBinding inboxNoMessageLayout,
      LinearLayout lnrFilter, Myjet2TurnInboxOnLayoutBinding myJet2InboxOnLayout,
      Myjet2InboxLoginLayoutBinding myJet2LoginLayout,
      Myjet2InboxOfferLayoutBinding myJet2OfferLayout, ComposeView offerComposeView,
      SwipeRefreshLayout swipeContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroupFilter = chipGroupFilter;
    this.filterAll = filterAll;
    this.filterFlight = filterFlight;
    this.filterHoliday = filterHoliday;
    this.filterMyjet2 = filterMyjet2;
    this.filterTrip = filterTrip;
    this.filterTripBooking = filterTripBooking;
    this.filterView = filterView;
    this.inboxAllMessageLayout = inboxAllMessageLayout;
    this.inboxDivider = inboxDivider;
    this.inboxListView = inboxListView;
    this.inboxNoMessageLayout = inboxNoMessageLayout;
    this.lnrFilter = lnrFilter;
    this.myJet2InboxOnLayout = myJet2InboxOnLayout;
    this.myJet2LoginLayout = myJet2LoginLayout;
    this.myJet2OfferLayout = myJet2OfferLayout;
    this.offerComposeView = offerComposeView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  /**
   * The view is expected to be the root inflated from activity_inbox_message_list.
   */
  public static ActivityInboxMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInboxMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityInboxMessageListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason unrelated to data-binding. Normally
   * from your Activity, Fragment, or ViewHolder you will call this method as
   * follows:
   *   DataBindingUtil.inflate(LayoutInflater, int,
   *                ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  public static ActivityInboxMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Either layout variant yields a subclass of this type, so the cast holds for both.
    return (ActivityInboxMessageListBinding)bind(component, view, R.layout.activity_inbox_message_list);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason unrelated to data-binding. Normally
   * from your Activity, Fragment, or ViewHolder you will call this method as
   * follows:
   *   DataBindingUtil.inflate(LayoutInflater, int,
   *                ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityInboxMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // detached.
    return (ActivityInboxMessageListBinding)inflateInternal(inflater, R.layout.activity_inbox_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInboxMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason unrelated to data-binding. Normally
   * from your Activity, Fragment, or ViewHolder you will call this method as
   * follows:
   *   DataBindingUtil.inflate(LayoutInflater, int,
   *                ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityInboxMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return (ActivityInboxMessageListBinding)inflateInternal(inflater, R.layout.activity_inbox_message_list, null, false, component);
  }
}
