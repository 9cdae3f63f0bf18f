package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callarix.ui_flight_smart_search.R;

/**
 * View binding whose layout root is itself the only TextView, so root and text1 are the same
 * object.
 */
public final class CalendarDropdownSelectionBoxItemBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView text1;

  public CalendarDropdownSelectionBoxItemBinding(@NonNull TextView root, @NonNull TextView text1) {
    this.root = root;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CalendarDropdownSelectionBoxItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected here with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView textView = (TextView) rootView;

    return new CalendarDropdownSelectionBoxItemBinding((TextView) rootView, textView);
  }

  /**
   * Inflates the layout resource and binds to the resulting View.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The Binding object for the inflated View.
   */
  @NonNull
  public static CalendarDropdownSelectionBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and binds to the resulting View.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent   The parent the inflated View will be attached to.
   * @param attachToParent Whether or not to attach the resulting View to the parent.
   * @return The Binding object for the inflated View.
   */
  @NonNull
  public static CalendarDropdownSelectionBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the view by hand, so the returned root is the item
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.calendar_dropdown_selection_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
