/*
 * Declares the typed handle for the FAQ question row layout, with four final view fields filled
 * once by the constructor. Static bind and inflate methods resolve faq_specific_question and cast
 * the library's result to this type. The overloads without a component read DataBindingUtil's
 * default component and pass it to the deprecated overloads. Every path therefore ends in the
 * inherited bind or in inflateInternal.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

public abstract class FaqSpecificQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFaqQuestion;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final Jet2TextView tvFAQText;

  @NonNull
  public final View viewLine;

  public FaqSpecificQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFaqQuestion, AppCompatImageView ivArrow, Jet2TextView tvFAQText,
      View viewLine) {
    // _localFieldCount is the number of observable fields a subclass watches, and the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFaqQuestion = clFaqQuestion;
    this.ivArrow = ivArrow;
    this.tvFAQText = tvFAQText;
    this.viewLine = viewLine;
  }

  /**
   * Use on a view already inflated from faq_specific_question, because the cast in the overload
   * below assumes that layout.
   */
  public static FaqSpecificQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqSpecificQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FaqSpecificQuestionBinding)bind(component, view, R.layout.faq_specific_question);
  }

  @NonNull
  public static FaqSpecificQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqSpecificQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqSpecificQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated layout to root only when attachToRoot is true, and returns
    // the binding for its top view. The cast relies on that layout mapping to this class.
    return (FaqSpecificQuestionBinding)inflateInternal(inflater, R.layout.faq_specific_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FaqSpecificQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no root and no attachment.
    return (FaqSpecificQuestionBinding)inflateInternal(inflater, R.layout.faq_specific_question, null, false, component);
  }
}
