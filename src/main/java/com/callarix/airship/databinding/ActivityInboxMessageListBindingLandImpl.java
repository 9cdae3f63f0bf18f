/*
 * Turns the inflated activity_inbox_message_list view tree into the typed fields of
 * ActivityInboxMessageListBinding for the configuration that has an lnrFilter container but no
 * filterMyjet2 chip. A 20-slot array built by mapBindings is cast into the parent constructor, and
 * the five included layouts become child bindings. The shared dirtyFlags field uses bits 0x1 to
 * 0x10 for children and 0x20 for a full invalidate, all under a lock on this. Binding work
 * consists only of forwarding to the children.
 */
package com.callarix.airship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callarix.airship.BR;
import com.callarix.airship.R;

public class ActivityInboxMessageListBindingLandImpl extends ActivityInboxMessageListBinding {

    /**
     * Holds the included-layout table: the view at slot 1 hosts includes at slots 2 to 6. The
     * count 20 equals the array size mapBindings is asked for.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The names, slots and layout ids are matched by index, so "myjet2_inbox_login_layout"
        // lands in slot 6 and becomes myJet2LoginLayout.
        sIncludes.setIncludes(1,
            new String[] {"all_message_layout", "flight_holiday_message_layout", "myjet2_turn_inbox_on_layout", "myjet2_inbox_offer_layout", "myjet2_inbox_login_layout"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.all_message_layout, R.layout.flight_holiday_message_layout, R.layout.myjet2_turn_inbox_on_layout, R.layout.myjet2_inbox_offer_layout, R.layout.myjet2_inbox_login_layout});
        // Id-to-slot table for views 7 to 19. Slots 0 and 1 are found through tags, which the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.inboxDivider, 8);
        // lnrFilter takes slot 9 here, which shifts filterView and chipGroupFilter to 10 and 11.
        // There is no filterMyjet2 entry, so that field is passed as null.
        sViewsWithIds.put(R.id.lnrFilter, 9);
        sViewsWithIds.put(R.id.filterView, 10);
        sViewsWithIds.put(R.id.chipGroupFilter, 11);
        sViewsWithIds.put(R.id.filterAll, 12);
        sViewsWithIds.put(R.id.filterTripBooking, 13);
        sViewsWithIds.put(R.id.filterHoliday, 14);
        sViewsWithIds.put(R.id.filterFlight, 15);
        sViewsWithIds.put(R.id.filterTrip, 16);
        sViewsWithIds.put(R.id.swipe_container, 17);
        sViewsWithIds.put(R.id.offerComposeView, 18);
        sViewsWithIds.put(R.id.inboxListView, 19);
    }

    /**
     * mapBindings scans the root view and fills the array with up to 20 views or bindings that the
     * private constructor reads.
     */
    public ActivityInboxMessageListBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 sets aside one local field per included binding, and these are addressed later by
     * localFieldId 0 to 4. Every slot is cast to a fixed type, so a layout with a different view
     * type fails here.
     */
    private ActivityInboxMessageListBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[14]
            , null
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (com.callarix.airship.databinding.AllMessageLayoutBinding) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.callarix.airship.databinding.FlightHolidayMessageLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.callarix.airship.databinding.Myjet2TurnInboxOnLayoutBinding) bindings[4]
            , (com.callarix.airship.databinding.Myjet2InboxLoginLayoutBinding) bindings[6]
            , (com.callarix.airship.databinding.Myjet2InboxOfferLayoutBinding) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        // Each setContainedBinding links a child so that child changes flow into onFieldChange and
        // the child is rebound with this binding.
        setContainedBinding(this.inboxAllMessageLayout);
        setContainedBinding(this.inboxNoMessageLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.myJet2InboxOnLayout);
        setContainedBinding(this.myJet2LoginLayout);
        setContainedBinding(this.myJet2OfferLayout);
        // initialize root tag
        setRootTag(root);
        // finish binding
        invalidateAll();
    }

    /**
     * Sets dirtyFlags to 0x20 (overwriting the all-ones start value), invalidates all five
     * children, and then asks for a single rebind.
     */
    @Override
    public void invalidateAll() {
        // Takes the same lock the onChange methods use when they OR bits into dirtyFlags.
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        inboxAllMessageLayout.invalidateAll();
        inboxNoMessageLayout.invalidateAll();
        myJet2InboxOnLayout.invalidateAll();
        myJet2OfferLayout.invalidateAll();
        myJet2LoginLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding is dirty or any child is. Only the dirtyFlags read is
     * done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
     * Resets its own flags and then has each child execute its pending bindings, since this
     * binding evaluates no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(inboxAllMessageLayout);
        executeBindingsOn(inboxNoMessageLayout);
        executeBindingsOn(myJet2InboxOnLayout);
        executeBindingsOn(myJet2OfferLayout);
        executeBindingsOn(myJet2LoginLayout);
    }

    /**
     * Returns true for every variable id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Pushes the lifecycle owner down to every child after setting it on this binding.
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
     * Maps localFieldId to a child: 0 all messages, 1 login, 2 turn-inbox-on, 3 offer, 4
     * no-message. Unknown ids give false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInboxAllMessageLayout((com.callarix.airship.databinding.AllMessageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMyJet2LoginLayout((com.callarix.airship.databinding.Myjet2InboxLoginLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMyJet2InboxOnLayout((com.callarix.airship.databinding.Myjet2TurnInboxOnLayoutBinding) object, fieldId);
            case 3 :
                return onChangeMyJet2OfferLayout((com.callarix.airship.databinding.Myjet2InboxOfferLayoutBinding) object, fieldId);
            case 4 :
                return onChangeInboxNoMessageLayout((com.callarix.airship.databinding.FlightHolidayMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a BR._all change from the all-messages child and returns true. Any
     * narrower field change is ignored.
     */
    private boolean onChangeInboxAllMessageLayout(com.callarix.airship.databinding.AllMessageLayoutBinding InboxAllMessageLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyJet2LoginLayout(com.callarix.airship.databinding.Myjet2InboxLoginLayoutBinding MyJet2LoginLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyJet2InboxOnLayout(com.callarix.airship.databinding.Myjet2TurnInboxOnLayoutBinding MyJet2InboxOnLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyJet2OfferLayout(com.callarix.airship.databinding.Myjet2InboxOfferLayoutBinding MyJet2OfferLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change here sets 0x10, the highest per-child bit, which sits just below the 0x20
     * used by invalidateAll.
     */
    private boolean onChangeInboxNoMessageLayout(com.callarix.airship.databinding.FlightHolidayMessageLayoutBinding InboxNoMessageLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
