/*
 * Binds the compose example layout to typed fields. inflate creates the view tree and hands its
 * root to bind. bind looks up the single required button by id and returns a binding holding the
 * root and that button, or throws when the button is absent.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.holidays.R;

public final class ActivityComposeExampleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btCompose;

  public ActivityComposeExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCompose) {
    this.rootView = rootView;
    this.btCompose = btCompose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params that need a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching is wanted, so the returned view is the layout root that
    // bind needs; attaching through inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_compose_example, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeExampleBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out of this block, leaving id set to the missing view's
    // id for the error message.
    missingId: {
      id = R.id.btCompose;
      Button btCompose = ViewBindings.findChildViewById(rootView, id);
      if (btCompose == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityComposeExampleBinding((ConstraintLayout) rootView, btCompose);
    }
    // getResourceName turns the saved numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
