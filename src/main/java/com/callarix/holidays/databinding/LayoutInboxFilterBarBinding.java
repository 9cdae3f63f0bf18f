package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.holidays.R;

/** Typed references into layout_inbox_filter_bar (written from the inbox list's calls, in the generated style). */
public final class LayoutInboxFilterBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnFlights;

  @NonNull
  public final Button btnTrip;

  private LayoutInboxFilterBarBinding(@NonNull LinearLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnFlights, @NonNull Button btnTrip) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnFlights = btnFlights;
    this.btnTrip = btnTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inbox_filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxFilterBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAll;
      Button btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnFlights;
      Button btnFlights = ViewBindings.findChildViewById(rootView, id);
      if (btnFlights == null) {
        break missingId;
      }

      id = R.id.btnTrip;
      Button btnTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnTrip == null) {
        break missingId;
      }

      return new LayoutInboxFilterBarBinding((LinearLayout) rootView, btnAll, btnFlights, btnTrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
