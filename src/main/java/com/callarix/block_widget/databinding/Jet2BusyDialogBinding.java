/*
 * Holds typed views for the jet2_busy_dialog layout: a ConstraintLayout root and a required pulse
 * progress indicator inside it. inflate creates the tree, using the optional parent only for
 * layout params, attaches it when asked, and passes the root to bind. bind reuses the root as
 * busyIndicator and looks up the indicator by ID. It then either returns the holder or throws,
 * naming the missing ID.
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

import com.callarix.block_widget.Jet2PulseProgressIndicator;
import com.callarix.block_widget.R;

public final class Jet2BusyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout busyIndicator;

  @NonNull
  public final Jet2PulseProgressIndicator pulseProgressBar;

  public Jet2BusyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout busyIndicator,
      @NonNull Jet2PulseProgressIndicator pulseProgressBar) {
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
  public static Jet2BusyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Jet2BusyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jet2_busy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Jet2BusyDialogBinding bind(@NonNull View rootView) {
    // The root doubles as busyIndicator, so no ID lookup is needed for it.
    ConstraintLayout busyIndicator = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.pulse_progress_bar;
      // findChildViewById returns null rather than throwing when no view has this ID, which sends
      // control to the error path.
      Jet2PulseProgressIndicator pulseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pulseProgressBar == null) {
        break missingId;
      }

      return new Jet2BusyDialogBinding((ConstraintLayout) rootView, busyIndicator, pulseProgressBar);
    }
    // Converts the numeric ID to its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
