/*
 * Holds typed references to the banner layout's root, app logo and progress indicator, with no
 * data binding and no view model. inflate inflates R.layout.activity_onetrust_banner and passes
 * the root to bind. bind looks up each required child by id and either builds the holder or
 * throws, naming the first id it could not find. rootView and container both refer to the same
 * root ConstraintLayout.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.PulseProgressIndicator;
import com.callarix.holidays.R;

public final class ActivityOnetrustBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageAppLogo;

  @NonNull
  public final PulseProgressIndicator progressBar;

  public ActivityOnetrustBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imageAppLogo,
      @NonNull PulseProgressIndicator progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.imageAppLogo = imageAppLogo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnetrustBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnetrustBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself only when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_onetrust_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnetrustBannerBinding bind(@NonNull View rootView) {
    // Holds the id that was searched last, so the error message after the labelled block names the
    // view that was missing.
    int id;
    missingId: {
      // The root doubles as container; the cast fails if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageAppLogo;
      AppCompatImageView imageAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageAppLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      PulseProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityOnetrustBannerBinding((ConstraintLayout) rootView, container, imageAppLogo,
          progressBar);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
