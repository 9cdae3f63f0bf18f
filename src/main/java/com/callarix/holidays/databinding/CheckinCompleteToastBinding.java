/*
 * Wraps the check-in complete toast layout: inflate builds the view tree, and bind looks up its
 * child views by id and returns a binding that holds the root and those children. bind fails with
 * NullPointerException naming the first required view it cannot find. The subtitle may be absent,
 * and it is then left null.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

/**
 * A view binding class for the layout file checkin_complete_toast.xml.
 */
public final class CheckinCompleteToastBinding implements ViewBinding {
  /**
   * The view that this class binds to, which is the root view of the layout file.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgInfoIcon;

  /**
   * Null when the inflated layout has no subtitle_check_in_toast view, so callers must check it
   * before use.
   */
  @Nullable
  public final Jet2TextView subtitleCheckInToast;

  @NonNull
  public final Jet2TextView titleCheckInToast;

  public CheckinCompleteToastBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgInfoIcon,
      @Nullable Jet2TextView subtitleCheckInToast, @NonNull Jet2TextView titleCheckInToast) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgInfoIcon = imgInfoIcon;
    this.subtitleCheckInToast = subtitleCheckInToast;
    this.titleCheckInToast = titleCheckInToast;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinCompleteToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinCompleteToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so parent still supplies its layout
    // parameters. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.checkin_complete_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinCompleteToastBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves the missing
    // view's id for the error message below.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgInfoIcon;
      AppCompatImageView imgInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoIcon == null) {
        break missingId;
      }

      // optional view, may be absent in some layout variants
      Jet2TextView subtitleCheckInToast = ViewBindings.findChildViewById(rootView, R.id.subtitle_check_in_toast);

      // The lookups run in a fixed order, so the error names the first missing required view:
      // imgClose, then imgInfoIcon, then title_check_in_toast.
      id = R.id.title_check_in_toast;
      Jet2TextView titleCheckInToast = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckInToast == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type fails with
      // ClassCastException.
      return new CheckinCompleteToastBinding((LinearLayoutCompat) rootView, imgClose, imgInfoIcon,
          subtitleCheckInToast, titleCheckInToast);
    }
    // getResourceName turns the numeric id into its resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
