/*
 * Builds the list item binding from an inflated hierarchy. It collects the root and seven id'd
 * children into an eight-slot array and passes the typed views to the parent in the order the
 * parent's constructor expects. Nothing is bound to data here: setVariable returns true for any id
 * without storing the value, onFieldChange reports no change, and executeBindings only clears the
 * dirty flag that invalidateAll set.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.holidays.ui_myjet2_account.R;

public class Myjet2HubMenuListItemBindingImpl extends Myjet2HubMenuListItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers do not follow the parent constructor's argument order. For example, slot 4
    // holds dotNotfication, which is the second view argument, so the casts below must keep this
    // pairing.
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

  public Myjet2HubMenuListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the root in slot 0 plus the seven mapped ids in slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private Myjet2HubMenuListItemBindingImpl(DataBindingComponent bindingComponent, View root,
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
    // The root's tag has just been cleared and is now replaced with a reference to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending pass; hasPendingBindings stays true until
        // executeBindings runs.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
