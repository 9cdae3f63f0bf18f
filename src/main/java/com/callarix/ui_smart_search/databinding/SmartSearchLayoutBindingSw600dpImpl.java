/*
 * Maps the inflated smart_search_layout tree into the fields of SmartSearchLayoutBinding, using
 * the same slot tables, slot order and dirty-flag logic as SmartSearchLayoutBindingImpl. The views
 * therefore respond identically: setIsCrossSell sets bit 0x2 and requests a rebind, invalidateAll
 * sets 0x8, and executeBindings turns either bit into visibilities for the background image, the
 * top view and the footer root. The footer binding is contained, so its invalidation, pending
 * state, lifecycle owner and execution follow this binding's. viewModel is kept but never read.
 */
package com.callarix.ui_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callarix.ui_smart_search.BR;
import com.callarix.ui_smart_search.R;
import com.callarix.ui_smart_search.viewmodel.SmartSearchViewModel;

public class SmartSearchLayoutBindingSw600dpImpl extends SmartSearchLayoutBinding {

  /**
   * Slot 1 (consParentLayout) holds the include of smart_search_footer_layout; its binding goes
   * into slot 5.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table for views found by id; slots 0 to 3 belong to the tagged views that the
   * constructor later untags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(37);
    sIncludes.setIncludes(1, 
            new String[] {"smart_search_footer_layout"},
            new int[] {5},
            new int[] {R.layout.smart_search_footer_layout});
    sViewsWithIds = new SparseIntArray();
    // The busy dialog's root goes to slot 4 and is wrapped in a BusyDialogBinding by the
    // constructor.
    sViewsWithIds.put(R.id.busyDialog, 4);
    sViewsWithIds.put(R.id.clRecentSearch, 6);
    sViewsWithIds.put(R.id.tvRecentSearch, 7);
    sViewsWithIds.put(R.id.tvRecentSearches, 8);
    sViewsWithIds.put(R.id.fromPanel, 9);
    sViewsWithIds.put(R.id.vSearchFrom, 10);
    sViewsWithIds.put(R.id.clFromError, 11);
    sViewsWithIds.put(R.id.ivFromError, 12);
    sViewsWithIds.put(R.id.tvFromError, 13);
    sViewsWithIds.put(R.id.toPanel, 14);
    sViewsWithIds.put(R.id.vToError, 15);
    sViewsWithIds.put(R.id.clToError, 16);
    sViewsWithIds.put(R.id.ivToError, 17);
    sViewsWithIds.put(R.id.tvToError, 18);
    sViewsWithIds.put(R.id.clLeavingNight, 19);
    sViewsWithIds.put(R.id.leavingPanel, 20);
    sViewsWithIds.put(R.id.verticalDivider, 21);
    sViewsWithIds.put(R.id.nightsPanel, 22);
    sViewsWithIds.put(R.id.vLeavingNight, 23);
    sViewsWithIds.put(R.id.ivLeavingError, 24);
    sViewsWithIds.put(R.id.tvLeavingError, 25);
    sViewsWithIds.put(R.id.ivNightsError, 26);
    sViewsWithIds.put(R.id.tvNightsError, 27);
    sViewsWithIds.put(R.id.groupLeaving, 28);
    sViewsWithIds.put(R.id.groupNights, 29);
    sViewsWithIds.put(R.id.guestsPanel, 30);
    sViewsWithIds.put(R.id.viewGuest, 31);
    sViewsWithIds.put(R.id.moreOptionPanel, 32);
    sViewsWithIds.put(R.id.viewMoreOption, 33);
    sViewsWithIds.put(R.id.frameSearchButtonHolder, 34);
    sViewsWithIds.put(R.id.btnSearchPanel, 35);
    sViewsWithIds.put(R.id.progressSearchView, 36);
  }

  /**
   * mapBindings traverses the root once and fills 37 slots, 0 through 36, from the tables above.
   */
  public SmartSearchLayoutBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  /**
   * The casts must follow SmartSearchLayoutBinding's parameter order exactly, or a
   * ClassCastException is thrown here. Passing 1 gives the footer local field id 0.
   */
  private SmartSearchLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[35]
        , (bindings[4] != null) ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[4]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[34]
        , (com.callarix.smart_search.view.widgets.SmartSearchFromToView) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[28]
        , (androidx.constraintlayout.widget.Group) bindings[29]
        , (com.callarix.smart_search.view.widgets.SmartSearchFromToView) bindings[30]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[17]
        , (com.callarix.ui_smart_search.ui.widgets.SmartSearchDateView) bindings[20]
        , (com.callarix.smart_search.view.widgets.SmartSearchFromToView) bindings[32]
        , (com.callarix.ui_smart_search.ui.widgets.SmartSearchNightsView) bindings[22]
        , (com.callarix.block_widget.Jet2PulseProgressIndicator) bindings[36]
        , (com.callarix.ui_smart_search.databinding.SmartSearchFooterLayoutBinding) bindings[5]
        , (com.callarix.smart_search.view.widgets.SmartSearchFromToView) bindings[14]
        , (com.callarix.block_widget.Jet2TextView) bindings[13]
        , (com.callarix.block_widget.Jet2TextView) bindings[25]
        , (com.callarix.block_widget.Jet2TextView) bindings[27]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.callarix.block_widget.Jet2TextView) bindings[18]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[33]
        );
    // Removes the tags used to locate these views during mapping.
    this.backgroundImageView.setTag(null);
    this.clTopView.setTag(null);
    this.consParentLayout.setTag(null);
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    // Registers the footer so its changes arrive in onFieldChange as id 0.
    setContainedBinding(this.smartSearchCarousalFooter);
    // Associates the root with this binding so it can be looked up from the view later.
    setRootTag(root);
    // Schedules the first pass, so visibilities are applied even when isCrossSell is never set.
    invalidateAll();
  }

  /**
   * Bit 0x8 is inside the 0xa test in executeBindings, so a full invalidation recomputes the
   * visibilities. Example: if isCrossSell is still null, it unboxes to false, giving a GONE
   * background and a VISIBLE top view and footer.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The footer is invalidated too, so it also recomputes its own expressions.
    smartSearchCarousalFooter.invalidateAll();
    requestRebind();
  }

  /**
   * True if this binding or the footer still has work queued; the footer check happens after the
   * lock is released.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (smartSearchCarousalFooter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Routes the value by BR id; unknown ids return false, and a wrongly typed value fails at the
   * cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.isCrossSell == variableId) {
      setIsCrossSell((Boolean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((SmartSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets 0x2, notifies observers and requests a rebind; the views change only when executeBindings
   * runs.
   */
  @Override
  public void setIsCrossSell(@Nullable Boolean IsCrossSell) {
    this.mIsCrossSell = IsCrossSell;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isCrossSell);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SmartSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  /**
   * Hands the same owner to the footer so its observers share this lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    smartSearchCarousalFooter.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only id 0, the footer, is observed; every other id returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSmartSearchCarousalFooter((com.callarix.ui_smart_search.databinding.SmartSearchFooterLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets 0x1. Because 0x1 falls outside 0xa, it keeps a pass
   * pending without altering any view here.
   */
  private boolean onChangeSmartSearchCarousalFooter(com.callarix.ui_smart_search.databinding.SmartSearchFooterLayoutBinding SmartSearchCarousalFooter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Taking and zeroing the flags inside the lock means a concurrent setter's bit lands in the next
   * pass rather than being erased.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isCrossSell = mIsCrossSell;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsCrossSell = false;
    int isCrossSellViewVisibleViewGone = 0;
    int ivDefaultIsCrossSellGoneIvCrossSellIsCrossSellVisibleIvCrossSellVisible = 0;

    // 0xa is 0x2 (isCrossSell changed) plus 0x8 (full invalidation); any other combination skips
    // the recomputation.
    if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isCrossSell)
            androidxDatabindingViewDataBindingSafeUnboxIsCrossSell = androidx.databinding.ViewDataBinding.safeUnbox(isCrossSell);
        // The branch bits set below stay in the local copy only.
        if((dirtyFlags & 0xaL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsCrossSell) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isCrossSell) ? View.GONE : View.VISIBLE
            ivDefaultIsCrossSellGoneIvCrossSellIsCrossSellVisibleIvCrossSellVisible = ((androidxDatabindingViewDataBindingSafeUnboxIsCrossSell) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isCrossSell) ? View.VISIBLE : View.GONE
            isCrossSellViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxIsCrossSell) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: isCrossSell true shows the background and hides clTopView and the footer root;
    // false or null does the opposite.
    if ((dirtyFlags & 0xaL) != 0) {
        this.backgroundImageView.setVisibility(isCrossSellViewVisibleViewGone);
        this.clTopView.setVisibility(ivDefaultIsCrossSellGoneIvCrossSellIsCrossSellVisibleIvCrossSellVisible);
        this.smartSearchCarousalFooter.getRoot().setVisibility(ivDefaultIsCrossSellGoneIvCrossSellIsCrossSellVisibleIvCrossSellVisible);
    }
    // Runs the footer's own pending bindings after this binding's.
    executeBindingsOn(smartSearchCarousalFooter);
  }
  // dirty flags: 0x1 smartSearchCarousalFooter, 0x2 isCrossSell, 0x8 invalidate all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
