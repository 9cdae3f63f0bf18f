/*
 * Binds the message-centre layout. inflate builds the view tree from activity_message_centre and
 * passes its root to bind, which looks up the coordinator layout and then the nav host container
 * by id. Both must be present. The first one missing ends the lookup and its resource name goes
 * into a NullPointerException; otherwise a binding holding the root and both views is returned.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.holidays.R;

public final class ActivityMessageCentreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout navHostContainer;

  public ActivityMessageCentreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout navHostContainer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view; it is added to the
    // parent by hand below when requested.
    View root = inflater.inflate(R.layout.activity_message_centre, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCentreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the view that was not found.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // Reached only after the coordinator layout was found; id is overwritten so that a failure
      // here names the nav host container.
      id = R.id.navHostContainer;
      FrameLayout navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityMessageCentreBinding((ConstraintLayout) rootView, coordinatorLayout,
          navHostContainer);
    }
    // getResourceName turns the saved numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
