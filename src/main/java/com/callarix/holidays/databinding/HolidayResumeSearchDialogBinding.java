/*
 * Binds the views of the holiday_resume_search_dialog layout, whose root is a RelativeLayout
 * holding a close image, two buttons and two text views. inflate always inflates detached, adds
 * the root to the parent itself when asked to, and then calls bind. bind looks up each child by id
 * and throws a NullPointerException naming the first one missing. Unlike the data-binding classes,
 * it has no variables or rebind cycle and only holds the view references.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

public final class HolidayResumeSearchDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnContinueSearch;

  @NonNull
  public final AppCompatButton btnStartAgain;

  @NonNull
  public final Jet2TextView tvDescription;

  @NonNull
  public final Jet2TextView tvTitle;

  public HolidayResumeSearchDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnContinueSearch,
      @NonNull AppCompatButton btnStartAgain, @NonNull Jet2TextView tvDescription,
      @NonNull Jet2TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinueSearch = btnContinueSearch;
    this.btnStartAgain = btnStartAgain;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout passed to the constructor, which bind takes from the view it was
   * given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the caller must attach the returned root.
   */
  @NonNull
  public static HolidayResumeSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayResumeSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the call returns the layout's own
    // root rather than the parent, which bind needs. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.holiday_resume_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayResumeSearchDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the labeled block is left early it still holds
    // the id of the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if btnStartAgain is absent,
    // btnClose and btnContinueSearch have been found and id is R.id.btnStartAgain when the block
    // exits.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinueSearch;
      AppCompatButton btnContinueSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueSearch == null) {
        break missingId;
      }

      id = R.id.btnStartAgain;
      AppCompatButton btnStartAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAgain == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      Jet2TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      Jet2TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here even when every child exists.
      return new HolidayResumeSearchDialogBinding((RelativeLayout) rootView, btnClose,
          btnContinueSearch, btnStartAgain, tvDescription, tvTitle);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry name,
    // for example one ending in id/btnStartAgain, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
