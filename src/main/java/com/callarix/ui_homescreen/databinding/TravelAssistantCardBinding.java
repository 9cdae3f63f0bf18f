/*
 * Builds a view binding for the travel_assistant_card layout. It inflates the layout or accepts an
 * existing root and then looks up each child view by id. Every child except travelContainer is
 * required: the first one not found ends the lookup, and bind throws a NullPointerException naming
 * that id. The found views are stored in final fields next to the root.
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

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public final class TravelAssistantCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView flightStatusCard;

  @NonNull
  public final Jet2TextView flightStatustext;

  @NonNull
  public final ImageView iconFlightLiveStatus;

  @NonNull
  public final ImageView navigationArrow;

  @NonNull
  public final Jet2TextView subTitleText;

  @NonNull
  public final Jet2TextView titleText;

  @NonNull
  public final CardView travelAssistantCard;

  /**
   * May be null, because bind looks it up without the missing-id check applied to the other views.
   */
  @Nullable
  public final ConstraintLayout travelContainer;

  public TravelAssistantCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView flightStatusCard, @NonNull Jet2TextView flightStatustext,
      @NonNull ImageView iconFlightLiveStatus, @NonNull ImageView navigationArrow,
      @NonNull Jet2TextView subTitleText, @NonNull Jet2TextView titleText,
      @NonNull CardView travelAssistantCard, @Nullable ConstraintLayout travelContainer) {
    this.rootView = rootView;
    this.flightStatusCard = flightStatusCard;
    this.flightStatustext = flightStatustext;
    this.iconFlightLiveStatus = iconFlightLiveStatus;
    this.navigationArrow = navigationArrow;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.travelAssistantCard = travelAssistantCard;
    this.travelContainer = travelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAssistantCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAssistantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root itself. If attachToParent is true and
    // parent is null, this fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.travel_assistant_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAssistantCardBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break it names the view that was missing.
    int id;
    // Each required lookup breaks out of this labeled block on null, skipping the return and
    // falling through to the throw below.
    missingId: {
      id = R.id.flightStatusCard;
      MaterialCardView flightStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusCard == null) {
        break missingId;
      }

      id = R.id.flightStatustext;
      Jet2TextView flightStatustext = ViewBindings.findChildViewById(rootView, id);
      if (flightStatustext == null) {
        break missingId;
      }

      id = R.id.iconFlightLiveStatus;
      ImageView iconFlightLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconFlightLiveStatus == null) {
        break missingId;
      }

      id = R.id.navigationArrow;
      ImageView navigationArrow = ViewBindings.findChildViewById(rootView, id);
      if (navigationArrow == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      Jet2TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Jet2TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.travelAssistantCard;
      CardView travelAssistantCard = ViewBindings.findChildViewById(rootView, id);
      if (travelAssistantCard == null) {
        break missingId;
      }

      // travelContainer is optional and may be absent from the layout
      ConstraintLayout travelContainer = ViewBindings.findChildViewById(rootView, R.id.travelContainer);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TravelAssistantCardBinding((ConstraintLayout) rootView, flightStatusCard,
          flightStatustext, iconFlightLiveStatus, navigationArrow, subTitleText, titleText,
          travelAssistantCard, travelContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
