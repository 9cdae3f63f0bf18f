/*
 * Holds typed references to the four child views of an image modal layout, built either by
 * inflating the layout or by looking up IDs in an existing view. inflate never lets the inflater
 * attach the view and adds it to the parent itself, and bind stops at the first ID it cannot find
 * and reports that ID's resource name.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.ui_homescreen.R;

/**
 * bind creates an instance only when all four required views are found, so its fields are never
 * null.
 */
public final class FragmentImageDisplyaModalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView ivImageViewer;

  @NonNull
  public final RelativeLayout rlModalHeaderBackground;

  @NonNull
  public final TextView tvModalWebTitle;

  public FragmentImageDisplyaModalBinding(@NonNull FrameLayout rootView, @NonNull ImageView btClose,
      @NonNull ImageView ivImageViewer, @NonNull RelativeLayout rlModalHeaderBackground,
      @NonNull TextView tvModalWebTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivImageViewer = ivImageViewer;
    this.rlModalHeaderBackground = rlModalHeaderBackground;
    this.tvModalWebTitle = tvModalWebTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDisplyaModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDisplyaModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root that bind needs;
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_image_displya_modal, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDisplyaModalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view for the error below.
    missingId: {
      id = R.id.btClose;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.ivImageViewer;
      ImageView ivImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (ivImageViewer == null) {
        break missingId;
      }

      id = R.id.rlModalHeaderBackground;
      RelativeLayout rlModalHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlModalHeaderBackground == null) {
        break missingId;
      }

      id = R.id.tvModalWebTitle;
      TextView tvModalWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModalWebTitle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentImageDisplyaModalBinding((FrameLayout) rootView, btClose, ivImageViewer,
          rlModalHeaderBackground, tvModalWebTitle);
    }
    // getResourceName gives the full name of the missing ID, so the error points to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
