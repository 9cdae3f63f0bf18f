/*
 * Holds direct references to the session-expiry toast views: a coordinator root, two image views
 * and two text views. inflate builds the tree from R.layout.search_session_expire_toast and passes
 * it to bind. bind looks up each required child by id in turn. It either returns a filled holder
 * or throws, naming the first id it could not find. No data binding or dirty state is involved;
 * the object only holds views.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

public final class SearchSessionExpireToastBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgInfoIcon;

  @NonNull
  public final Jet2TextView tvSearchExpireDesc;

  @NonNull
  public final Jet2TextView tvSearchExpireHeading;

  public SearchSessionExpireToastBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgInfoIcon,
      @NonNull Jet2TextView tvSearchExpireDesc, @NonNull Jet2TextView tvSearchExpireHeading) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgInfoIcon = imgInfoIcon;
    this.tvSearchExpireDesc = tvSearchExpireDesc;
    this.tvSearchExpireHeading = tvSearchExpireHeading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSessionExpireToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the XML root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSessionExpireToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so root is the layout's own top view rather than parent. A
    // given parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.search_session_expire_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSessionExpireToastBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last id tried, so the message names exactly the view that was missing.
    missingId: {
      id = R.id.imgClose;
      // findChildViewById searches the children of rootView, so the four ids must belong to
      // descendants of the root, not the root itself.
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgInfoIcon;
      AppCompatImageView imgInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoIcon == null) {
        break missingId;
      }

      id = R.id.tvSearchExpireDesc;
      Jet2TextView tvSearchExpireDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchExpireDesc == null) {
        break missingId;
      }

      id = R.id.tvSearchExpireHeading;
      Jet2TextView tvSearchExpireHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchExpireHeading == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast assumes the layout's top view is a CoordinatorLayout;
      // any other type throws ClassCastException here.
      return new SearchSessionExpireToastBinding((CoordinatorLayout) rootView, imgClose, imgInfoIcon,
          tvSearchExpireDesc, tvSearchExpireHeading);
    }
    // Turns the numeric id into its resource name. For example, a missing tvSearchExpireDesc gives
    // a message ending in the form package:id/tvSearchExpireDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
