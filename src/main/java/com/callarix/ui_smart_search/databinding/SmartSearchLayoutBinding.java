/*
 * Gives typed access to every identified view of the smart search layout, plus two bindable
 * variables, isCrossSell and viewModel, so a screen can inflate the layout once and then drive it
 * through this object. Every static inflate and bind overload ends in a ViewDataBinding helper
 * with R.layout.smart_search_layout, and that helper returns the concrete subclass that fills the
 * fields. The abstract setters are implemented there. Callers obtain the binding first and then
 * set variables; only the subclass decides which variables change views.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2PulseProgressIndicator;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.smart_search.view.widgets.SmartSearchFromToView;
import com.callarix.ui_smart_search.R;
import com.callarix.ui_smart_search.ui.widgets.SmartSearchDateView;
import com.callarix.ui_smart_search.ui.widgets.SmartSearchNightsView;
import com.callarix.ui_smart_search.viewmodel.SmartSearchViewModel;

/**
 * Subclasses supply every view through the constructor and implement the two setters; all fields
 * are final, so the references stay fixed for the binding's lifetime.
 */
public abstract class SmartSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final Button btnSearchPanel;

  /**
   * Nested binding for the included busy dialog, giving access to that layout's own views rather
   * than a plain View.
   */
  @NonNull
  public final BusyDialogBinding busyDialog;

  @NonNull
  public final ConstraintLayout clFromError;

  @NonNull
  public final ConstraintLayout clLeavingNight;

  @NonNull
  public final ConstraintLayout clRecentSearch;

  @NonNull
  public final ConstraintLayout clToError;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ConstraintLayout consParentLayout;

  @NonNull
  public final FrameLayout frameSearchButtonHolder;

  @NonNull
  public final SmartSearchFromToView fromPanel;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view the group references
   * in the layout.
   */
  @NonNull
  public final Group groupLeaving;

  @NonNull
  public final Group groupNights;

  @NonNull
  public final SmartSearchFromToView guestsPanel;

  @NonNull
  public final ImageView ivFromError;

  @NonNull
  public final ImageView ivLeavingError;

  @NonNull
  public final ImageView ivNightsError;

  @NonNull
  public final ImageView ivToError;

  @NonNull
  public final SmartSearchDateView leavingPanel;

  @NonNull
  public final SmartSearchFromToView moreOptionPanel;

  @NonNull
  public final SmartSearchNightsView nightsPanel;

  @NonNull
  public final Jet2PulseProgressIndicator progressSearchView;

  /**
   * Binding of the included footer layout; the subclasses observe it as local field 0 and show or
   * hide its root from isCrossSell.
   */
  @NonNull
  public final SmartSearchFooterLayoutBinding smartSearchCarousalFooter;

  @NonNull
  public final SmartSearchFromToView toPanel;

  @NonNull
  public final Jet2TextView tvFromError;

  @NonNull
  public final Jet2TextView tvLeavingError;

  @NonNull
  public final Jet2TextView tvNightsError;

  @NonNull
  public final TextView tvRecentSearch;

  @NonNull
  public final TextView tvRecentSearches;

  @NonNull
  public final Jet2TextView tvToError;

  @NonNull
  public final View vLeavingNight;

  @NonNull
  public final View vSearchFrom;

  @NonNull
  public final View vToError;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final View viewGuest;

  @NonNull
  public final View viewMoreOption;

  /**
   * Boxed, so it can be null; the subclasses read it through safeUnbox, which turns null into
   * false.
   */
  @Bindable
  protected Boolean mIsCrossSell;

  /**
   * The subclasses store this without marking anything dirty, so setting it alone changes no view.
   */
  @Bindable
  protected SmartSearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields that ViewDataBinding tracks; both subclasses
   * pass 1 for the footer binding. The view arguments arrive already cast from the subclass's slot
   * array and are only stored here.
   */
  public SmartSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImageView, Button btnSearchPanel, BusyDialogBinding busyDialog,
      ConstraintLayout clFromError, ConstraintLayout clLeavingNight, ConstraintLayout clRecentSearch,
      ConstraintLayout clToError, ConstraintLayout clTopView, ConstraintLayout consParentLayout,
      FrameLayout frameSearchButtonHolder, SmartSearchFromToView fromPanel, Group groupLeaving,
      Group groupNights, SmartSearchFromToView guestsPanel, ImageView ivFromError,
      ImageView ivLeavingError, ImageView ivNightsError, ImageView ivToError,
      SmartSearchDateView leavingPanel, SmartSearchFromToView moreOptionPanel,
      SmartSearchNightsView nightsPanel, Jet2PulseProgressIndicator progressSearchView,
      SmartSearchFooterLayoutBinding smartSearchCarousalFooter, SmartSearchFromToView toPanel,
      Jet2TextView tvFromError, Jet2TextView tvLeavingError, Jet2TextView tvNightsError,
      TextView tvRecentSearch, TextView tvRecentSearches, Jet2TextView tvToError,
      View vLeavingNight, View vSearchFrom, View vToError, View verticalDivider, View viewGuest,
      View viewMoreOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.btnSearchPanel = btnSearchPanel;
    this.busyDialog = busyDialog;
    this.clFromError = clFromError;
    this.clLeavingNight = clLeavingNight;
    this.clRecentSearch = clRecentSearch;
    this.clToError = clToError;
    this.clTopView = clTopView;
    this.consParentLayout = consParentLayout;
    this.frameSearchButtonHolder = frameSearchButtonHolder;
    this.fromPanel = fromPanel;
    this.groupLeaving = groupLeaving;
    this.groupNights = groupNights;
    this.guestsPanel = guestsPanel;
    this.ivFromError = ivFromError;
    this.ivLeavingError = ivLeavingError;
    this.ivNightsError = ivNightsError;
    this.ivToError = ivToError;
    this.leavingPanel = leavingPanel;
    this.moreOptionPanel = moreOptionPanel;
    this.nightsPanel = nightsPanel;
    this.progressSearchView = progressSearchView;
    this.smartSearchCarousalFooter = smartSearchCarousalFooter;
    this.toPanel = toPanel;
    this.tvFromError = tvFromError;
    this.tvLeavingError = tvLeavingError;
    this.tvNightsError = tvNightsError;
    this.tvRecentSearch = tvRecentSearch;
    this.tvRecentSearches = tvRecentSearches;
    this.tvToError = tvToError;
    this.vLeavingNight = vLeavingNight;
    this.vSearchFrom = vSearchFrom;
    this.vToError = vToError;
    this.verticalDivider = verticalDivider;
    this.viewGuest = viewGuest;
    this.viewMoreOption = viewMoreOption;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views update on
   * the next binding pass rather than inside this call.
   */
  public abstract void setIsCrossSell(@Nullable Boolean isCrossSell);

  @Nullable
  public Boolean getIsCrossSell() {
    return mIsCrossSell;
  }

  /**
   * Implementations only keep the reference.
   */
  public abstract void setViewModel(@Nullable SmartSearchViewModel viewModel);

  @Nullable
  public SmartSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent; with attachToRoot false, the parent only
   * supplies layout params to the inflated root.
   */
  @NonNull
  public static SmartSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout params until
   * something adds it to a container.
   */
  @NonNull
  public static SmartSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the parentless overload above.
    return ViewDataBinding.<SmartSearchLayoutBinding>inflateInternal(inflater, R.layout.smart_search_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SmartSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates R.layout.smart_search_layout and
    // returns the binding subclass that matches the inflated layout.
    return ViewDataBinding.<SmartSearchLayoutBinding>inflateInternal(inflater, R.layout.smart_search_layout, root, attachToRoot, component);
  }

  /**
   * The view should be the root of a smart_search_layout inflation; the lookup uses the default
   * component.
   */
  public static SmartSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited helper returns the base ViewDataBinding type.
    return (SmartSearchLayoutBinding)bind(component, view, R.layout.smart_search_layout);
  }
}
