/*
 * Concrete binding for the departure screen. It maps the view tree into a twelve-slot array once,
 * passes the typed entries to the base class, and keeps the included departure footer as its only
 * child binding. One dirty-flag word tracks the pending work: a whole-object change in the footer
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears the word and runs the
 * footer's pending bindings. The constructor ends with invalidateAll so that the footer is bound
 * on the first pass.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.BR;

public class ActivityDepartureBindingImpl extends ActivityDepartureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses twelve slots: 0 is the root, 1 is the bottom container holding the include, 2 is
        // the footer include, and 3 to 11 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view in slot 1, not the root. That container is therefore
        // tagged, and the constructor clears that tag.
        sIncludes.setIncludes(1,
            new String[] {"departure_footer"},
            new int[] {2},
            new int[] {com.callarix.ui_flight_smart_search.R.layout.departure_footer});
        // The id table lets mapBindings place views that carry no binding tag, filling slots 3 to
        // 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.header, 3);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.lblTitle, 4);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.ivClose, 5);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.rgAirports, 6);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.rbUkAirports, 7);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.rbCountry, 8);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.rvDestination, 9);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.busyIndicator, 10);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.pulseProgressBar, 11);
    }

    public ActivityDepartureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDepartureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case in onFieldChange, the footer at field
        // 0. The arguments follow the base constructor's order, not slot order: slot 10 comes
        // first, and slot 1 becomes relBottom.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (com.callarix.ui_flight_smart_search.databinding.DepartureFooterBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.callarix.block_widget.Jet2PulseProgressIndicator) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Registers the footer as a child so that its changes arrive in onFieldChange. The root in
        // slot 0 is used only to clear its tag and is not kept as a field.
        setContainedBinding(this.footerSmartsearch);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // relBottom carries a tag because it holds the include, so its tag is cleared along with
        // the root's.
        this.relBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        footerSmartsearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerSmartsearch.hasPendingBindings()) {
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
        footerSmartsearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterSmartsearch((com.callarix.ui_flight_smart_search.databinding.DepartureFooterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id leaves the
     * flags alone and returns false.
     */
    private boolean onChangeFooterSmartsearch(com.callarix.ui_flight_smart_search.databinding.DepartureFooterBinding FooterSmartsearch, int fieldId) {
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
        executeBindingsOn(footerSmartsearch);
    }
    // dirty flags: 0x1L footerSmartsearch, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
