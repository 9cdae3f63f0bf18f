/*
 * Holds direct references to every view of the file upload modal, built once by bind from an
 * inflated tree. inflate always inflates without attaching, adds the root to the parent by hand
 * when asked, and then hands the tree to bind. bind looks up each required child by id in a fixed
 * order and stops at the first one not found. As a result, any instance it returns has every field
 * filled. The layout's root is a FrameLayout that serves both as rootView and as
 * llFileUploadFragment.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.ui_homescreen.R;

public final class FragmentModalFileUploadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final LinearLayout fileError;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView lblFileInfo;

  @NonNull
  public final TextView lblFileName;

  @NonNull
  public final TextView lblPassenger;

  @NonNull
  public final FrameLayout llFileUploadFragment;

  @NonNull
  public final LinearLayout passengerError;

  @NonNull
  public final ConstraintLayout rlModalHeaderBackground;

  @NonNull
  public final AppCompatSpinner spPassenger;

  @NonNull
  public final TextView tvModalWebTitle;

  @NonNull
  public final AppCompatEditText txtFileName;

  /**
   * Takes views that have already been located. bind passes the root view as both the first
   * argument and llFileUploadFragment.
   */
  public FragmentModalFileUploadBinding(@NonNull FrameLayout rootView, @NonNull ImageView btClose,
      @NonNull AppCompatButton btnUpload, @NonNull LinearLayout fileError,
      @NonNull ImageView imgTick, @NonNull TextView lblFileInfo, @NonNull TextView lblFileName,
      @NonNull TextView lblPassenger, @NonNull FrameLayout llFileUploadFragment,
      @NonNull LinearLayout passengerError, @NonNull ConstraintLayout rlModalHeaderBackground,
      @NonNull AppCompatSpinner spPassenger, @NonNull TextView tvModalWebTitle,
      @NonNull AppCompatEditText txtFileName) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnUpload = btnUpload;
    this.fileError = fileError;
    this.imgTick = imgTick;
    this.lblFileInfo = lblFileInfo;
    this.lblFileName = lblFileName;
    this.lblPassenger = lblPassenger;
    this.llFileUploadFragment = llFileUploadFragment;
    this.passengerError = passengerError;
    this.rlModalHeaderBackground = rlModalHeaderBackground;
    this.spPassenger = spPassenger;
    this.tvModalWebTitle = tvModalWebTitle;
    this.txtFileName = txtFileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is fine here because attachToParent is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_modal_file_upload, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalFileUploadBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was missing.
    int id;
    // Labelled block used as a single exit. Each failed lookup breaks out to the error path below,
    // skipping construction.
    missingId: {
      id = R.id.btClose;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id.
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.file_error;
      LinearLayout fileError = ViewBindings.findChildViewById(rootView, id);
      if (fileError == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.lblFileInfo;
      TextView lblFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblFileInfo == null) {
        break missingId;
      }

      id = R.id.lblFileName;
      TextView lblFileName = ViewBindings.findChildViewById(rootView, id);
      if (lblFileName == null) {
        break missingId;
      }

      id = R.id.lblPassenger;
      TextView lblPassenger = ViewBindings.findChildViewById(rootView, id);
      if (lblPassenger == null) {
        break missingId;
      }

      // The root itself is this field, so no lookup is made and id keeps its previous value. The
      // cast fails if the layout root is not a FrameLayout.
      FrameLayout llFileUploadFragment = (FrameLayout) rootView;

      id = R.id.passenger_error;
      LinearLayout passengerError = ViewBindings.findChildViewById(rootView, id);
      if (passengerError == null) {
        break missingId;
      }

      id = R.id.rlModalHeaderBackground;
      ConstraintLayout rlModalHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlModalHeaderBackground == null) {
        break missingId;
      }

      id = R.id.spPassenger;
      AppCompatSpinner spPassenger = ViewBindings.findChildViewById(rootView, id);
      if (spPassenger == null) {
        break missingId;
      }

      id = R.id.tvModalWebTitle;
      TextView tvModalWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModalWebTitle == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      AppCompatEditText txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      return new FragmentModalFileUploadBinding((FrameLayout) rootView, btClose, btnUpload,
          fileError, imgTick, lblFileInfo, lblFileName, lblPassenger, llFileUploadFragment,
          passengerError, rlModalHeaderBackground, spPassenger, tvModalWebTitle, txtFileName);
    }
    // For example, if spPassenger is absent, id still equals R.id.spPassenger here and the message
    // carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
