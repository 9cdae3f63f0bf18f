/*
 * Finds and keeps the views of the holiday header layout: a close image, a title text and the
 * RelativeLayout root. inflate inflates the layout detached, attaches it on request and hands the
 * root to bind. bind looks up each required child and either returns a binding or throws with the
 * name of the first id it could not find. rlHeader and rootLayout both refer to that root.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public final class LayoutHolidayHeaderBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final Jet2TextView txtTitle;

  public LayoutHolidayHeaderBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlHeader, @NonNull Jet2TextView txtTitle) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.rlHeader = rlHeader;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutHolidayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the header carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolidayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind sees the layout root. If attachToParent is true,
    // parent must be non-null because it receives the view through addView.
    View root = inflater.inflate(R.layout.layout_holiday_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolidayHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the view that was looked up last. Getting past
    // both checks leads to the return.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root itself is used as rlHeader, so rlHeader is the same object as rootLayout. A root
      // of any other type fails this cast.
      RelativeLayout rlHeader = (RelativeLayout) rootView;

      id = R.id.txtTitle;
      Jet2TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutHolidayHeaderBinding((RelativeLayout) rootView, ivClose, rlHeader, txtTitle);
    }
    // The id is resolved to its resource name, so a missing txtTitle produces a message that names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
