/*
 * Holds typed references to the views of the alternate-departure panel, which has a
 * ConstraintLayout root, a change-airport button, a close area, an inner LinearLayoutCompat, a
 * RecyclerView and a title label. inflate always ends in bind, which looks up each required child
 * by id under the root and builds the object only when all are found. If any lookup fails, bind
 * throws a NullPointerException naming the missing id. The same bind is used on its own to wrap a
 * view inflated as part of another layout.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public final class LayoutAlternateDepartureNamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangeDeptAirport;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clAlternateAirport;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvAlternativeAirport;

  @NonNull
  public final Jet2TextView tvAlternateAirportTitle;

  public LayoutAlternateDepartureNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangeDeptAirport,
      @NonNull ConstraintLayout clAlternateAirport, @NonNull LinearLayoutCompat llLayout,
      @NonNull RelativeLayout rlClose, @NonNull RecyclerView rvAlternativeAirport,
      @NonNull Jet2TextView tvAlternateAirportTitle) {
    this.rootView = rootView;
    this.btnChangeDeptAirport = btnChangeDeptAirport;
    this.clAlternateAirport = clAlternateAirport;
    this.llLayout = llLayout;
    this.rlClose = rlClose;
    this.rvAlternativeAirport = rvAlternativeAirport;
    this.tvAlternateAirportTitle = tvAlternateAirportTitle;
  }

  /**
   * Returns the root ConstraintLayout that the whole panel hangs from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlternateDepartureNamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the panel has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlternateDepartureNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout parameters. Attaching
    // afterwards through addView means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_alternate_departure_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Finishing in bind means an inflated panel gets the same check for required children as one
    // wrapped later.
    return bind(root);
  }

  @NonNull
  public static LayoutAlternateDepartureNamesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block. Reaching the return at its end means
    // every required view was found.
    missingId: {
      id = R.id.btnChangeDeptAirport;
      AppCompatButton btnChangeDeptAirport = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDeptAirport == null) {
        break missingId;
      }

      // The root itself serves as this view. A root that is not a ConstraintLayout therefore fails
      // here with a ClassCastException, not with the missing-id error below.
      ConstraintLayout clAlternateAirport = (ConstraintLayout) rootView;

      id = R.id.llLayout;
      LinearLayoutCompat llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rvAlternativeAirport;
      RecyclerView rvAlternativeAirport = ViewBindings.findChildViewById(rootView, id);
      if (rvAlternativeAirport == null) {
        break missingId;
      }

      id = R.id.tvAlternateAirportTitle;
      Jet2TextView tvAlternateAirportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateAirportTitle == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as clAlternateAirport.
      return new LayoutAlternateDepartureNamesBinding((ConstraintLayout) rootView,
          btnChangeDeptAirport, clAlternateAirport, llLayout, rlClose, rvAlternativeAirport,
          tvAlternateAirportTitle);
    }
    // Example: if rlClose is absent, id still equals R.id.rlClose, and getResourceName returns a
    // name ending in id/rlClose, which the message appends after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
