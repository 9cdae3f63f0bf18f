/*
 * Binds a SearchFilterItemData to the filter item views and shows either the icon or the text,
 * depending on whether the item's image string is empty. State lives in the mDirtyFlags bit mask:
 * 0x1 means the item changed and 0x2 means everything must be redrawn. setFilterItem and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the mask
 * under the lock, then pushes text and visibility to the views. Only the filter item variable is
 * recognised. The item's own fields are not observed, so changes inside the same object show only
 * after it is set again or the bindings are invalidated.
 */
package com.callarix.ui_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.BR;
import com.callarix.ui_smart_search.R;
import com.callarix.ui_smart_search.model.SearchFilterItemData;

public class AdvanceSearchFilterItemBindingImpl extends AdvanceSearchFilterItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, the
     * full-redraw bit.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.imgClose, 3);
    }

    public AdvanceSearchFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array: slots 0 to 2 hold the
        // card, text and filter icon, and slot 3 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AdvanceSearchFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (Jet2TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.cardFilter.setTag(null);
        this.imgFilter.setTag(null);
        this.tvFilterText.setTag(null);
        setRootTag(root);
        // Forces the first pass to draw the views before any item is set. With a null item the
        // text is null and the image string null, so the icon is visible and the text is gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2, which still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the writers use, so a flag set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (BR.filterItem == variableId) {
            setFilterItem((SearchFilterItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterItem(@Nullable SearchFilterItemData FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so a full redraw already requested is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself that filterItem changed; updating the views is
        // left to the rebind below.
        notifyPropertyChanged(BR.filterItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means flags set while the views update
            // below are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterFilterImage = null;
        String filterFilterText = null;
        boolean filterFilterImageEmpty = false;
        SearchFilterItemData filterItem = mFilterItem;

        int imgFilterVisibility = 0;
        int tvFilterTextVisibility = 0;

        // 0x3 covers both the item-changed and the full-redraw bits; either one recomputes and
        // applies all three view values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (filterItem != null) {
                    // read filter.filterText
                    filterFilterText = filterItem.getFilterText();
                    // read filter.filterImage
                    filterFilterImage = filterItem.getFilterImage();
                }

                    // read filter.filterImage.isEmpty()
                    filterFilterImageEmpty = (filterFilterImage) != null ? filterFilterImage.isEmpty() : false;

                    if((dirtyFlags & 0x3L) != 0) {
                        if(filterFilterImageEmpty) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // the text shows only when the filter has an empty image
                    tvFilterTextVisibility = ((filterFilterImageEmpty) ? (View.VISIBLE) : (View.GONE));
                    imgFilterVisibility = ((filterFilterImageEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The same 0x3 test decides whether the computed values are written to the views; a pass
        // with neither bit set leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgFilter.setVisibility(imgFilterVisibility);
            TextViewBindingAdapter.setText(this.tvFilterText, filterFilterText);
            this.tvFilterText.setVisibility(tvFilterTextVisibility);
        }
    }
}
