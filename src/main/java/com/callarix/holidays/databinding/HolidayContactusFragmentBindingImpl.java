/*
 * Concrete binding for holiday_contactus_fragment that owns four included layout bindings and
 * keeps them in step with itself. mapBindings fills nine slots and creates the included bindings
 * from sIncludes; the constructor marks each one as contained in this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the four children.
 * onFieldChange turns a field-0 change reported by local field n into bit n of mDirtyFlags, and a
 * later executeBindings clears the flags and runs each child's pending bindings.
 */
package com.callarix.holidays.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

public class HolidayContactusFragmentBindingImpl extends HolidayContactusFragmentBinding {

    /**
     * The included layouts sit inside slot 1 (clParentLayout) and are stored as bindings in slots
     * 2 to 5 in the listed order. For example, slot 2 holds contact_us_faqs_layout and slot 5
     * holds contact_us_flights_buttons_section.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"contact_us_faqs_layout", "contact_us_buttons_section", "flight_faq_item", "contact_us_flights_buttons_section"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.contact_us_faqs_layout,
                R.layout.contact_us_buttons_section,
                R.layout.flight_faq_item,
                R.layout.contact_us_flights_buttons_section});
        // Plain views found by id take slots 6 to 8; slot 0 is the NestedScrollView root and slot
        // 1 is clParentLayout, which gives the array size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvSubTitle, 7);
        sViewsWithIds.put(R.id.rvFlightsOverseasContacts, 8);
    }

    public HolidayContactusFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HolidayContactusFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, numbered 0 to 3
        // in onFieldChange. The casts must agree with sIncludes; for example, slot 3 holds
        // contact_us_buttons_section and is cast to ContactUsButtonsSectionBinding.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[1]
            , (ContactUsButtonsSectionBinding) bindings[3]
            , (ContactUsFaqsLayoutBinding) bindings[2]
            , (ContactUsFlightsButtonsSectionBinding) bindings[5]
            , (FlightFaqItemBinding) bindings[4]
            , (RecyclerView) bindings[8]
            , (Jet2TextView) bindings[7]
            , (Jet2TextView) bindings[6]
            );
        this.clParentLayout.setTag(null);
        // Each included binding is marked as contained in this one, so a rebind request from a
        // child is forwarded up to this binding instead of being scheduled on its own.
        setContainedBinding(this.includeButtonsLayout);
        setContainedBinding(this.includeFaqLayout);
        setContainedBinding(this.includeFlightExistingBooking);
        setContainedBinding(this.includeFlightFaqs);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 4 alone, the bit tied to no included binding, then invalidates each
                // child, so the whole tree reports pending work until the next executeBindings.
                mDirtyFlags = 0x10L;
        }
        includeFaqLayout.invalidateAll();
        includeButtonsLayout.invalidateAll();
        includeFlightFaqs.invalidateAll();
        includeFlightExistingBooking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in turn, returning on the first one with
        // pending work; a change pending in any included layout therefore keeps this binding
        // pending.
        if (includeFaqLayout.hasPendingBindings()) {
            return true;
        }
        if (includeButtonsLayout.hasPendingBindings()) {
            return true;
        }
        if (includeFlightFaqs.hasPendingBindings()) {
            return true;
        }
        if (includeFlightExistingBooking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to each included binding as well, because each child observes
        // LiveData through its own lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeFaqLayout.setLifecycleOwner(lifecycleOwner);
        includeButtonsLayout.setLifecycleOwner(lifecycleOwner);
        includeFlightFaqs.setLifecycleOwner(lifecycleOwner);
        includeFlightExistingBooking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: onFieldChange(2, binding, 0) reaches onChangeIncludeFlightFaqs, sets 0x4 and
        // returns true; any localFieldId outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFlightExistingBooking((ContactUsFlightsButtonsSectionBinding) object, fieldId);
            case 1 :
                return onChangeIncludeButtonsLayout((ContactUsButtonsSectionBinding) object, fieldId);
            case 2 :
                return onChangeIncludeFlightFaqs((FlightFaqItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludeFaqLayout((ContactUsFaqsLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the child's bit; any other field id returns false and leaves mDirtyFlags
     * unchanged, and the three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeIncludeFlightExistingBooking(ContactUsFlightsButtonsSectionBinding IncludeFlightExistingBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeButtonsLayout(ContactUsButtonsSectionBinding IncludeButtonsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFlightFaqs(FlightFaqItemBinding IncludeFlightFaqs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFaqLayout(ContactUsFaqsLayoutBinding IncludeFaqLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset before the children run; each included binding then executes its
            // own pending bindings in the same order that invalidateAll used.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFaqLayout);
        executeBindingsOn(includeButtonsLayout);
        executeBindingsOn(includeFlightFaqs);
        executeBindingsOn(includeFlightExistingBooking);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFlightExistingBooking
        flag 1 (0x2L): includeButtonsLayout
        flag 2 (0x4L): includeFlightFaqs
        flag 3 (0x8L): includeFaqLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
