/*
 * Holds the view references for the activity_guide_to_perfect_holiday layout: a MaterialButton, a
 * nested BusyDialogBinding, three ConstraintLayouts, an ImageView, a NestedScrollView, a
 * RecyclerView, a Toolbar and two text views. Unlike the full-screen images binding, it carries no
 * view model variable. Each static bind and inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent(). It then calls the overload that passes the layout id to
 * the ViewDataBinding base and casts the result. ActivityGuideToPerfectHolidayBindingImpl and its
 * Sw600dp and Sw720dp subclasses fill the constructor from their own lookup arrays.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_homescreen.R;

public abstract class ActivityGuideToPerfectHolidayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddChecklist;

  /**
   * This is a nested binding rather than a view. The subclasses build it with
   * BusyDialogBinding.bind on the included view, and they pass null when that view was not found.
   */
  @NonNull
  public final BusyDialogBinding busyDialog;

  /**
   * The subclasses take this view from slot 1, which their id tables do not list.
   */
  @NonNull
  public final ConstraintLayout clChecklist;

  /**
   * The subclasses pass the root view (slot 0) here, so this field and getRoot() refer to the same
   * layout.
   */
  @NonNull
  public final ConstraintLayout clGuideToSmoothJourney;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutToolbarContainer;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView recyclerGuideToPerfect;

  @NonNull
  public final Toolbar toolbarGuideToPerfectJourney;

  @NonNull
  public final AppCompatTextView tvChecklistDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * The arguments follow field order, not slot order. Callers must cast each array slot to the
   * matching parameter.
   */
  public ActivityGuideToPerfectHolidayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddChecklist, BusyDialogBinding busyDialog,
      ConstraintLayout clChecklist, ConstraintLayout clGuideToSmoothJourney, ImageView ivClose,
      ConstraintLayout layoutToolbarContainer, NestedScrollView ns,
      RecyclerView recyclerGuideToPerfect, Toolbar toolbarGuideToPerfectJourney,
      AppCompatTextView tvChecklistDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddChecklist = btnAddChecklist;
    this.busyDialog = busyDialog;
    this.clChecklist = clChecklist;
    this.clGuideToSmoothJourney = clGuideToSmoothJourney;
    this.ivClose = ivClose;
    this.layoutToolbarContainer = layoutToolbarContainer;
    this.ns = ns;
    this.recyclerGuideToPerfect = recyclerGuideToPerfect;
    this.toolbarGuideToPerfectJourney = toolbarGuideToPerfectJourney;
    this.tvChecklistDescription = tvChecklistDescription;
    this.tvHeader = tvHeader;
  }

  public static ActivityGuideToPerfectHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideToPerfectHolidayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_guide_to_perfect_holiday, because
    // the layout id selects the binding class.
    return (ActivityGuideToPerfectHolidayBinding)bind(component, view, R.layout.activity_guide_to_perfect_holiday);
  }

  @NonNull
  public static ActivityGuideToPerfectHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideToPerfectHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged. With attachToRoot true, the view is added to
    // root during inflation.
    return (ActivityGuideToPerfectHolidayBinding)inflateInternal(inflater, R.layout.activity_guide_to_perfect_holiday, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideToPerfectHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideToPerfectHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return (ActivityGuideToPerfectHolidayBinding)inflateInternal(inflater, R.layout.activity_guide_to_perfect_holiday, null, false, component);
  }
}
