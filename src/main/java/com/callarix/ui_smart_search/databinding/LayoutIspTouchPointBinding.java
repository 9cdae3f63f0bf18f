/*
 * Declares the binding for the ISP touch point layout: four view references plus one bindable
 * ISPContentDetails value that supplies the header and button text. Callers create it with the
 * inflate overloads, which inflate the layout through ViewDataBinding.inflateInternal, or with
 * bind on an existing view. They then pass content with setIspContentDetails, which the concrete
 * subclass implements to schedule a rebind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.callarix.block_common_models.ISPContentDetails;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public abstract class LayoutIspTouchPointBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonISP;

  @NonNull
  public final ShapeableImageView ivISPImage;

  @NonNull
  public final LinearLayout llISPTouchPoint;

  @NonNull
  public final Jet2TextView txtHeader;

  @Bindable
  protected ISPContentDetails mIspContentDetails;

  /**
   * Stores the located views. The content value is not set here and stays null until
   * setIspContentDetails is called.
   */
  public LayoutIspTouchPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonISP, ShapeableImageView ivISPImage, LinearLayout llISPTouchPoint,
      Jet2TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonISP = buttonISP;
    this.ivISPImage = ivISPImage;
    this.llISPTouchPoint = llISPTouchPoint;
    this.txtHeader = txtHeader;
  }

  /**
   * A null argument is allowed, and when bound it leaves both texts null.
   */
  public abstract void setIspContentDetails(@Nullable ISPContentDetails ispContentDetails);

  @Nullable
  public ISPContentDetails getIspContentDetails() {
    // Returns the stored reference unchanged, which is null before any set.
    return mIspContentDetails;
  }

  @NonNull
  public static LayoutIspTouchPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIspTouchPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIspTouchPointBinding>inflateInternal(inflater, R.layout.layout_isp_touch_point, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIspTouchPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIspTouchPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<LayoutIspTouchPointBinding>inflateInternal(inflater, R.layout.layout_isp_touch_point, null, false, component);
  }

  public static LayoutIspTouchPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIspTouchPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding.bind with this layout's id, so view is expected to be the layout's
    // root.
    return (LayoutIspTouchPointBinding)bind(component, view, R.layout.layout_isp_touch_point);
  }
}
