/*
 * Concrete grid-cell binding. It maps the root and five child views into a six-slot array, passes
 * them to the parent in the parent's parameter order, and then marks itself dirty. There are no
 * variables or observed fields, so executeBindings only clears mDirtyFlags under the instance
 * lock.
 */
package com.callarix.holidays.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

public class SideMenuGridItemBindingImpl extends SideMenuGridItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers start at 1 because slot 0 holds the root. For example,
    // ivSideMenuNotificationDot lands in slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sideMenuGridItem, 1);
    sViewsWithIds.put(R.id.ivGridMenuIcon, 2);
    sViewsWithIds.put(R.id.tvGridMenuTitle, 3);
    sViewsWithIds.put(R.id.lblMsgCount, 4);
    sViewsWithIds.put(R.id.ivSideMenuNotificationDot, 5);
  }

  public SideMenuGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private SideMenuGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent constructor: bindings[2] is the icon, bindings[5]
    // the dot, bindings[4] the count, bindings[1] the container and bindings[3] the title.
    // bindings[0], the root, is cast to RelativeLayout so its mapping tag can be cleared.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (Jet2TextView) bindings[4]
        , (LinearLayoutCompat) bindings[1]
        , (Jet2TextView) bindings[3]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so later lookups return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the whole binding dirty, since there are no variable bits to set.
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
    // Nothing is observed, so field changes never request a rebind and this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole of the work, because no expressions write to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flags; non-zero means bindings are pending
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
