/*
 * Looks up and holds the four views of the from/to panel item so that callers can reach them
 * without searching by id. inflate inflates the layout detached and then passes its root to bind.
 * bind checks each required child in turn and either returns a filled binding or throws naming the
 * first id it could not find. rootLayout and rlMain both refer to the inflated root view.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.ui_smart_search.R;

public final class ItemSmartSearchPanelFromToBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public ItemSmartSearchPanelFromToBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlMain, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.rlMain = rlMain;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSmartSearchPanelFromToBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so it carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartSearchPanelFromToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // layout's own root. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_smart_search_panel_from_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartSearchPanelFromToBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id holding the view it was looking for. Reaching
    // the return means all three children were found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root view itself serves as rlMain, so rlMain and rootLayout hold the same object. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSmartSearchPanelFromToBinding((RelativeLayout) rootView, ivIcon, rlMain,
          tvDescription, tvTitle);
    }
    // Turns the remembered id into its resource name for the message. For example, a missing
    // tvTitle reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
