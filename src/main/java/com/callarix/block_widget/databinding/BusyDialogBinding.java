/*
 * Holds typed references to the views of the busy_dialog layout. The inflate methods build the
 * view tree from that layout and pass its root to bind. bind casts the root, finds the pulse
 * progress child by ID and builds the holder, or throws if that child is absent. The root
 * ConstraintLayout also serves as busyIndicator, so both fields point at the same object.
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

import com.callarix.block_widget.PulseProgressIndicator;
import com.callarix.block_widget.R;

public final class BusyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout busyIndicator;

  @NonNull
  public final PulseProgressIndicator pulseProgressBar;

  public BusyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout busyIndicator, @NonNull PulseProgressIndicator pulseProgressBar) {
    this.rootView = rootView;
    this.busyIndicator = busyIndicator;
    this.pulseProgressBar = pulseProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent, when given, supply layout params for the
    // root without adding it; the add happens only below when attachToParent is true.
    View root = inflater.inflate(R.layout.busy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusyDialogBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout busyIndicator = (ConstraintLayout) rootView;

    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.pulse_progress_bar;
      PulseProgressIndicator pulseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pulseProgressBar == null) {
        break missingId;
      }

      return new BusyDialogBinding((ConstraintLayout) rootView, busyIndicator, pulseProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
