/*
 * Gives typed access to the calendar_header layout, whose ConstraintLayout root holds one required
 * text view. Either inflate overload builds the tree and hands its root to bind. bind finds the
 * text view by ID and wraps both, or fails with a NullPointerException naming the ID if it is
 * absent.
 */
package com.callarix.block_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.R;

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
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // the following branch.
    View root = inflater.inflate(R.layout.calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup by ID searches below the root; the root itself is cast to ConstraintLayout only
      // when the holder is built.
      id = R.id.exTwoHeaderText;
      Jet2TextView exTwoHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (exTwoHeaderText == null) {
        break missingId;
      }

      return new CalendarHeaderBinding((ConstraintLayout) rootView, exTwoHeaderText);
    }
    // Reached only through the break above, so id names the missing view, which is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
