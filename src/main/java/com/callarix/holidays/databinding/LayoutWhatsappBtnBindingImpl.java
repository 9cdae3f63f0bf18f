/*
 * Concrete binding for the WhatsApp button layout. The constructor maps the inflated views into
 * slots, hands them to the parent's fields and marks the binding dirty. Dirty state lives in
 * mDirtyFlags, guarded by the instance lock. executeBindings only clears that state, and the label
 * setter only stores the value.
 */
package com.callarix.holidays.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

public class LayoutWhatsappBtnBindingImpl extends LayoutWhatsappBtnBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // root view, so ivImage goes to slot 1 and tvWhatsapp to slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.tvWhatsapp, 2);
  }

  public LayoutWhatsappBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for three slots: the root plus the two ids above. No included layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private LayoutWhatsappBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. bindings[0] is the root and becomes btnWhatsApp, so the card must be
    // the layout's top view.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (ImageView) bindings[1]
        , (Jet2TextView) bindings[2]
        );
    // Clears the marker tag the layout used for view mapping, leaving the tag free for other code.
    this.btnWhatsApp.setTag(null);
    // Stores this binding on the root view so later lookups for that view return this same
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with a single bit. hasPendingBindings then stays
        // true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that setters and executeBindings use, so a value written on
      // another thread is seen whole.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // This is the only variable id the class accepts. Any other id returns false, telling the
    // caller the variable does not belong to this layout.
    if (92 == variableId) {
      setWhatsAppButtonLabel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWhatsAppButtonLabel(@Nullable String WhatsAppButtonLabel) {
    this.mWhatsAppButtonLabel = WhatsAppButtonLabel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since zero was passed as the local field count. A field
    // change therefore never triggers a rebind here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets to zero, so hasPendingBindings returns false until invalidateAll sets a bit again.
      mDirtyFlags = 0;
    }
  }
  // dirty flags; non-zero means bindings are pending
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
