/*
 * Concrete offers binding. It maps only the root view, keeps a dirty flag under the instance lock
 * and accepts a single variable, the view model. executeBindings clears the flag without pushing
 * anything to views, and setViewModel only stores the reference.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.callarix.holidays.viewmodel.OffersViewModel;

public class OffersFragmentBindingImpl extends OffersFragmentBinding {

  public OffersFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for one slot, for the root. No other ids are mapped and no includes are passed, hence
    // the null arguments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private OffersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. bindings[0] is the root, which is cast to ConstraintLayout on the next
    // line so its mapping tag can be cleared.
    super(bindingComponent, root, 0
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so later lookups for that view return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough to make hasPendingBindings report true until executeBindings
        // clears it.
        mDirtyFlags = 0x2L;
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
    // This is the only accepted variable id. For any other id the method returns false and
    // mViewModel is left unchanged.
    if (90 == variableId) {
      setViewModel((OffersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OffersViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this always returns false and never requests a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flags so hasPendingBindings returns false until invalidateAll sets them again.
      mDirtyFlags = 0;
    }
  }
  // dirty flags; non-zero means bindings are pending
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
