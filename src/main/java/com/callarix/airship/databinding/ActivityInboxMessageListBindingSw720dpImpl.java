/*
 * Binds the inbox message list screen for the sw720dp resource variant. The static include and id
 * tables let mapBindings fill a 20-slot array holding five included sub-layouts and thirteen views
 * found by id, and the private constructor passes those slots to the parent. One long dirty mask
 * links onFieldChange, invalidateAll, hasPendingBindings and executeBindings, with bits 0–4 for
 * the included bindings and bit 5 for a whole refresh. Most overrides repeat each call on all five
 * included bindings so that they stay in step with this one.
 */
package com.callarix.airship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInboxMessageListBindingSw720dpImpl extends ActivityInboxMessageListBinding {

    /**
     * Lists the five include tags found under slot 1, the LinearLayout. Names, target slots 2–6
     * and layout resources line up by index; for example, myjet2_inbox_login_layout goes to slot
     * 6. The count of 20 has to equal the array size given to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding tag to a fixed array slot from 7 to 19; for example,
     * toolbar is slot 7 and swipe_container is slot 17.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"all_message_layout", "flight_holiday_message_layout", "myjet2_turn_inbox_on_layout", "myjet2_inbox_offer_layout", "myjet2_inbox_login_layout"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.callarix.airship.R.layout.all_message_layout,
                com.callarix.airship.R.layout.flight_holiday_message_layout,
                com.callarix.airship.R.layout.myjet2_turn_inbox_on_layout,
                com.callarix.airship.R.layout.myjet2_inbox_offer_layout,
                com.callarix.airship.R.layout.myjet2_inbox_login_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.airship.R.id.toolbar, 7);
        sViewsWithIds.put(com.callarix.airship.R.id.inboxDivider, 8);
        sViewsWithIds.put(com.callarix.airship.R.id.filterView, 9);
        sViewsWithIds.put(com.callarix.airship.R.id.chipGroupFilter, 10);
        sViewsWithIds.put(com.callarix.airship.R.id.filterAll, 11);
        sViewsWithIds.put(com.callarix.airship.R.id.filterTripBooking, 12);
        sViewsWithIds.put(com.callarix.airship.R.id.filterMyjet2, 13);
        sViewsWithIds.put(com.callarix.airship.R.id.filterHoliday, 14);
        sViewsWithIds.put(com.callarix.airship.R.id.filterFlight, 15);
        sViewsWithIds.put(com.callarix.airship.R.id.filterTrip, 16);
        sViewsWithIds.put(com.callarix.airship.R.id.swipe_container, 17);
        sViewsWithIds.put(com.callarix.airship.R.id.offerComposeView, 18);
        sViewsWithIds.put(com.callarix.airship.R.id.inboxListView, 19);
    }

    /**
     * Runs mapBindings over the root once, producing the 20-element array that the private
     * constructor unpacks.
     */
    public ActivityInboxMessageListBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 sizes the local observed-field storage and matches onFieldChange's cases 0–4. Each
     * argument is a slot cast to the type the parent takes, except for one argument passed as
     * null.
     */
    private ActivityInboxMessageListBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (com.callarix.airship.databinding.AllMessageLayoutBinding) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.callarix.airship.databinding.FlightHolidayMessageLayoutBinding) bindings[3]
            , null
            , (com.callarix.airship.databinding.Myjet2TurnInboxOnLayoutBinding) bindings[4]
            , (com.callarix.airship.databinding.Myjet2InboxLoginLayoutBinding) bindings[6]
            , (com.callarix.airship.databinding.Myjet2InboxOfferLayoutBinding) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        // Registers this binding as the container of the included binding, so the child's rebind
        // requests are routed through it.
        setContainedBinding(this.inboxAllMessageLayout);
        setContainedBinding(this.inboxNoMessageLayout);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.myJet2InboxOnLayout);
        setContainedBinding(this.myJet2LoginLayout);
        setContainedBinding(this.myJet2OfferLayout);
        // Attaches this binding to the root view for later lookup. invalidateAll then queues the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 replaces whatever was in the mask. It is the only bit not tied to an
                // include, and the includes get their own invalidateAll calls below.
                mDirtyFlags = 0x20L;
        }
        inboxAllMessageLayout.invalidateAll();
        inboxNoMessageLayout.invalidateAll();
        myJet2InboxOnLayout.invalidateAll();
        myJet2OfferLayout.invalidateAll();
        myJet2LoginLayout.invalidateAll();
        // Queues executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * Returns true when this mask is nonzero or when any included binding still has work. The
     * all-ones starting mask makes this true until the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inboxAllMessageLayout.hasPendingBindings()) {
            return true;
        }
        if (inboxNoMessageLayout.hasPendingBindings()) {
            return true;
        }
        if (myJet2InboxOnLayout.hasPendingBindings()) {
            return true;
        }
        if (myJet2OfferLayout.hasPendingBindings()) {
            return true;
        }
        if (myJet2LoginLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports success for any variable id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner, null included, to all five included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inboxAllMessageLayout.setLifecycleOwner(lifecycleOwner);
        inboxNoMessageLayout.setLifecycleOwner(lifecycleOwner);
        myJet2InboxOnLayout.setLifecycleOwner(lifecycleOwner);
        myJet2OfferLayout.setLifecycleOwner(lifecycleOwner);
        myJet2LoginLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only a BR._all change on one of the five includes marks it dirty. For example, localFieldId
     * 0 with BR._all ORs in 0x1, so a cleared mask becomes 0x1 and hasPendingBindings returns
     * true. Other field ids, and local ids above 4, return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // inboxAllMessageLayout
                if (fieldId == com.callarix.airship.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // myJet2LoginLayout
                if (fieldId == com.callarix.airship.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // myJet2InboxOnLayout
                if (fieldId == com.callarix.airship.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // myJet2OfferLayout
                if (fieldId == com.callarix.airship.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                // inboxNoMessageLayout
                if (fieldId == com.callarix.airship.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Zeroes the mask before the include passes, so a change made during them is kept as a new
     * bit.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(inboxAllMessageLayout);
        executeBindingsOn(inboxNoMessageLayout);
        executeBindingsOn(myJet2InboxOnLayout);
        executeBindingsOn(myJet2OfferLayout);
        executeBindingsOn(myJet2LoginLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inboxAllMessageLayout
        flag 1 (0x2L): myJet2LoginLayout
        flag 2 (0x4L): myJet2InboxOnLayout
        flag 3 (0x8L): myJet2OfferLayout
        flag 4 (0x10L): inboxNoMessageLayout
        flag 5 (0x20L): null
    flag mapping end*/
}
