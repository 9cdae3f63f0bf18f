/*
 * Wires the single home panel layout to its view fields, including three nested bindings for
 * included shimmer layouts. Construction maps fourteen slots, builds the busy dialog binding from
 * its raw view, registers the three nested bindings as contained, then invalidates everything. The
 * dirty word carries bit 0x1 for the inspiration shimmer binding, 0x2 for the inspiration image
 * shimmer binding and 0x8 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call to the nested bindings after handling
 * their own state.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_homescreen.BR;

public class SingleHomepanelLayoutBindingImpl extends SingleHomepanelLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Each setIncludes call names a parent slot, the included layout and the slot its binding
    // lands in. The view at slot 2 holds homepage_shimmer_layout, whose binding goes to slot 6;
    // slot 3 feeds slot 7 and slot 4 feeds slot 8.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(2, 
        new String[] {"homepage_shimmer_layout"},
        new int[] {6},
        new int[] {com.callarix.ui_homescreen.R.layout.homepage_shimmer_layout});
    sIncludes.setIncludes(3, 
        new String[] {"homepage_inspiration_shimmer_layout"},
        new int[] {7},
        new int[] {com.callarix.ui_homescreen.R.layout.homepage_inspiration_shimmer_layout});
    sIncludes.setIncludes(4, 
        new String[] {"homepage_inspiration_image_shimmer_layout"},
        new int[] {8},
        new int[] {com.callarix.ui_homescreen.R.layout.homepage_inspiration_image_shimmer_layout});
    // Slots 5 and 9 to 13 are found by id; slots 0 to 4 are not listed and carry tags that the
    // constructor later clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.callarix.ui_homescreen.R.id.busyDialog, 5);
    sViewsWithIds.put(com.callarix.ui_homescreen.R.id.parentRecyclerView, 9);
    sViewsWithIds.put(com.callarix.ui_homescreen.R.id.lShimmerEffect, 10);
    sViewsWithIds.put(com.callarix.ui_homescreen.R.id.lInspirationShimmerEffect, 11);
    sViewsWithIds.put(com.callarix.ui_homescreen.R.id.lInspirationImageShimmerEffect, 12);
    sViewsWithIds.put(com.callarix.ui_homescreen.R.id.deleteShortlistPopupComposeView, 13);
  }

  /**
   * Binding of the homepage_shimmer_layout include in slot 6; it has no field in the base class,
   * so it is kept here.
   */
  @Nullable
  public final HomepageShimmerLayoutBinding mboundView6;

  public SingleHomepanelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private SingleHomepanelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observed-field slots, used as ids 0 and 1 in onFieldChange. Slot 5 holds
    // a plain view, so the busy dialog binding is built from it here and stays null when that slot
    // is empty.
    super(bindingComponent, root, 2
        , bindings[5] != null ? BusyDialogBinding.bind((View) bindings[5]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.compose.ui.platform.ComposeView) bindings[13]
        , (HomepageInspirationImageShimmerLayoutBinding) bindings[8]
        , (HomepageInspirationShimmerLayoutBinding) bindings[7]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
        );
    this.clHomePage.setTag(null);
    // Registering each nested binding as contained routes its rebind requests through this parent.
    setContainedBinding(this.inspirationImageLayout);
    setContainedBinding(this.inspirationLayout);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView6 = (HomepageShimmerLayoutBinding) bindings[6];
    setContainedBinding(this.mboundView6);
    this.smInspirationImageShimmerLayout.setTag(null);
    this.smInspirationShimmerLayout.setTag(null);
    this.smShimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x8, apart from the two nested-field bits; a later image-layout change would
        // turn it into 0xA.
        mDirtyFlags = 0x8L;
    }
    // Nested bindings keep their own dirty state, so each is invalidated explicitly before the
    // rebind is scheduled.
    mboundView6.invalidateAll();
    inspirationLayout.invalidateAll();
    inspirationImageLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after this binding's own flag; pending work in any nested binding makes the whole
    // layout pending.
    if (mboundView6.hasPendingBindings()) {
        return true;
    }
    if (inspirationLayout.hasPendingBindings()) {
        return true;
    }
    if (inspirationImageLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Nested bindings get the same owner so they observe on the same lifecycle as this one.
    mboundView6.setLifecycleOwner(lifecycleOwner);
    inspirationLayout.setLifecycleOwner(lifecycleOwner);
    inspirationImageLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false, so the caller knows it was
    // not consumed.
    if (BR.viewModel == variableId) {
      setViewModel((com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel ViewModel) {
    // Stores the model without touching mDirtyFlags or requesting a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids follow the flag mapping: 0 is inspirationLayout and 1 is inspirationImageLayout;
    // other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeInspirationLayout((com.callarix.ui_homescreen.databinding.HomepageInspirationShimmerLayoutBinding) object, fieldId);
      case 1 :
        return onChangeInspirationImageLayout((com.callarix.ui_homescreen.databinding.HomepageInspirationImageShimmerLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInspirationLayout(com.callarix.ui_homescreen.databinding.HomepageInspirationShimmerLayoutBinding InspirationLayout, int fieldId) {
    // Only a whole-object change, BR._all, counts; a single-property change leaves the flags as
    // they were and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInspirationImageLayout(com.callarix.ui_homescreen.databinding.HomepageInspirationImageShimmerLayoutBinding InspirationImageLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Same rule as for the inspiration layout, but it records bit 0x2.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the nested bindings run, so a change raised while they run sets a
      // fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    // Runs each nested binding's pending work now, in the order shimmer, inspiration, inspiration
    // image.
    executeBindingsOn(mboundView6);
    executeBindingsOn(inspirationLayout);
    executeBindingsOn(inspirationImageLayout);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inspirationLayout
      flag 1 (0x2L): inspirationImageLayout
    flag mapping end*/
}
