/*
 * Builds the concrete grid item binding. The constructor walks the inflated hierarchy once,
 * collecting the root and each view whose id is in sViewsWithIds into an array, and hands the
 * typed views to the abstract parent. The binding cycle only tracks a dirty flag: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without writing to any view.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.holidays.ui_myjet2_account.R;

public class Myjet2GridItemBindingImpl extends Myjet2GridItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
    // fill slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sideMenuGridItem, 1);
    sViewsWithIds.put(R.id.ivGridMenuIcon, 2);
    sViewsWithIds.put(R.id.tvGridMenuTitle, 3);
    sViewsWithIds.put(R.id.lblMsgCount, 4);
    sViewsWithIds.put(R.id.ivMyjet2NotificationDot, 5);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1, and either
   * nonzero value makes hasPendingBindings return true.
   */
  public long mDirtyFlags = -1L;

  public Myjet2GridItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 6 is the root slot plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private Myjet2GridItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.callarix.block_widget.Jet2TextView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (com.callarix.block_widget.Jet2TextView) bindings[3]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // The root's tag was just cleared, and storing this binding on the root lets the binding be
    // found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under this instance's lock, so invalidateAll,
    // hasPendingBindings and executeBindings see a consistent value.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
