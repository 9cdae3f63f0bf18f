/*
 * Binding for layout_how_it_works_item that exposes a button, an icon, a timeline view and eight
 * text views, and carries one bindable BoardingPassData variable. An instance comes either from
 * the inflate overloads or from wrapping an existing view with bind; both go through
 * ViewDataBinding, which builds the concrete subclass. Callers then pass the data in with setData,
 * or with setVariable on that subclass, and read it back with getData.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.BoardingPassData;
import com.callarix.ui_homescreen.R;

public abstract class LayoutHowItWorksItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonAct;

  @NonNull
  public final ImageView ivHowItWorksIcon;

  @NonNull
  public final TextView tvHowItWorksSubtitle;

  @NonNull
  public final TextView tvHowItWorksSubtitle1;

  @NonNull
  public final TextView tvHowItWorksSubtitle2;

  @NonNull
  public final TextView tvHowItWorksSubtitle3;

  @NonNull
  public final TextView tvHowItWorksTitle1;

  @NonNull
  public final TextView tvHowItWorksTitle2;

  @NonNull
  public final TextView tvHowItWorksTitle3;

  @NonNull
  public final TextView tvHowItWorksTitleMain;

  @NonNull
  public final View viewTimeLine;

  /**
   * Holds whatever was last passed to setData. It is null until then and can be set back to null.
   */
  @Bindable
  protected BoardingPassData mData;

  /**
   * Receives views already found and cast by the concrete subclass; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public LayoutHowItWorksItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonAct, ImageView ivHowItWorksIcon,
      TextView tvHowItWorksSubtitle, TextView tvHowItWorksSubtitle1, TextView tvHowItWorksSubtitle2,
      TextView tvHowItWorksSubtitle3, TextView tvHowItWorksTitle1, TextView tvHowItWorksTitle2,
      TextView tvHowItWorksTitle3, TextView tvHowItWorksTitleMain, View viewTimeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAct = buttonAct;
    this.ivHowItWorksIcon = ivHowItWorksIcon;
    this.tvHowItWorksSubtitle = tvHowItWorksSubtitle;
    this.tvHowItWorksSubtitle1 = tvHowItWorksSubtitle1;
    this.tvHowItWorksSubtitle2 = tvHowItWorksSubtitle2;
    this.tvHowItWorksSubtitle3 = tvHowItWorksSubtitle3;
    this.tvHowItWorksTitle1 = tvHowItWorksTitle1;
    this.tvHowItWorksTitle2 = tvHowItWorksTitle2;
    this.tvHowItWorksTitle3 = tvHowItWorksTitle3;
    this.tvHowItWorksTitleMain = tvHowItWorksTitleMain;
    this.viewTimeLine = viewTimeLine;
  }

  /**
   * Implemented by the concrete subclass; getData returns whatever that implementation stored in
   * mData.
   */
  public abstract void setData(@Nullable BoardingPassData data);

  @Nullable
  public BoardingPassData getData() {
    return mData;
  }

  @NonNull
  public static LayoutHowItWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHowItWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHowItWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_how_it_works_item with the given component. The result is the concrete
    // subclass, typed as this class.
    return ViewDataBinding.<LayoutHowItWorksItemBinding>inflateInternal(inflater, R.layout.layout_how_it_works_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHowItWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHowItWorksItemBinding>inflateInternal(inflater, R.layout.layout_how_it_works_item, null, false, component);
  }

  public static LayoutHowItWorksItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHowItWorksItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from layout_how_it_works_item; the cast relies on
    // ViewDataBinding mapping that layout to this type.
    return (LayoutHowItWorksItemBinding)bind(component, view, R.layout.layout_how_it_works_item);
  }
}
