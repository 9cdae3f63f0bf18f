/*
 * Provides the list item binding with the same slot map, constructor wiring and dirty-flag cycle
 * as Myjet2HubMenuListItemBindingImpl; it differs only in its class name. The constructor maps the
 * root and seven children into an eight-slot array, casts each slot to its field type, and calls
 * invalidateAll. That call sets mDirtyFlags to 0x1 and requests a rebind. The rebind's
 * executeBindings clears the flag without touching views.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.holidays.ui_myjet2_account.R;

public class Myjet2HubMenuListItemBindingSw600dpImpl extends Myjet2HubMenuListItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root takes slot 0, and ids fill slots 1 to 7. These pairings must match the casts below,
    // where slot 3 becomes tvMenuTitle and slot 6 becomes tvProfileCompletion.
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

  public Myjet2HubMenuListItemBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 8 covers the root slot plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private Myjet2HubMenuListItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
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
    // Stores this binding on the root after its tag was cleared, so the binding can be looked up
    // from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero means pending, so after construction hasPendingBindings returns true until the
        // scheduled executeBindings sets it to 0.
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
    // Accepts every id as set and keeps nothing.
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
