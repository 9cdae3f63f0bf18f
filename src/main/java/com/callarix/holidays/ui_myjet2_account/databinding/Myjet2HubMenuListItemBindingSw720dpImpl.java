/*
 * Provides the list item binding with the same slot map, constructor wiring and dirty-flag cycle
 * as the other two list item implementations in this document; only the class name differs.
 * Construction fills an eight-slot array from the hierarchy, casts each slot to the parent's field
 * types, and marks the binding dirty. The flag is then cleared by executeBindings, under the same
 * instance lock that invalidateAll and hasPendingBindings use.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.holidays.ui_myjet2_account.R;

public class Myjet2HubMenuListItemBindingSw720dpImpl extends Myjet2HubMenuListItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is reserved for the root ConstraintLayout, and slots 1 to 7 take these ids. Changing
    // a slot number here requires the same change in the matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.ivMenuLogo, 2);
    sViewsWithIds.put(R.id.tvMenuTitle, 3);
    sViewsWithIds.put(R.id.dotNotfication, 4);
    sViewsWithIds.put(R.id.newFeature, 5);
    sViewsWithIds.put(R.id.tvProfileCompletion, 6);
    sViewsWithIds.put(R.id.viewDivider, 7);
  }

  public long mDirtyFlags = -1L;

  public Myjet2HubMenuListItemBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: one for the root and seven for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private Myjet2HubMenuListItemBindingSw720dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.callarix.block_widget.Jet2TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.callarix.block_widget.Jet2TextView) bindings[5]
        , (com.callarix.block_widget.Jet2TextView) bindings[3]
        , (com.callarix.block_widget.Jet2TextView) bindings[6]
        , (android.view.View) bindings[7]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Replaces the root's cleared tag with this binding so the view can be traced back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 and then calling requestRebind schedules one executeBindings pass, which
        // resets the flag to 0.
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
    // Any id counts as set; the value is not kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
