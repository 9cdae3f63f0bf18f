/*
 * Declares the typed view fields for the activity_ksp_details layout and the static entry points
 * that produce a binding for it. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass
 * R.layout.activity_ksp_details to ViewDataBinding.inflateInternal or bind, where the library
 * picks the concrete subclass for that layout id.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class ActivityKspDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayoutTableContainer;

  @NonNull
  public final ConstraintLayout consLayoutToolbarContainer;

  @NonNull
  public final ConstraintLayout consSeeReason;

  @NonNull
  public final Jet2TextView header;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TableLayout kspTabLayout;

  @NonNull
  public final ScrollView scrollTable;

  @NonNull
  public final Jet2TextView termsAndCondition;

  @NonNull
  public final Toolbar toolbarKspDetail;

  /**
   * Fields are set by position, and several parameters share a type (three ConstraintLayouts, two
   * Jet2TextViews), so a subclass that passes them out of order still compiles but wires the wrong
   * views.
   */
  public ActivityKspDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consLayoutTableContainer, ConstraintLayout consLayoutToolbarContainer,
      ConstraintLayout consSeeReason, Jet2TextView header, HorizontalScrollView horizontalScroll,
      ImageView ivClose, TableLayout kspTabLayout, ScrollView scrollTable,
      Jet2TextView termsAndCondition, Toolbar toolbarKspDetail) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayoutTableContainer = consLayoutTableContainer;
    this.consLayoutToolbarContainer = consLayoutToolbarContainer;
    this.consSeeReason = consSeeReason;
    this.header = header;
    this.horizontalScroll = horizontalScroll;
    this.ivClose = ivClose;
    this.kspTabLayout = kspTabLayout;
    this.scrollTable = scrollTable;
    this.termsAndCondition = termsAndCondition;
    this.toolbarKspDetail = toolbarKspDetail;
  }

  @NonNull
  public static ActivityKspDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKspDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKspDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKspDetailsBinding>inflateInternal(inflater, R.layout.activity_ksp_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKspDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityKspDetailsBinding>inflateInternal(inflater, R.layout.activity_ksp_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_ksp_details instead of inflating a new one.
   */
  public static ActivityKspDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKspDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKspDetailsBinding)bind(component, view, R.layout.activity_ksp_details);
  }
}
