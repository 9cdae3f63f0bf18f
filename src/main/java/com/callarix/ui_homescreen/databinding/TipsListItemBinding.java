/*
 * Declares the number and text views and a bindable response string for a tips list item. It also
 * provides inflate and bind entry points that hand the tips_list_item layout id to the data
 * binding library. The concrete subclass supplies the views and implements the response setter.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class TipsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTipsNo;

  @NonNull
  public final Jet2TextView tvTipsText;

  /**
   * Holds the last value passed to setResponse; null until that is called.
   */
  @Bindable
  protected String mResponse;

  /**
   * The subclass passes the observed-field count along with the two views it has found.
   */
  public TipsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTipsNo, Jet2TextView tvTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTipsNo = tvTipsNo;
    this.tvTipsText = tvTipsText;
  }

  @NonNull
  public static TipsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static TipsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TipsListItemBinding>inflateInternal(inflater, R.layout.tips_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TipsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static TipsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller adds the root view itself.
    return ViewDataBinding.<TipsListItemBinding>inflateInternal(inflater, R.layout.tips_list_item, null, false, component);
  }

  public static TipsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static TipsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tips_list_item.
    return (TipsListItemBinding)bind(component, view, R.layout.tips_list_item);
  }

  @Nullable
  public String getResponse() {
    return mResponse;
  }

  /**
   * Whether setting it updates any view depends on the subclass.
   */
  public abstract void setResponse(@Nullable String response);
}
