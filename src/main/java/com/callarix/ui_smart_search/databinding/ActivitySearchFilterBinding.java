/*
 * Binds the search filter screen's views by id without data binding. bind looks up each required
 * child of the root, wraps the two included layouts in their own bindings and returns an immutable
 * holder whose getRoot is the top ConstraintLayout. Both inflate overloads build the tree from the
 * layout resource and hand it to bind, so every instance they return has had all nine children
 * checked.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_smart_search.R;

public final class ActivitySearchFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final BusyDialogBinding busyDialog;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View divider;

  @NonNull
  public final LayoutHolidayHeaderBinding header;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Jet2TextView tvClearSelection;

  /**
   * All fields are final and non-null. bind calls this only after every lookup has succeeded.
   */
  public ActivitySearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull BusyDialogBinding busyDialog,
      @NonNull ComposeView composeView, @NonNull View divider,
      @NonNull LayoutHolidayHeaderBinding header, @NonNull ImageView ivUp,
      @NonNull RelativeLayout relBottom, @NonNull ScrollView scrollView,
      @NonNull Jet2TextView tvClearSelection) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.busyDialog = busyDialog;
    this.composeView = composeView;
    this.divider = divider;
    this.header = header;
    this.ivUp = ivUp;
    this.relBottom = relBottom;
    this.scrollView = scrollView;
    this.tvClearSelection = tvClearSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so root is the inflated view
    // rather than parent, while parent still supplies layout parameters. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this labeled block
    // leaves the id of the first missing view for the error message.
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.busyDialog;
      View busyDialog = ViewBindings.findChildViewById(rootView, id);
      if (busyDialog == null) {
        break missingId;
      }
      // busyDialog and header are kept only as their wrapping bindings, never as raw views.
      BusyDialogBinding binding_busyDialog = BusyDialogBinding.bind(busyDialog);

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHolidayHeaderBinding binding_header = LayoutHolidayHeaderBinding.bind(header);

      id = R.id.ivUp;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.relBottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvClearSelection;
      Jet2TextView tvClearSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSelection == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other type throws
      // ClassCastException here.
      return new ActivitySearchFilterBinding((ConstraintLayout) rootView, btnDone,
          binding_busyDialog, composeView, divider, binding_header, ivUp, relBottom, scrollView,
          tvClearSelection);
    }
    // Turns the numeric id into its resource name, so a missing btnDone, for example, produces a
    // message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
