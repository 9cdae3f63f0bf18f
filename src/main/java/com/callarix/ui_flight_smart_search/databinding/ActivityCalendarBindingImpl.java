/*
 * Binds the activity_calendar layout by walking the inflated tree once into an eight-slot array,
 * then passing the slots to ActivityCalendarBinding as typed views plus two nested bindings for
 * the legend and footer includes. The class has no binding expressions of its own: mDirtyFlags
 * only records that the whole binding or one include changed, and executeBindings clears it and
 * forwards the work to both includes. The constructor ends in invalidateAll, so a first bind is
 * always scheduled after construction. setLifecycleOwner and invalidateAll likewise fan out to
 * both includes.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callarix.block_widget.databinding.Jet2BusyDialogBinding;
import com.callarix.ui_flight_smart_search.BR;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views found by id to their slot in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root ConstraintLayout, 2 and 3 hold the legend and footer
        // includes, and 1 and 4 to 7 are views located through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"flight_calendar_day_legend", "footer_smart_search"},
            new int[] {2, 3},
            new int[] {com.callarix.ui_flight_smart_search.R.layout.flight_calendar_day_legend,
                com.callarix.ui_flight_smart_search.R.layout.footer_smart_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.jet2BusyDialog, 1);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.lblTitle, 4);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.imgCloseBtn, 5);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.calendarView, 6);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.sameTravelMsgText, 7);
    }

    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the tree; a slot whose view is absent stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids handled in onFieldChange, 0 for the footer and 1
        // for the legend; slot 1 is wrapped in its own binding, or passed as null when no view was
        // found.
        super(bindingComponent, root, 2
            , (com.kizitonwose.calendarview.CalendarView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , bindings[1] != null ? Jet2BusyDialogBinding.bind((android.view.View) bindings[1]) : null
            , (com.callarix.ui_flight_smart_search.databinding.FooterSmartSearchBinding) bindings[3]
            , (com.callarix.ui_flight_smart_search.databinding.FlightCalendarDayLegendBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            );
        // Clears the root's plain tag after mapBindings has read it.
        this.consMain.setTag(null);
        // Registering both includes as contained bindings routes a rebind that either one requests
        // through this binding.
        setContainedBinding(this.layoutFooter);
        setContainedBinding(this.layoutLegend);
        setRootTag(root);
        // Replaces the all-ones value of the field initializer with 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending include bits are dropped; the full
                // invalidation covers them.
                mDirtyFlags = 0x4L;
        }
        layoutLegend.invalidateAll();
        layoutFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the includes are asked afterwards, legend first,
            // and the first pending one ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLegend.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so they observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLegend.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFooter((com.callarix.ui_flight_smart_search.databinding.FooterSmartSearchBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLegend((com.callarix.ui_flight_smart_search.databinding.FlightCalendarDayLegendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFooter(com.callarix.ui_flight_smart_search.databinding.FooterSmartSearchBinding LayoutFooter, int fieldId) {
        // Only BR._all marks the footer dirty with bit 0x1; a specific property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLegend(com.callarix.ui_flight_smart_search.databinding.FlightCalendarDayLegendBinding LayoutLegend, int fieldId) {
        // Same rule as for the footer, with bit 0x2 for the legend.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change arriving while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The legend is executed before the footer.
        executeBindingsOn(layoutLegend);
        executeBindingsOn(layoutFooter);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): layoutFooter
        flag 1 (0x2L): layoutLegend
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
