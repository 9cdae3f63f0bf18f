/*
 * Implements the hub menu list binding over an inflated hierarchy. Construction maps the root and
 * three id'd children into an array, wraps the header and loader children in their own bindings,
 * and marks the binding dirty. Variable writes arrive either through the typed setters or through
 * setVariable, which routes a BR id to the matching setter. Each setter only stores its value, and
 * executeBindings just clears the dirty flag, so no variable reaches a view from this class.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.holidays.ui_myjet2_account.BR;
import com.callarix.holidays.ui_myjet2_account.R;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;

public class Myjet2HubMenuListBindingImpl extends Myjet2HubMenuListBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These are slots 1 to 3. Slot 0 is the root ConstraintLayout, so the array size passed to
    // mapBindings is 4.
    sViewsWithIds.put(R.id.headerView, 1);
    sViewsWithIds.put(R.id.loader, 2);
    sViewsWithIds.put(R.id.myJet2HubListComposeView, 3);
  }

  /**
   * Nonzero while a rebind is pending; it is read and written only under this instance's lock.
   */
  public long mDirtyFlags = -1L;

  public Myjet2HubMenuListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private Myjet2HubMenuListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each nested binding is built only when its slot was filled; an empty slot yields null for
    // that field.
    super(bindingComponent, root, 0
        , bindings[1] != null ? Myjet2ToolbarBinding.bind((android.view.View) bindings[1]) : null
        , bindings[2] != null ? BusyDialogBinding.bind((android.view.View) bindings[2]) : null
        , (androidx.compose.ui.platform.ComposeView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root's tag left from inflation before setRootTag stores this binding on it.
    this.pConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is nonzero, so hasPendingBindings returns true until executeBindings sets the flag
        // back to 0.
        mDirtyFlags = 0x20L;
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
    // Returns false only for an id not matched below, telling the caller this layout has no such
    // variable. A null value passes the cast and is stored, but a value of the wrong type for a
    // known id throws ClassCastException.
    boolean variableSet = true;
    if (BR.userEmailInitial == variableId) {
      setUserEmailInitial((String) variable);
    }
    else if (BR.userEmail == variableId) {
      setUserEmail((String) variable);
    }
    else if (BR.accountSectionAccessibility == variableId) {
      setAccountSectionAccessibility((String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MyJet2AccountViewModel) variable);
    }
    else if (BR.userName == variableId) {
      setUserName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccountSectionAccessibility(@Nullable String AccountSectionAccessibility) {
    this.mAccountSectionAccessibility = AccountSectionAccessibility;
  }

  @Override
  public void setUserEmail(@Nullable String UserEmail) {
    this.mUserEmail = UserEmail;
  }

  @Override
  public void setUserEmailInitial(@Nullable String UserEmailInitial) {
    this.mUserEmailInitial = UserEmailInitial;
  }

  @Override
  public void setUserName(@Nullable String UserName) {
    this.mUserName = UserName;
  }

  @Override
  public void setViewModel(@Nullable MyJet2AccountViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Because clearing happens under the lock, a concurrent invalidateAll either lands first and
      // is cleared here, or lands after and stays pending.
      mDirtyFlags = 0;
    }
  }
}
