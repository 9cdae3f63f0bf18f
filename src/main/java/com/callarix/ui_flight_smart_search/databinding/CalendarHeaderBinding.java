package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

/**
 * View binding for R.layout.calendar_header. The root is a ConstraintLayout and the one required
 * child is exTwoHeaderText.
 */
public final class CalendarHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Jet2TextView exTwoHeaderText;

  public CalendarHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull Jet2TextView exTwoHeaderText) {
    this.root = root;
    this.exTwoHeaderText = exTwoHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break when a required view is absent. id then still holds that
    // view's id for the error message.
    missingId: {
      id = R.id.exTwoHeaderText;
      // Searches under rootView; a null result means the layout lacks the view.
      Jet2TextView exTwoHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (exTwoHeaderText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CalendarHeaderBinding((ConstraintLayout) rootView, exTwoHeaderText);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout resource and binds to the resulting View.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The Binding object for the inflated View.
   */
  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and binds to the resulting View.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent   The parent the inflated View will be attached to.
   * @param attachToParent Whether or not to attach the resulting View to the parent.
   * @return The Binding object for the inflated View.
   */
  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; attachToParent then adds it manually and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
