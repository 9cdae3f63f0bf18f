/*
 * View binding, with no binding expressions or variables, for the max-passengers dialog layout.
 * inflate always inflates detached and then adds the view to the parent itself when asked, before
 * handing the tree to bind. bind looks up four required children in a fixed order and builds the
 * binding only if all of them exist. Otherwise it throws a NullPointerException whose message
 * carries the resource name of the first absent id.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_boardingpass.R;

public final class FragmentDialogMaxPassengersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMaxPsgOk;

  @NonNull
  public final Jet2TextView tvMaxPassengersFirstline;

  @NonNull
  public final Jet2TextView tvMaxPassengersSecondline;

  @NonNull
  public final Jet2TextView tvMaxPassengersTitle;

  /**
   * Only stores the views. bind is the path that checks they exist.
   */
  public FragmentDialogMaxPassengersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMaxPsgOk, @NonNull Jet2TextView tvMaxPassengersFirstline,
      @NonNull Jet2TextView tvMaxPassengersSecondline, @NonNull Jet2TextView tvMaxPassengersTitle) {
    this.rootView = rootView;
    this.btnMaxPsgOk = btnMaxPsgOk;
    this.tvMaxPassengersFirstline = tvMaxPassengersFirstline;
    this.tvMaxPassengersSecondline = tvMaxPassengersSecondline;
    this.tvMaxPassengersTitle = tvMaxPassengersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root as its concrete ConstraintLayout type.
    return rootView;
  }

  @NonNull
  public static FragmentDialogMaxPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMaxPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets layout parameters come from parent while leaving attachment to the
    // branch below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_max_passengers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMaxPassengersBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after any break it names the view that was absent.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, skipping
    // construction.
    missingId: {
      id = R.id.btnMaxPsgOk;
      AppCompatButton btnMaxPsgOk = ViewBindings.findChildViewById(rootView, id);
      if (btnMaxPsgOk == null) {
        break missingId;
      }

      id = R.id.tvMaxPassengersFirstline;
      Jet2TextView tvMaxPassengersFirstline = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPassengersFirstline == null) {
        break missingId;
      }

      id = R.id.tvMaxPassengersSecondline;
      Jet2TextView tvMaxPassengersSecondline = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPassengersSecondline == null) {
        break missingId;
      }

      id = R.id.tvMaxPassengersTitle;
      Jet2TextView tvMaxPassengersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPassengersTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new FragmentDialogMaxPassengersBinding((ConstraintLayout) rootView, btnMaxPsgOk,
          tvMaxPassengersFirstline, tvMaxPassengersSecondline, tvMaxPassengersTitle);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
