/*
 * Binds the departure airport row's background to the current hub type. Setting currentHubType, or
 * a full invalidation, marks bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, works out which background applies and sets it on lcDepartureBg.
 * Hub type 4 selects the IE drawable and 5 selects the vibe drawable from the theme module; any
 * other value, including null, selects the plain checked-item drawable.
 */
package com.callarix.ui_smart_search.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.BR;
import com.callarix.ui_smart_search.R;
import com.callarix.block_widget.CheckBoxTriStates;

public class DepartureAirportSelectorListItemBindingImpl extends DepartureAirportSelectorListItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 0 and 1,
        // the outer LinearLayout and lcDepartureBg, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_section_heading, 2);
        sViewsWithIds.put(R.id.ll_find_nearest, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.tv_departure_airport_name, 5);
        sViewsWithIds.put(R.id.tv_departure_airport_code, 6);
        sViewsWithIds.put(R.id.tv_miles, 7);
        sViewsWithIds.put(R.id.iv_nearest_location, 8);
        sViewsWithIds.put(R.id.view_separator, 9);
    }

    public DepartureAirportSelectorListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, which are the indices read by the private constructor's
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DepartureAirportSelectorListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (CheckBoxTriStates) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (Jet2TextView) bindings[6]
            , (Jet2TextView) bindings[5]
            , (Jet2TextView) bindings[7]
            , (Jet2TextView) bindings[2]
            , (View) bindings[9]
            );
        // Clears the tags on the two views that have no id entry before the root tag is set.
        this.lcDepartureBg.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies a background even if
        // currentHubType is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation. The assignment replaces the field rather than
                // ORing into it, which discards the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id is reported back as false rather than raising an error.
        if (BR.currentHubType == variableId) {
            setCurrentHubType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentHubType(@Nullable Integer CurrentHubType) {
        this.mCurrentHubType = CurrentHubType;
        synchronized(this) {
            // Bit 0x1 records that currentHubType changed; the value itself is read again at bind
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentHubType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer currentHubType = mCurrentHubType;
        boolean isVibe = false;
        boolean isIE = false;
        int hubType = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null hub type into 0, which leads to the plain background.
            hubType = ViewDataBinding.safeUnbox(currentHubType);
            // hub type 4 uses the IE background
            isIE = hubType == 4;
                if((dirtyFlags & 0x3L) != 0) {
                    if(isIE) {
                            // 0x8 and 0x4 are local bits that choose the branch below: 0x8 for the
                            // IE case and 0x4 for every other hub type.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        Drawable background = null;
        Drawable defaultBackground = null;

        if ((dirtyFlags & 0x4L) != 0) {
            // hub type 5 uses the vibe background
            isVibe = hubType == 5;
            if((dirtyFlags & 0x4L) != 0) {
                if(isVibe) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Evaluated only on the non-IE path. For example, hub type 5 loads the vibe drawable
            // and hub type 1 loads simple_checked_list_item_background; for hub type 4 this stays
            // null and is not used.
            defaultBackground = AppCompatResources.getDrawable(this.lcDepartureBg.getContext(), isVibe ? com.callarix.theme.R.drawable.simple_checked_list_item_background_vibe : R.drawable.simple_checked_list_item_background);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Trace for hub type 4: isIE and 0x8 are set, the block above is skipped, and the IE
            // drawable is picked here.
            background = isIE
                    ? AppCompatResources.getDrawable(this.lcDepartureBg.getContext(), R.drawable.simple_checked_list_item_background_ie)
                    : defaultBackground;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.lcDepartureBg, background);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
