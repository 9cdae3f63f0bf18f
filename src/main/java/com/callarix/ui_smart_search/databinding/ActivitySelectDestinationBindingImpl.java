/*
 * Wires the select-destination layout to its binding. A static table maps view ids and one
 * included layout to slots in a 29-entry array that mapBindings fills from the inflated tree, and
 * the private constructor casts each slot into the matching field. The layout binds no expressions
 * of its own, so the dirty flags track only two things: a full invalidation and a change in the
 * included touch-point binding. executeBindings just clears the flags and runs that child's
 * pending bindings. Flag reads and writes happen under the object's monitor.
 */
package com.callarix.ui_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callarix.ui_smart_search.BR;
import com.callarix.ui_smart_search.R;

public class ActivitySelectDestinationBindingImpl extends ActivitySelectDestinationBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are 29 slots. Index 0 is the root, 1 and 2 are tagged views, 5 holds the included
    // binding, and the rest come from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // The view in slot 1, ispInfoLL, contains an include of layout_isp_touch_point, and the
    // binding for that include is stored in slot 5.
    sIncludes.setIncludes(1, 
        new String[] {"layout_isp_touch_point"},
        new int[] {5},
        new int[] {R.layout.layout_isp_touch_point});
    // Maps each id-bearing view to its slot. Slots 0, 1, 2 and 5 are absent because they are
    // located by tag or by include instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.busyDialog, 4);
    sViewsWithIds.put(R.id.rlSearchTextPanel, 6);
    sViewsWithIds.put(R.id.textField, 7);
    sViewsWithIds.put(R.id.txtSearch, 8);
    sViewsWithIds.put(R.id.ivClear, 9);
    sViewsWithIds.put(R.id.rgDestination, 10);
    sViewsWithIds.put(R.id.radio_destinations, 11);
    sViewsWithIds.put(R.id.radio_hotels, 12);
    sViewsWithIds.put(R.id.lblQueryInfo, 13);
    sViewsWithIds.put(R.id.lblNoDataFoundInfo, 14);
    sViewsWithIds.put(R.id.lblNoDataFoundInfo_isp, 15);
    sViewsWithIds.put(R.id.no_hotel_msg_container, 16);
    sViewsWithIds.put(R.id.lblNoHotelMsg, 17);
    sViewsWithIds.put(R.id.redirectLink, 18);
    sViewsWithIds.put(R.id.recyclerContainer, 19);
    sViewsWithIds.put(R.id.rvCountryList, 20);
    sViewsWithIds.put(R.id.rvAZList, 21);
    sViewsWithIds.put(R.id.rvHotelList, 22);
    sViewsWithIds.put(R.id.rvCityList, 23);
    sViewsWithIds.put(R.id.relBottom, 24);
    sViewsWithIds.put(R.id.divider, 25);
    sViewsWithIds.put(R.id.btnDone, 26);
    sViewsWithIds.put(R.id.ivUp, 27);
    sViewsWithIds.put(R.id.tvClearSelection, 28);
  }

  public ActivitySelectDestinationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the filled slot array, which the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActivitySelectDestinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; field 0 is layoutISPTouchPoint, which matches
    // the case in onFieldChange. Slots 3 and 4 hold plain views, so their bindings are created
    // here, and only when the view was found.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[26]
        , bindings[4] != null ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[4]) : null
        , (android.view.View) bindings[25]
        , (android.widget.FrameLayout) bindings[2]
        , bindings[3] != null ? com.callarix.ui_smart_search.databinding.LayoutHolidayHeaderBinding.bind((android.view.View) bindings[3]) : null
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[27]
        , (com.callarix.ui_smart_search.databinding.LayoutIspTouchPointBinding) bindings[5]
        , (com.callarix.block_widget.Jet2TextView) bindings[14]
        , (com.callarix.block_widget.Jet2TextView) bindings[15]
        , (com.callarix.block_widget.Jet2TextView) bindings[17]
        , (com.callarix.block_widget.Jet2TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
        , (android.widget.RelativeLayout) bindings[19]
        , (com.callarix.block_widget.Jet2TextView) bindings[18]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.RadioGroup) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.callarix.block_widget.Jet2TextView) bindings[28]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        );
    // These views were located through binding tags; the tags are cleared once the references are
    // stored.
    this.frameLayout.setTag(null);
    this.ispInfoLL.setTag(null);
    // Registers the included binding as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.layoutISPTouchPoint);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    layoutISPTouchPoint.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutISPTouchPoint.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutISPTouchPoint.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutISPTouchPoint((com.callarix.ui_smart_search.databinding.LayoutIspTouchPointBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutISPTouchPoint(com.callarix.ui_smart_search.databinding.LayoutIspTouchPointBinding LayoutISPTouchPoint, int fieldId) {
    // Only a change to the whole child (BR._all) sets flag 0x1 and asks for a rebind; narrower
    // property changes return false here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutISPTouchPoint);
  }
  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll narrows it to 0x2. Bit 0 marks a touch-point change and bit 1 a full
   * invalidation.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutISPTouchPoint
      flag 1 (0x2L): null
    flag mapping end*/
}
