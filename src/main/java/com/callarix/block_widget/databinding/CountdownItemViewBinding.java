/*
 * Binds the countdown_item_view layout by inflating it into a given parent and then looking up its
 * progress bar and text label under that parent. The resulting holder's root is the parent itself,
 * so callers keep using their own container. A missing child makes bind throw a
 * NullPointerException that names the resource.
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

public final class CountdownItemViewBinding implements ViewBinding {
  /**
   * Set to whichever view was passed to bind; after inflate this is the parent ViewGroup.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar progressCountdown;

  @NonNull
  public final TextView tvProgressText;

  public CountdownItemViewBinding(@NonNull View rootView, @NonNull ProgressBar progressCountdown,
      @NonNull TextView tvProgressText) {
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
  public static CountdownItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the annotated parameter at run time, since inflation needs somewhere to put the
    // views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views under parent; the returned view is not kept because bind works
    // from parent.
    inflater.inflate(R.layout.countdown_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CountdownItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in order, and id keeps the last one tried, so the error reports the first
      // missing view.
      id = R.id.progressCountdown;
      ProgressBar progressCountdown = ViewBindings.findChildViewById(rootView, id);
      if (progressCountdown == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      return new CountdownItemViewBinding(rootView, progressCountdown, tvProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
