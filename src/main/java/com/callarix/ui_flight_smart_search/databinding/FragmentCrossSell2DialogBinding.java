/*
 * View binding for the cross-sell dialog layout, with no data binding involved: it holds the
 * RelativeLayout root and seven child views. inflate always inflates without attaching, adds the
 * root to the parent itself if asked, and then calls bind. bind looks up each required child by id
 * in a fixed order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public final class FragmentCrossSell2DialogBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnStartNewSearch;

  @NonNull
  public final AppCompatButton btnViewHolidays;

  @NonNull
  public final ConstraintLayout continueSearchFlight;

  @NonNull
  public final FrameLayout startAgainFlight;

  @NonNull
  public final Jet2TextView tvDescription;

  @NonNull
  public final Jet2TextView tvTitle;

  public FragmentCrossSell2DialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnStartNewSearch,
      @NonNull AppCompatButton btnViewHolidays, @NonNull ConstraintLayout continueSearchFlight,
      @NonNull FrameLayout startAgainFlight, @NonNull Jet2TextView tvDescription,
      @NonNull Jet2TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnStartNewSearch = btnStartNewSearch;
    this.btnViewHolidays = btnViewHolidays;
    this.continueSearchFlight = continueSearchFlight;
    this.startAgainFlight = startAgainFlight;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrossSell2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrossSell2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_cross_sell_2_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrossSell2DialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // Any missing child breaks out of this block and skips the constructor call.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnStartNewSearch;
      AppCompatButton btnStartNewSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNewSearch == null) {
        break missingId;
      }

      id = R.id.btnViewHolidays;
      AppCompatButton btnViewHolidays = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHolidays == null) {
        break missingId;
      }

      id = R.id.continue_search_flight;
      ConstraintLayout continueSearchFlight = ViewBindings.findChildViewById(rootView, id);
      if (continueSearchFlight == null) {
        break missingId;
      }

      id = R.id.start_again_flight;
      FrameLayout startAgainFlight = ViewBindings.findChildViewById(rootView, id);
      if (startAgainFlight == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      Jet2TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      Jet2TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout.
      return new FragmentCrossSell2DialogBinding((RelativeLayout) rootView, btnClose,
          btnStartNewSearch, btnViewHolidays, continueSearchFlight, startAgainFlight,
          tvDescription, tvTitle);
    }
    // For example, if btnClose is found but btnStartNewSearch is not, id still holds
    // R.id.btnStartNewSearch, and the message gives that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
