/*
 * Wraps the views of the book-again home tile layout in one holder. inflate builds the view tree
 * from the layout resource and hands its root to bind, which finds the card, icon, inner layout
 * and name text by ID and passes them with the root to the constructor. bind either returns a
 * complete binding or throws.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public final class HomepageBookAgainItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHomepageTile;

  @NonNull
  public final ImageView ivTileIcon;

  @NonNull
  public final ConstraintLayout tileLayout;

  @NonNull
  public final Jet2TextView tvTileName;

  public HomepageBookAgainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvHomepageTile, @NonNull ImageView ivTileIcon,
      @NonNull ConstraintLayout tileLayout, @NonNull Jet2TextView tvTileName) {
    this.rootView = rootView;
    this.cvHomepageTile = cvHomepageTile;
    this.ivTileIcon = ivTileIcon;
    this.tileLayout = tileLayout;
    this.tvTileName = tvTileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageBookAgainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is not
    // attached, so the caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageBookAgainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView makes inflate return the layout's own
    // root, which bind needs; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.homepage_book_again_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageBookAgainItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found; the
    // lookup order fixes which one is reported when several are absent.
    missingId: {
      id = R.id.cv_homepage_tile;
      CardView cvHomepageTile = ViewBindings.findChildViewById(rootView, id);
      if (cvHomepageTile == null) {
        break missingId;
      }

      id = R.id.ivTileIcon;
      ImageView ivTileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTileIcon == null) {
        break missingId;
      }

      id = R.id.tileLayout;
      ConstraintLayout tileLayout = ViewBindings.findChildViewById(rootView, id);
      if (tileLayout == null) {
        break missingId;
      }

      id = R.id.tvTileName;
      Jet2TextView tvTileName = ViewBindings.findChildViewById(rootView, id);
      if (tvTileName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HomepageBookAgainItemBinding((ConstraintLayout) rootView, cvHomepageTile,
          ivTileIcon, tileLayout, tvTileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
