/*
 * Holds view references for a toolbar layout that has no data variables. inflate creates the
 * layout and can add it to a parent, then bind looks up each required child by id and builds the
 * holder with final references. A missing child stops binding with an exception that names the
 * first id not found.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.holidays.ui_myjet2_account.R;

public final class Myjet2ToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMyjet2Logo;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final Toolbar toolbarMyJet2Hub;

  public Myjet2ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivMyjet2Logo, @NonNull View lineDivider,
      @NonNull Toolbar toolbarMyJet2Hub) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivMyjet2Logo = ivMyjet2Logo;
    this.lineDivider = lineDivider;
    this.toolbarMyJet2Hub = toolbarMyJet2Hub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Myjet2ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Myjet2ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the layout root, not the parent, is handed to bind; the
    // view is added by hand below when attaching is requested.
    View root = inflater.inflate(R.layout.myjet2_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Myjet2ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id holding the
    // first child that was not found. The checks run in this order and stop at the first miss.
    missingId: {
      id = R.id.ivBack;
      // Searches the descendants of rootView for the id; null means no such view exists.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMyjet2Logo;
      ImageView ivMyjet2Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivMyjet2Logo == null) {
        break missingId;
      }

      id = R.id.lineDivider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.toolbarMyJet2Hub;
      Toolbar toolbarMyJet2Hub = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyJet2Hub == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new Myjet2ToolbarBinding((ConstraintLayout) rootView, ivBack, ivClose, ivMyjet2Logo,
          lineDivider, toolbarMyJet2Hub);
    }
    // Converts the numeric id into its full resource name, for example package:id/ivClose when the
    // close icon is absent, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
