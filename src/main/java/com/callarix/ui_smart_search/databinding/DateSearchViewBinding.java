/*
 * Holds direct references to the views of the date search layout, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the icon and the two text views by id and wraps them, together with the root, in
 * one immutable binding. The root LinearLayout is stored twice, as root and as llMain, so both
 * fields always refer to the same view.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.ui_smart_search.R;

/**
 * View binding for the date search view layout.
 */
public final class DateSearchViewBinding implements ViewBinding{
  /**
   * The LinearLayout serving as the root container of the date search view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivsearch;

  /**
   * This is the same object as root, because bind assigns the cast root view here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvSearchDesc;

  @NonNull
  public final TextView tvSearchTitle;

  public DateSearchViewBinding(@NonNull LinearLayout root, @NonNull ImageView ivsearch,
      @NonNull LinearLayout llMain, @NonNull TextView tvSearchDesc,
      @NonNull TextView tvSearchTitle) {
    this.root = root;
    this.ivsearch = ivsearch;
    this.llMain = llMain;
    this.tvSearchDesc = tvSearchDesc;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DateSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is supplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done with attach set to false, so inflate returns the layout root itself
    // rather than the parent; attaching, when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.date_search_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSearchViewBinding bind(@NonNull View rootView) {
    // The id of the first view that could not be found is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ivsearch;
      ImageView ivsearch = ViewBindings.findChildViewById(rootView, id);
      if (ivsearch == null) {
        break missingId;
      }

      // The root itself serves as llMain, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvSearchDesc;
      TextView tvSearchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDesc == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      return new DateSearchViewBinding((LinearLayout) rootView, ivsearch, llMain, tvSearchDesc,
          tvSearchTitle);
    }
    // Reached only when a lookup returned null; id still holds that view's id, and its resource
    // name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
