/*
 * Gives direct access to the flexible date options container and its RecyclerView. Both inflate
 * overloads inflate the layout detached and pass the root to bind. bind casts the root to
 * ConstraintLayout, looks up the RecyclerView by id and wraps the two together. A missing
 * RecyclerView ends in a NullPointerException that names its resource.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.ui_smart_search.R;

/**
 * View binding for the flexible date options layout.
 */
public final class FlexibleDateOptionsLayoutBinding implements ViewBinding {
  /**
   * The ConstraintLayout serving as the root container of the flexible date options.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is the same object as root, because bind assigns the cast root view here rather than a
   * child.
   */
  @NonNull
  public final ConstraintLayout clFlexibleDateOptions;

  @NonNull
  public final RecyclerView rvFlexibleDateOptions;

  public FlexibleDateOptionsLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clFlexibleDateOptions,
      @NonNull RecyclerView rvFlexibleDateOptions) {
    this.root = root;
    this.clFlexibleDateOptions = clFlexibleDateOptions;
    this.rvFlexibleDateOptions = rvFlexibleDateOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FlexibleDateOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexibleDateOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach, so it returns the layout root itself. Attaching, when
    // requested, happens next by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.flexible_date_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexibleDateOptionsLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before any id check.
    ConstraintLayout clFlexibleDateOptions = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_flexible_date_options;
      RecyclerView rvFlexibleDateOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvFlexibleDateOptions == null) {
        break missingId;
      }

      return new FlexibleDateOptionsLayoutBinding((ConstraintLayout) rootView,
          clFlexibleDateOptions, rvFlexibleDateOptions);
    }
    // Reached only when the lookup returned null; id still holds rv_flexible_date_options at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
