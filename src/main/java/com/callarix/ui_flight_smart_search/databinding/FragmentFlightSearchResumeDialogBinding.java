/*
 * Exposes typed references to the views of the resume-search dialog layout, along with the static
 * entry points that create or attach such a binding. The inflate overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads ask ViewDataBinding.inflateInternal to inflate
 * R.layout.fragment_flight_search_resume_dialog. The bind overloads follow the same pattern for a
 * view tree that already exists. The concrete subclass looks up the views and hands them to the
 * constructor, and the final fields never change after that.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class FragmentFlightSearchResumeDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnContinueSearch;

  @NonNull
  public final AppCompatButton btnStartAgain;

  @NonNull
  public final ConstraintLayout continueSearchFlight;

  @NonNull
  public final FrameLayout startAgainFlight;

  @NonNull
  public final Jet2TextView tvDescription;

  @NonNull
  public final Jet2TextView tvTitle;

  /**
   * Receives views the subclass has already found; since every field is final, a binding stays
   * tied to one view tree for its whole life. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public FragmentFlightSearchResumeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, AppCompatButton btnContinueSearch,
      AppCompatButton btnStartAgain, ConstraintLayout continueSearchFlight,
      FrameLayout startAgainFlight, Jet2TextView tvDescription, Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinueSearch = btnContinueSearch;
    this.btnStartAgain = btnStartAgain;
    this.continueSearchFlight = continueSearchFlight;
    this.startAgainFlight = startAgainFlight;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFlightSearchResumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightSearchResumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightSearchResumeDialogBinding>inflateInternal(inflater, R.layout.fragment_flight_search_resume_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightSearchResumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root parameters are not applied until the caller adds
    // the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightSearchResumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightSearchResumeDialogBinding>inflateInternal(inflater, R.layout.fragment_flight_search_resume_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from this dialog layout; the layout id passed below picks the binding
   * class, and the result is cast to this type.
   */
  public static FragmentFlightSearchResumeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightSearchResumeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFlightSearchResumeDialogBinding)bind(component, view, R.layout.fragment_flight_search_resume_dialog);
  }
}
