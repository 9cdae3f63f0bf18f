/*
 * Binds the smart search screen layout to its views and keeps one piece of display state, the
 * cross-sell flag, in step with them. Construction maps the inflated tree into a 37-slot array. It
 * passes the typed views and the included footer binding to the base class, then calls
 * invalidateAll so the first pass binds everything. Setters and footer change callbacks set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * same lock and applies the visibility changes. The footer is a contained child binding, so
 * invalidation, pending checks, lifecycle owner and execution are each forwarded to it.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callarix.ui_smart_search.BR;
import com.callarix.ui_smart_search.R;

public class SmartSearchLayoutBindingSw720dpImpl extends SmartSearchLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Tells mapBindings that slot 1 of the 37-slot array hosts an include. The tree placed at
        // slot 5 is the footer layout, which mapBindings binds as its own child binding rather
        // than storing it as a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1,
                new String[]{"smart_search_footer_layout"},
                new int[]{5},
                new int[]{R.layout.smart_search_footer_layout});
        // Maps each view id to its slot in the bindings array, and the constructor must read each
        // view from that same slot. For example, R.id.btnSearchPanel is slot 35 and becomes the
        // Button argument. Slots 0 to 3 are not listed here; they are found through their binding
        // tags, which is why the constructor clears exactly those tags.
        sViewsWithIds = new android.util.SparseIntArray();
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

    // dirty flag
    public long mDirtyFlags = -1;

    public SmartSearchLayoutBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 37-element array using sIncludes and
        // sViewsWithIds, with the footer binding placed at slot 5. It then hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private SmartSearchLayoutBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the footer binding is watched, as
        // local field id 0 in onFieldChange. Slot 4 is wrapped with BusyDialogBinding.bind only
        // when it is non-null, so busyDialog is null if that view is absent from the inflated
        // tree.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[35]
                , bindings[4] != null ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[4]) : null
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
        // Clears the binding tags on the views that were located by tag, once those views have
        // been captured in fields.
        this.backgroundImageView.setTag(null);
        this.clTopView.setTag(null);
        this.consParentLayout.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Registers the footer as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.smartSearchCarousalFooter);
        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // Sets the initial dirty bits, so the first executeBindings applies the cross-sell
        // visibility even if setIsCrossSell is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits are 0x1 for a footer change, 0x2 for isCrossSell set, and 0x8 for a full
            // invalidation. Assigning rather than OR-ing drops any other bits. That loses nothing,
            // because 0x8 alone makes executeBindings recompute every visibility.
            mDirtyFlags = 0x8L;
        }
        // The footer is invalidated too, so a full rebind also refreshes the included layout.
        smartSearchCarousalFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending when any local bit is set or when the footer still has work, because
            // executeBindings runs the footer's bindings as part of this pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smartSearchCarousalFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for isCrossSell and viewModel. The casts throw ClassCastException if
        // the value has another type, while null is passed through to the setter.
        boolean variableSet = true;
        if (BR.isCrossSell == variableId) {
            setIsCrossSell((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_smart_search.viewmodel.SmartSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsCrossSell(@Nullable Boolean isCrossSell) {
        // null is stored as is and is later read as false by safeUnbox. The field is written
        // before the dirty bit is set, so executeBindings, which reads mIsCrossSell after taking
        // the bits under the lock, sees the new value.
        this.mIsCrossSell = isCrossSell;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's isCrossSell property, then schedules the rebind
        // that will act on bit 0x2.
        notifyPropertyChanged(BR.isCrossSell);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_smart_search.viewmodel.SmartSearchViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included footer uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        smartSearchCarousalFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the footer binding, the one field counted in the constructor. Any other
        // id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSmartSearchCarousalFooter((com.callarix.ui_smart_search.databinding.SmartSearchFooterLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSmartSearchCarousalFooter(com.callarix.ui_smart_search.databinding.SmartSearchFooterLayoutBinding SmartSearchCarousalFooter, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1, and returning true reports that a
        // rebind is needed. Bit 0x1 lies outside the 0xa mask, so by itself it changes no
        // visibility; the pass it triggers only runs the footer's own bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMIsCrossSellViewVISIBLEViewGONE = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isCrossSell = mIsCrossSell;

        int androidxDatabindingViewDataBindingSafeUnboxMIsCrossSellViewVISIBLEViewGONE1 = 0;
        // 0xa is 0x2 | 0x8, so visibilities are recomputed only after setIsCrossSell or a full
        // invalidation. safeUnbox turns null into false. With isCrossSell true, the background is
        // VISIBLE and the top view and footer are GONE; null or false gives the reverse.
        if ((dirtyFlags & 0xaL) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(mIsCrossSell)
            boolean androidxDatabindingViewDataBindingSafeUnboxMIsCrossSell = androidx.databinding.ViewDataBinding.safeUnbox(isCrossSell);
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxMIsCrossSell) {
                    dirtyFlags |= 0xa0L;
                } else {
                    dirtyFlags |= 0x50L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(mIsCrossSell) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxMIsCrossSellViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMIsCrossSell) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(mIsCrossSell) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxMIsCrossSellViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxMIsCrossSell) ?
                    (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The background image is shown exactly when the top view and footer are hidden, so
            // after each pass only one of the two is on screen.
            this.backgroundImageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsCrossSellViewVISIBLEViewGONE1);
            this.clTopView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsCrossSellViewVISIBLEViewGONE);
            this.smartSearchCarousalFooter.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsCrossSellViewVISIBLEViewGONE);
        }
        // Runs the footer's pending bindings on every pass, whether or not any local bits were
        // set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(smartSearchCarousalFooter);
    }

}
