/*
 * Binds the carousel_countdown_item_view layout, which is inflated straight into a caller-supplied
 * parent instead of having its own root. inflate adds the layout's views to the parent and then
 * binds the parent itself. As a result rootView is that parent, and the progress bar and label are
 * found among its children. bind fails on the first of the two that is missing.
 */
package com.callarix.block_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.R;

public final class CarouselCountdownItemViewBinding implements ViewBinding {
  /**
   * The parent container the layout was inflated into, not a view created by the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar progressCountdown;

  @NonNull
  public final TextView tvProgressText;

  public CarouselCountdownItemViewBinding(@NonNull View rootView,
      @NonNull ProgressBar progressCountdown, @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.progressCountdown = progressCountdown;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselCountdownItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added straight to it; a null argument
    // fails here with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the binding is then made
    // over parent.
    inflater.inflate(R.layout.carousel_countdown_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CarouselCountdownItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressCountdown;
      ProgressBar progressCountdown = ViewBindings.findChildViewById(rootView, id);
      if (progressCountdown == null) {
        break missingId;
      }

      // Checked only after the progress bar is found, so when both are missing the error names
      // progressCountdown.
      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      return new CarouselCountdownItemViewBinding(rootView, progressCountdown, tvProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
