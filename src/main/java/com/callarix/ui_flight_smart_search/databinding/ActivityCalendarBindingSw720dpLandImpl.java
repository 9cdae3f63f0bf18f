/*
 * Binds the large-width landscape layout of the calendar screen. It walks the inflated view tree
 * once into an eight-slot array, passes the typed views to the base class, and keeps the two
 * included layouts, footer and legend, as child bindings. One dirty-flag word records the pending
 * work. Field-change callbacks from the children set bits in it, invalidateAll sets the
 * full-rebind bit, and executeBindings clears the word and lets each child run its own pending
 * bindings. The constructor must end with invalidateAll so that both children are bound on the
 * first pass.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.BR;

public class ActivityCalendarBindingSw720dpLandImpl extends ActivityCalendarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot count must match the eight-element array that mapBindings fills. Slot 0 is the
        // root, slots 2 and 3 are the includes, and the id table below fills slots 1 and 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the view in slot 0 holds the legend include in slot 2 and the footer
        // include in slot 3, so mapBindings stores their bindings there rather than raw views.
        sIncludes.setIncludes(0,
            new String[] {"flight_calendar_day_legend", "footer_smart_search"},
            new int[] {2, 3},
            new int[] {com.callarix.ui_flight_smart_search.R.layout.flight_calendar_day_legend, com.callarix.ui_flight_smart_search.R.layout.footer_smart_search});
        // Maps view ids to array slots so that mapBindings can place views that carry an id but no
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.jet2BusyDialog, 1);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.lblTitle, 4);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.imgCloseBtn, 5);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.calendarView, 6);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.sameTravelMsgText, 7);
    }

    public ActivityCalendarBindingSw720dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: slot 0 observes the footer and slot 1 the legend,
        // matching the cases in onFieldChange. The view in slot 1 is wrapped by its own bind call
        // here and stays null if this layout lacks that view.
        super(bindingComponent, root, 2
            , (com.kizitonwose.calendarview.CalendarView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , bindings[1] != null ? com.callarix.block_widget.databinding.Jet2BusyDialogBinding.bind((android.view.View) bindings[1]) : null
            , (com.callarix.ui_flight_smart_search.databinding.FooterSmartSearchBinding) bindings[3]
            , (com.callarix.ui_flight_smart_search.databinding.FlightCalendarDayLegendBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            );
        // Clears the layout tag on the root now that mapBindings has placed it.
        this.consMain.setTag(null);
        // Registers each include as a child, so its changes reach onFieldChange and its pending
        // bindings can be run from executeBindings.
        setContainedBinding(this.layoutFooter);
        setContainedBinding(this.layoutLegend);
        // Marks the root so that a later bind on the same view finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutLegend.invalidateAll();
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLegend.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFooter((com.callarix.ui_flight_smart_search.databinding.FooterSmartSearchBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLegend((com.callarix.ui_flight_smart_search.databinding.FlightCalendarDayLegendBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
     * marks nothing. Example: with flags at 0x0, the footer fires BR._all, the flags become 0x1,
     * and hasPendingBindings returns true.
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
    /**
     * Follows the same rule as the footer handler but sets bit 0x2.
     */
    private boolean onChangeLayoutLegend(com.callarix.ui_flight_smart_search.databinding.FlightCalendarDayLegendBinding LayoutLegend, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLegend);
        executeBindingsOn(layoutFooter);
    }
    // dirty flags: 0x1L layoutFooter, 0x2L layoutLegend, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
