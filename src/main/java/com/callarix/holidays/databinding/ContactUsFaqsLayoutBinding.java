/*
 * Typed handle to the views of contact_us_faqs_layout: a see-all button, two card views, a
 * RecyclerView and a text view. All factories resolve the contact_us_faqs_layout id. The one- and
 * three-argument forms fill in the default binding component, while the deprecated forms take it
 * explicitly. The class exposes no variables, so callers set content on the view fields directly.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

public abstract class ContactUsFaqsLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and non-null for any binding built from this layout.
   */
  @NonNull
  public final MaterialButton btnSeeAllFaqs;

  /**
   * mcFAQ and mcFaq are separate fields, each set from its own constructor argument. Their names
   * differ only in letter case, so check which one is meant when editing.
   */
  @NonNull
  public final MaterialCardView mcFAQ;

  @NonNull
  public final MaterialCardView mcFaq;

  @NonNull
  public final RecyclerView rvFaqQuestions;

  @NonNull
  public final Jet2TextView tvHolidayTitle;

  /**
   * Each argument is stored as given, so all views must come from the same inflated tree.
   */
  public ContactUsFaqsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSeeAllFaqs, MaterialCardView mcFAQ, MaterialCardView mcFaq,
      RecyclerView rvFaqQuestions, Jet2TextView tvHolidayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAllFaqs = btnSeeAllFaqs;
    this.mcFAQ = mcFAQ;
    this.mcFaq = mcFaq;
    this.rvFaqQuestions = rvFaqQuestions;
    this.tvHolidayTitle = tvHolidayTitle;
  }

  /**
   * With attachToRoot true the view is added to root. With false it stays detached and root only
   * provides layout params.
   */
  @NonNull
  public static ContactUsFaqsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ContactUsFaqsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsFaqsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactUsFaqsLayoutBinding>inflateInternal(inflater, R.layout.contact_us_faqs_layout, null, false, component);
  }

  /**
   * Full form that every other inflate overload reaches.
   */
  @NonNull
  @Deprecated
  public static ContactUsFaqsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUsFaqsLayoutBinding>inflateInternal(inflater, R.layout.contact_us_faqs_layout, root, attachToRoot, component);
  }

  /**
   * The view must be the root of contact_us_faqs_layout.
   */
  public static ContactUsFaqsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsFaqsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactUsFaqsLayoutBinding)bind(component, view, R.layout.contact_us_faqs_layout);
  }
}
