/*
 * Maps the inflated smart_search_layout tree into the fields of SmartSearchLayoutBinding, then
 * keeps three views in step with isCrossSell through a dirty-flag bitmask. Setters set bits and
 * request a rebind; executeBindings later copies and clears the bits under the lock and applies
 * the visibilities. The included footer is registered as a contained binding, so invalidation,
 * pending checks, the lifecycle owner and execution all cascade to it. viewModel is only stored,
 * and nothing here reads it.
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

public class SmartSearchLayoutBindingImpl extends SmartSearchLayoutBinding {

  /**
   * Records that slot 1 (consParentLayout) includes smart_search_footer_layout, whose binding
   * mapBindings puts in slot 5.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots for views found by id; slots 0 to 3 are not listed because those views
   * are the tagged ones whose tags the constructor clears.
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
    // Slot 4 holds the busy dialog's root view, which the constructor wraps in its own binding.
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
   * mapBindings walks the root tree once and fills a 37-element array, indices 0 to 36, using the
   * two tables above.
   */
  public SmartSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot is cast to the type of the matching superclass parameter, so this argument order
   * must line up with SmartSearchLayoutBinding's constructor; a mismatch throws ClassCastException
   * here. The 1 reserves local field id 0 for the footer.
   */
  private SmartSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Clears the tags that mapBindings used to find these views, leaving their tags free.
    this.backgroundImageView.setTag(null);
    this.clTopView.setTag(null);
    this.consParentLayout.setTag(null);
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    // Registers the footer so its changes reach onFieldChange with id 0.
    setContainedBinding(this.smartSearchCarousalFooter);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Forces a first pass so the visibilities are applied even if no variable is ever set.
    invalidateAll();
  }

  /**
   * Assigning 0x8 alone is enough because 0x8 falls inside the 0xa mask in executeBindings. With
   * mIsCrossSell still null, the next pass unboxes false: the background is GONE, and the top view
   * and footer are VISIBLE.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    smartSearchCarousalFooter.invalidateAll();
    requestRebind();
  }

  /**
   * Reports true while either this binding or the footer has bits waiting; the footer is asked
   * outside the lock.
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
   * Dispatches by BR id. An unknown id returns false, and a value of the wrong type throws
   * ClassCastException at the cast.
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
   * The views change only later in executeBindings, so reading visibility right after this call
   * still shows the old state.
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

  /**
   * Keeps the reference only: no dirty bit, no notification and no rebind request.
   */
  @Override
  public void setViewModel(@Nullable SmartSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  /**
   * Passes the owner on so the footer's observers follow the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    smartSearchCarousalFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSmartSearchCarousalFooter((com.callarix.ui_smart_search.databinding.SmartSearchFooterLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets 0x1. That bit lies outside the 0xa mask, so it keeps
   * hasPendingBindings true until the next pass but updates no view here.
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
   * Copies and clears the flags under the lock, so a setter that runs during this pass sets bits
   * for the next pass instead of being lost.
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

    // 0xa combines 0x2 (isCrossSell changed) with 0x8 (invalidate all).
    if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isCrossSell)
            androidxDatabindingViewDataBindingSafeUnboxIsCrossSell = androidx.databinding.ViewDataBinding.safeUnbox(isCrossSell);
        // These extra bits go only into the local copy and never back into mDirtyFlags.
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
    // Example: true gives a VISIBLE background with clTopView and the footer root GONE; false or
    // null gives the reverse.
    if ((dirtyFlags & 0xaL) != 0) {
        this.backgroundImageView.setVisibility(isCrossSellViewVisibleViewGone);
        this.clTopView.setVisibility(ivDefaultIsCrossSellGoneIvCrossSellIsCrossSellVisibleIvCrossSellVisible);
        this.smartSearchCarousalFooter.getRoot().setVisibility(ivDefaultIsCrossSellGoneIvCrossSellIsCrossSellVisibleIvCrossSellVisible);
    }
    // Then lets the footer run its own pending bindings.
    executeBindingsOn(smartSearchCarousalFooter);
  }
  // dirty flags: 0x1 smartSearchCarousalFooter, 0x2 isCrossSell, 0x8 invalidate all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
