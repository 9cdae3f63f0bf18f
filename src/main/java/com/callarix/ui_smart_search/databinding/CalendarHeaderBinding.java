/*
 * Finds the single header text view inside a calendar_header layout whose root is a
 * ConstraintLayout and keeps both as fields. inflate inflates the layout, adds it to the parent if
 * asked, then calls bind. bind searches the root's children for exTwoHeaderText and throws
 * NullPointerException naming the id's resource name when it is absent.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public final class CalendarHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Jet2TextView exTwoHeaderText;

  public CalendarHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Jet2TextView exTwoHeaderText) {
    this.rootView = rootView;
    this.exTwoHeaderText = exTwoHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind gets the layout root
    // and not the parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump with break to the shared error path; success
    // returns from inside it.
    missingId: {
      id = R.id.exTwoHeaderText;
      Jet2TextView exTwoHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (exTwoHeaderText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CalendarHeaderBinding((ConstraintLayout) rootView, exTwoHeaderText);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
