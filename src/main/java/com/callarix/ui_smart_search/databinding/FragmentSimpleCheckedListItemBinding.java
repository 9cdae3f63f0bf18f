/*
 * Finds the checkbox and content text inside a checked list row and holds them with the
 * LinearLayout root. Unlike the data-binding rows, it implements ViewBinding and calls
 * LayoutInflater and ViewBindings directly. Both inflate overloads end in bind, which looks up
 * each child by ID. If any child is absent, bind throws and no object is returned.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.ui_smart_search.R;

public final class FragmentSimpleCheckedListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvContent;

  public FragmentSimpleCheckedListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleCheckedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row comes back detached and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleCheckedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout parameters; attaching is
    // done just below with addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_simple_checked_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleCheckedListItemBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a lookup fails it still names the missing
    // view for the message.
    int id;
    // A labelled block lets either failed lookup jump straight to the error path below.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new FragmentSimpleCheckedListItemBinding((LinearLayout) rootView, checkbox, tvContent);
    }
    // getResourceName turns the failing ID into its full resource name, for example the checkbox
    // ID when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
