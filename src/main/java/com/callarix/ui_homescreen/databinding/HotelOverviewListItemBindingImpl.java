/*
 * Fills one hotel overview row from a HotelOverViewDataItem. setResponse stores the item, marks
 * bit 0x1 and schedules a rebind. executeBindings then copies the item's name into tvOverviewName
 * and its link into tvHyperLink, hiding tvHyperLink when the link is empty. The constructor's
 * invalidateAll forces the first such pass with bit 0x2.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class HotelOverviewListItemBindingImpl extends HotelOverviewListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only imgOverviewImage is found by id, in slot 3. Slots 0 to 2 are the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgOverviewImage, 3);
    }

    public HotelOverviewListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, cover every view the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HotelOverviewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        this.hotelOverviewItemLayout.setTag(null);
        this.tvHyperLink.setTag(null);
        this.tvOverviewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. The next pass still updates the texts,
                // because the mask 0x3 includes 0x2.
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

    /**
     * Returns true only for BR.response. Any other id returns false without changes. A
     * non-HotelOverViewDataItem value throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.response == variableId) {
            setResponse((com.callarix.block_common_models.home_screen.HotelOverViewDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so the scheduled pass reads the new value. Changes
     * made inside the same item object are not picked up until setResponse or invalidateAll runs
     * again.
     */
    public void setResponse(@Nullable com.callarix.block_common_models.home_screen.HotelOverViewDataItem Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The response is not observed (zero local fields), so field changes never trigger a
        // rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // response
        com.callarix.block_common_models.home_screen.HotelOverViewDataItem response = mResponse;
        // response.getItemName()
        String responseGetItemName = null;
        // response.getLink()
        String responseGetLink = null;
        // response.getLink() is not empty
        boolean responseGetLinkJavaLangObjectNull = false;
        // response != null
        boolean responseJavaLangObjectNull = false;

        // Runs when either the response changed (0x1) or a full rebind is pending (0x2). With a
        // null response, both the name and the link stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            responseJavaLangObjectNull = (response) != (null);
            if (responseJavaLangObjectNull) {


                responseGetItemName = response.getItemName();
                responseGetLink = response.getLink();
            }


            // Only a link equal to the empty string gives false and leads to GONE; any other value
            // leaves tvHyperLink VISIBLE.
            responseGetLinkJavaLangObjectNull = !"".equals(responseGetLink);
            if(responseGetLinkJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Sets both texts and the link's visibility in one step, using values computed from
            // the single snapshot of mResponse.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHyperLink, responseGetLink);
            this.tvHyperLink.setVisibility(((responseGetLinkJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverviewName, responseGetItemName);
        }
    }
    // dirty flags: 0x1 response, 0x2 full rebind, 0x4 link empty, 0x8 link not empty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
