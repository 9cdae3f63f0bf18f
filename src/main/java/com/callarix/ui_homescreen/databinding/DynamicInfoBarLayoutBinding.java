/*
 * Gives direct references to an info bar's image, description text and close button; bind finds
 * each child by ID and throws with the missing ID's resource name, and inflate builds the layout
 * then delegates to bind.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public final class DynamicInfoBarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Refers to the same object as rootView, since bind casts the root itself into both fields.
   */
  @NonNull
  public final ConstraintLayout dynamicInfoBarLayout;

  @NonNull
  public final Jet2TextView infoDescription;

  @NonNull
  public final ImageView infoImage;

  public DynamicInfoBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout dynamicInfoBarLayout,
      @NonNull Jet2TextView infoDescription, @NonNull ImageView infoImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dynamicInfoBarLayout = dynamicInfoBarLayout;
    this.infoDescription = infoDescription;
    this.infoImage = infoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicInfoBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicInfoBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true; the view is added afterwards, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dynamic_info_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicInfoBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the ID of the first
    // missing child for the error message.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; it needs no lookup because it is the view passed in.
      ConstraintLayout dynamicInfoBarLayout = (ConstraintLayout) rootView;

      id = R.id.info_description;
      Jet2TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.info_image;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      return new DynamicInfoBarLayoutBinding((ConstraintLayout) rootView, closeButton,
          dynamicInfoBarLayout, infoDescription, infoImage);
    }
    // Reached only through a break; the message ends with the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
