/*
 * Fills the age-row binding from a three-slot array. The root LinearLayout is found by its tag in
 * slot 0, and the text and radio button are found by id in slots 1 and 2. The layout observes
 * nothing and binds no expressions, so a rebind only clears the dirty flag.
 */
package com.callarix.ui_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.ui_smart_search.R;

public class AgeListItemBindingImpl extends AgeListItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.age_item_text, 1);
    sViewsWithIds.put(R.id.age_item_radio_button, 2);
  }

  public AgeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private AgeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange has nothing to react to and always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RadioButton) bindings[2]
        , (com.callarix.block_widget.Jet2TextView) bindings[1]
        );
    this.ageItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag bit; executeBindings resets it to 0, after which hasPendingBindings
        // returns false.
        mDirtyFlags = 0x1l;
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
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
