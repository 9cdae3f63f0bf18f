/*
 * View binding for the share-boarding-pass dialog layout. inflate inflates detached, adds the view
 * to the parent only when attachToParent is true, then calls bind. bind finds three required
 * children in order and returns a binding holding the LinearLayout root. When any child is absent,
 * it throws a NullPointerException naming that id.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.ui_boardingpass.R;

public final class FragmentDialogShareBoardingPassBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final RelativeLayout rlDestinationHeaderBackground;

  @NonNull
  public final AppCompatButton shareBoardingSend;

  /**
   * Stores the views without checks. bind makes sure they exist first.
   */
  public FragmentDialogShareBoardingPassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btClose, @NonNull RelativeLayout rlDestinationHeaderBackground,
      @NonNull AppCompatButton shareBoardingSend) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.rlDestinationHeaderBackground = rlDestinationHeaderBackground;
    this.shareBoardingSend = shareBoardingSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShareBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShareBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually keeps one path for both
    // cases. A null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_dialog_share_boarding_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShareBoardingPassBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it naming the absent view.
    int id;
    missingId: {
      id = R.id.btClose;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.rlDestinationHeaderBackground;
      RelativeLayout rlDestinationHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlDestinationHeaderBackground == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case, so the lookup goes by
      // share_boarding_send.
      id = R.id.share_boarding_send;
      AppCompatButton shareBoardingSend = ViewBindings.findChildViewById(rootView, id);
      if (shareBoardingSend == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new FragmentDialogShareBoardingPassBinding((LinearLayout) rootView, btClose,
          rlDestinationHeaderBackground, shareBoardingSend);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
