/*
 * Holds typed references to the views of the useful-document layout and to its two bindable
 * variables, a UsefulDocumentViewModel and a Constants theme value. It also provides static
 * factories that either inflate R.layout.fragment_useful_document or wrap a view that is already
 * inflated. Each factory without a component argument passes DataBindingUtil's default component
 * to the overload that takes one. Those overloads end in ViewDataBinding's inflateInternal or
 * bind, which return the concrete subclass. Subclasses implement the two abstract setters and
 * refresh the views from the stored values.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.theme.Constants;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.UsefulDocumentViewModel;

public abstract class FragmentUsefulDocumentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardInfo;

  @NonNull
  public final RecyclerView savedDocumentRecycler;

  @NonNull
  public final Jet2TextView tvTitle;

  @NonNull
  public final LinearLayout useFulDocContainer;

  @NonNull
  public final ConstraintLayout usefulDocContainer;

  /**
   * Written by the subclass setter, which also marks it dirty; the getter returns whatever was
   * last stored, null until a model is set.
   */
  @Bindable
  protected UsefulDocumentViewModel mUsefulDocumentViewModel;

  /**
   * Stored by setThemeName; may stay null, and the getter returns it unchanged.
   */
  @Bindable
  protected Constants mThemeName;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy; the local field count
   * goes to ViewDataBinding unchanged.
   */
  public FragmentUsefulDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardInfo, RecyclerView savedDocumentRecycler, Jet2TextView tvTitle,
      LinearLayout useFulDocContainer, ConstraintLayout usefulDocContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfo = cardInfo;
    this.savedDocumentRecycler = savedDocumentRecycler;
    this.tvTitle = tvTitle;
    this.useFulDocContainer = useFulDocContainer;
    this.usefulDocContainer = usefulDocContainer;
  }

  public abstract void setUsefulDocumentViewModel(@Nullable UsefulDocumentViewModel usefulDocumentViewModel);

  @Nullable
  public UsefulDocumentViewModel getUsefulDocumentViewModel() {
    return mUsefulDocumentViewModel;
  }

  public abstract void setThemeName(@Nullable Constants themeName);

  @Nullable
  public Constants getThemeName() {
    return mThemeName;
  }

  @NonNull
  public static FragmentUsefulDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsefulDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsefulDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsefulDocumentBinding>inflateInternal(inflater, R.layout.fragment_useful_document, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUsefulDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsefulDocumentBinding>inflateInternal(inflater, R.layout.fragment_useful_document, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_useful_document instead of inflating a new one;
   * the component overload casts the result to this type.
   */
  public static FragmentUsefulDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsefulDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsefulDocumentBinding)bind(component, view, R.layout.fragment_useful_document);
  }
}
