/*
 * Binds the shadow_circular_progress_bar_item layout, whose views are inflated directly into a
 * required parent that then acts as the root. inflate adds the views, then bind searches the
 * parent for the Material circular progress indicator and its value text. Both must exist, or a
 * NullPointerException names the first missing one.
 */
package com.callarix.block_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.callarix.block_widget.R;

public final class ShadowCircularProgressBarItemBinding implements ViewBinding {
  /**
   * Whatever view bind was given; through inflate, this is the parent the layout was inflated
   * into.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatTextView progressValue;

  public ShadowCircularProgressBarItemBinding(@NonNull View rootView,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull AppCompatTextView progressValue) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.progressValue = progressValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowCircularProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, so a null parent fails with the parameter name instead of inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates with parent as root and attaches, so the new views become children of parent and
    // bind looks them up there.
    inflater.inflate(R.layout.shadow_circular_progress_bar_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ShadowCircularProgressBarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Only reached once progressIndicator is found; if the text view is missing, id holds its ID
      // at the break.
      id = R.id.progressValue;
      AppCompatTextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View.
      return new ShadowCircularProgressBarItemBinding(rootView, progressIndicator, progressValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
