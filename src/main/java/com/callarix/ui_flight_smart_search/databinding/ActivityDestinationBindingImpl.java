/*
 * Concrete binding for the destination screen. It maps the view tree into a ten-slot array once,
 * hands the typed entries to the base class, and keeps the included footer as its one child
 * binding. The dirty-flag word takes bit 0x1 from a whole-object change in the footer and bit 0x2
 * from invalidateAll. executeBindings clears the word and runs the footer's pending bindings. The
 * constructor finishes with invalidateAll so that the first pass binds the footer.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.BR;

public class ActivityDestinationBindingImpl extends ActivityDestinationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses ten slots: 0 is the root, 1 is the footer include, and 2 to 9 come from the id
        // table.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares that the root in slot 0 directly holds the footer include, which goes in slot 1
        // as a binding rather than a view.
        sIncludes.setIncludes(0,
            new String[] {"footer_smart_search"},
            new int[] {1},
            new int[] {com.callarix.ui_flight_smart_search.R.layout.footer_smart_search});
        // The id table places the remaining views at slots 2 to 9 by their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.lblTitle, 2);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.imgCloseBtn, 3);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.textInputTypeFilter, 4);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.txtSearch, 5);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.imgClear, 6);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.lblQueryInfo, 7);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.recCountryList, 8);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.rvAllDestinationFilter, 9);
    }

    public ActivityDestinationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDestinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 observable field matches the footer case in onFieldChange. The entries are
        // ordered by the base constructor's parameters, so slot 0 goes first as consMain and slot
        // 6 comes next as imgClear.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.callarix.ui_flight_smart_search.databinding.FooterSmartSearchBinding) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Clears the root's tag after mapping. The root is kept as consMain.
        this.consMain.setTag(null);
        // Registers the footer as a child so that its changes are routed to onFieldChange.
        setContainedBinding(this.layoutFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFooter.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFooter((com.callarix.ui_flight_smart_search.databinding.FooterSmartSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1. Example: with flags at 0x0, a BR._all change leaves them at 0x1;
     * any other field id returns false and leaves them at 0x0.
     */
    private boolean onChangeLayoutFooter(com.callarix.ui_flight_smart_search.databinding.FooterSmartSearchBinding LayoutFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutFooter);
    }
    // dirty flags: 0x1L layoutFooter, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
