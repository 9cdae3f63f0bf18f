/*
 * Holds direct references to twenty-one named child views of the bottom_sheet_dialog layout, plus
 * its LinearLayout root, so callers reach the buttons, the booking reference field, the web view
 * and the loading indicator without repeated lookups. The inflate methods inflate the layout and
 * pass the resulting root to bind. bind can also be called directly on a view tree that is already
 * inflated. bind resolves every id before it builds the object, so an instance either has every
 * field filled or is never created.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.PulseProgressIndicator;
import com.callarix.ui_homescreen.R;

public final class BottomSheetDialogBinding implements ViewBinding {
  /**
   * The exact view given to bind; getRoot returns this same object, so the caller places it in a
   * window or container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBookingRefContinue;

  @NonNull
  public final AppCompatButton btnSignInOrRegister;

  @NonNull
  public final Jet2TextView btnToBookingRefPopup;

  @NonNull
  public final PulseProgressIndicator busyDialog;

  @NonNull
  public final ConstraintLayout busyDialogLy;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clBookingRefError;

  @NonNull
  public final EditText etBookingRef;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivFromError;

  @NonNull
  public final RelativeLayout layoutBookingRef;

  @NonNull
  public final RelativeLayout layoutDirectionalMain;

  @NonNull
  public final ConstraintLayout layoutSignInRegister;

  @NonNull
  public final Jet2TextView lblBookingRefLayoutTitle;

  @NonNull
  public final Jet2TextView lblBookingRefMsg;

  @NonNull
  public final Jet2TextView lblBookingRefTitle;

  @NonNull
  public final Jet2TextView lblBottomDirectionalTitle;

  @NonNull
  public final Jet2TextView lblLoading;

  @NonNull
  public final WebView signInRegisterWebView;

  @NonNull
  public final Jet2TextView tvFromError;

  @NonNull
  public final Jet2TextView txtDescription;

  /**
   * Stores the views as given, without checks. bind is the path that makes sure none is null, so
   * any other caller of this constructor must do the same.
   */
  public BottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBookingRefContinue, @NonNull AppCompatButton btnSignInOrRegister,
      @NonNull Jet2TextView btnToBookingRefPopup, @NonNull PulseProgressIndicator busyDialog,
      @NonNull ConstraintLayout busyDialogLy, @NonNull CardView cardView,
      @NonNull ConstraintLayout clBookingRefError, @NonNull EditText etBookingRef,
      @NonNull ImageView ivDrag, @NonNull ImageView ivFromError,
      @NonNull RelativeLayout layoutBookingRef, @NonNull RelativeLayout layoutDirectionalMain,
      @NonNull ConstraintLayout layoutSignInRegister,
      @NonNull Jet2TextView lblBookingRefLayoutTitle, @NonNull Jet2TextView lblBookingRefMsg,
      @NonNull Jet2TextView lblBookingRefTitle, @NonNull Jet2TextView lblBottomDirectionalTitle,
      @NonNull Jet2TextView lblLoading, @NonNull WebView signInRegisterWebView,
      @NonNull Jet2TextView tvFromError, @NonNull Jet2TextView txtDescription) {
    this.rootView = rootView;
    this.btnBookingRefContinue = btnBookingRefContinue;
    this.btnSignInOrRegister = btnSignInOrRegister;
    this.btnToBookingRefPopup = btnToBookingRefPopup;
    this.busyDialog = busyDialog;
    this.busyDialogLy = busyDialogLy;
    this.cardView = cardView;
    this.clBookingRefError = clBookingRefError;
    this.etBookingRef = etBookingRef;
    this.ivDrag = ivDrag;
    this.ivFromError = ivFromError;
    this.layoutBookingRef = layoutBookingRef;
    this.layoutDirectionalMain = layoutDirectionalMain;
    this.layoutSignInRegister = layoutSignInRegister;
    this.lblBookingRefLayoutTitle = lblBookingRefLayoutTitle;
    this.lblBookingRefMsg = lblBookingRefMsg;
    this.lblBookingRefTitle = lblBookingRefTitle;
    this.lblBottomDirectionalTitle = lblBottomDirectionalTitle;
    this.lblLoading = lblLoading;
    this.signInRegisterWebView = signInRegisterWebView;
    this.tvFromError = tvFromError;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root element are not resolved
   * against a container. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent, which is the view bind needs to search. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and the block is left, id still holds
    // the id that was not found.
    int id;
    // Any missing view breaks out of this labeled block to the error path after it; reaching the
    // return inside means every lookup succeeded. Lookups run in field order, so when several
    // views are missing only the first one in this order is reported.
    missingId: {
      id = R.id.btnBookingRefContinue;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id; the local variable it is assigned to sets the result's type.
      AppCompatButton btnBookingRefContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnBookingRefContinue == null) {
        break missingId;
      }

      id = R.id.btnSignInOrRegister;
      AppCompatButton btnSignInOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInOrRegister == null) {
        break missingId;
      }

      id = R.id.btnToBookingRefPopup;
      Jet2TextView btnToBookingRefPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnToBookingRefPopup == null) {
        break missingId;
      }

      id = R.id.busyDialog;
      PulseProgressIndicator busyDialog = ViewBindings.findChildViewById(rootView, id);
      if (busyDialog == null) {
        break missingId;
      }

      // The only lookup whose resource name is written differently from its field name, so
      // renaming either side must keep this pairing.
      id = R.id.busy_dialog_ly;
      ConstraintLayout busyDialogLy = ViewBindings.findChildViewById(rootView, id);
      if (busyDialogLy == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clBookingRefError;
      ConstraintLayout clBookingRefError = ViewBindings.findChildViewById(rootView, id);
      if (clBookingRefError == null) {
        break missingId;
      }

      id = R.id.etBookingRef;
      EditText etBookingRef = ViewBindings.findChildViewById(rootView, id);
      if (etBookingRef == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivFromError;
      ImageView ivFromError = ViewBindings.findChildViewById(rootView, id);
      if (ivFromError == null) {
        break missingId;
      }

      id = R.id.layoutBookingRef;
      RelativeLayout layoutBookingRef = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingRef == null) {
        break missingId;
      }

      id = R.id.layoutDirectionalMain;
      RelativeLayout layoutDirectionalMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirectionalMain == null) {
        break missingId;
      }

      id = R.id.layoutSignInRegister;
      ConstraintLayout layoutSignInRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignInRegister == null) {
        break missingId;
      }

      id = R.id.lblBookingRefLayoutTitle;
      Jet2TextView lblBookingRefLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblBookingRefLayoutTitle == null) {
        break missingId;
      }

      id = R.id.lblBookingRefMsg;
      Jet2TextView lblBookingRefMsg = ViewBindings.findChildViewById(rootView, id);
      if (lblBookingRefMsg == null) {
        break missingId;
      }

      id = R.id.lblBookingRefTitle;
      Jet2TextView lblBookingRefTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblBookingRefTitle == null) {
        break missingId;
      }

      id = R.id.lblBottomDirectionalTitle;
      Jet2TextView lblBottomDirectionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblBottomDirectionalTitle == null) {
        break missingId;
      }

      id = R.id.lblLoading;
      Jet2TextView lblLoading = ViewBindings.findChildViewById(rootView, id);
      if (lblLoading == null) {
        break missingId;
      }

      id = R.id.signInRegisterWebView;
      WebView signInRegisterWebView = ViewBindings.findChildViewById(rootView, id);
      if (signInRegisterWebView == null) {
        break missingId;
      }

      id = R.id.tvFromError;
      Jet2TextView tvFromError = ViewBindings.findChildViewById(rootView, id);
      if (tvFromError == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      Jet2TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new BottomSheetDialogBinding((LinearLayout) rootView, btnBookingRefContinue,
          btnSignInOrRegister, btnToBookingRefPopup, busyDialog, busyDialogLy, cardView,
          clBookingRefError, etBookingRef, ivDrag, ivFromError, layoutBookingRef,
          layoutDirectionalMain, layoutSignInRegister, lblBookingRefLayoutTitle, lblBookingRefMsg,
          lblBookingRefTitle, lblBottomDirectionalTitle, lblLoading, signInRegisterWebView,
          tvFromError, txtDescription);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message names the absent view. For example, a layout lacking txtDescription fails here
    // after the first twenty lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that does not match the binding crashes at bind time, instead of
    // returning an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
