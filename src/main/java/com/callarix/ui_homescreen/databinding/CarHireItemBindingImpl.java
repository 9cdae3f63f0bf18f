/*
 * Fills CarHireItemBinding from a car_hire_item tree whose root is a MaterialCardView. A static
 * table tells mapBindings which array slot each view id occupies, and the constructor passes those
 * slots on to the superclass. The dirty-flag methods keep the usual rebind protocol, but no
 * variable or observed field feeds the views, so executeBindings has nothing to write and only
 * clears the flag.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.callarix.ui_homescreen.R;

public class CarHireItemBindingImpl extends CarHireItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the root, so the 21 ids take slots 1 to 21 and the array filled by
    // mapBindings needs 22 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.txtCarInformation, 2);
    sViewsWithIds.put(R.id.imgDashLine, 3);
    sViewsWithIds.put(R.id.lnrCarType, 4);
    sViewsWithIds.put(R.id.txtCarType, 5);
    sViewsWithIds.put(R.id.txtCarTypeValue, 6);
    sViewsWithIds.put(R.id.txtDriver, 7);
    sViewsWithIds.put(R.id.txtDriverValue, 8);
    sViewsWithIds.put(R.id.txtInsurance, 9);
    sViewsWithIds.put(R.id.txtInsuranceValue, 10);
    sViewsWithIds.put(R.id.txtPickUp, 11);
    sViewsWithIds.put(R.id.txtPickUpValue, 12);
    sViewsWithIds.put(R.id.txtDropOff, 13);
    sViewsWithIds.put(R.id.txtDropOffValue, 14);
    sViewsWithIds.put(R.id.txtProvider, 15);
    sViewsWithIds.put(R.id.txtProviderValue, 16);
    sViewsWithIds.put(R.id.lnrExtras, 17);
    sViewsWithIds.put(R.id.txtExtras, 18);
    sViewsWithIds.put(R.id.txtExtrasAlert, 19);
    sViewsWithIds.put(R.id.lnrExtrasValues, 20);
    sViewsWithIds.put(R.id.txtTotal, 21);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
   * bit 0x1.
   */
  public long mDirtyFlags = -1L;

  public CarHireItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds
    ));
  }

  /**
   * Slots follow the table above while the superclass wants the views in its own parameter order,
   * so for example content comes from slot 1, imgDashLine from slot 3 and lnrExtras from slot 17.
   */
  private CarHireItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[20]
        , (com.callarix.block_widget.Jet2TextView) bindings[2]
        , (com.callarix.block_widget.Jet2TextView) bindings[5]
        , (com.callarix.block_widget.Jet2TextView) bindings[6]
        , (com.callarix.block_widget.Jet2TextView) bindings[7]
        , (com.callarix.block_widget.Jet2TextView) bindings[8]
        , (com.callarix.block_widget.Jet2TextView) bindings[13]
        , (com.callarix.block_widget.Jet2TextView) bindings[14]
        , (com.callarix.block_widget.Jet2TextView) bindings[18]
        , (com.callarix.block_widget.Jet2TextView) bindings[19]
        , (com.callarix.block_widget.Jet2TextView) bindings[9]
        , (com.callarix.block_widget.Jet2TextView) bindings[10]
        , (com.callarix.block_widget.Jet2TextView) bindings[11]
        , (com.callarix.block_widget.Jet2TextView) bindings[12]
        , (com.callarix.block_widget.Jet2TextView) bindings[15]
        , (com.callarix.block_widget.Jet2TextView) bindings[16]
        , (com.callarix.block_widget.Jet2TextView) bindings[21]
        );
    ((MaterialCardView) bindings[0]).setTag(null);
    // The root's tag is cleared first and then set to this binding, so the view tree can later be
    // mapped back to it; invalidateAll then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a local field count of 0, so no field is observed and every change
    // is declined.
    return false;
  }

  @Override
  public void executeBindings() {
    // Zeroing the flag under the lock is the whole pass; once it is zero, hasPendingBindings
    // reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
