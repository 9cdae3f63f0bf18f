/*
 * Concrete binding for the KSP item layout. The constructor maps the root and three children into
 * a four-slot array, hands them to the base class and requests an initial rebind. The layout has
 * no binding expressions, so executeBindings only clears the dirty flags. The drawable variable is
 * kept in the field that getKspImageDrawable returns.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.BR;
import com.callarix.ui_flight_smart_search.R;

public class FlightsSmartSearchKspItemViewBindingImpl extends FlightsSmartSearchKspItemViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide the casts below: slot 1 is the image, slot 2 the title and
        // slot 3 the subtitle, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgKsp, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
    }

    public FlightsSmartSearchKspItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FlightsSmartSearchKspItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the subtitle before the title, so slot 3 is passed before
        // slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (Jet2TextView) bindings[3]
            , (Jet2TextView) bindings[2]
            );
        // Only the root has its tag cleared, because the children were located by id.
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the whole-binding flag, so hasPendingBindings reports true until
                // executeBindings runs.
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
            // Only kspImageDrawable is accepted; any other id returns false.
            if (BR.kspImageDrawable == variableId) {
                setKspImageDrawable((Drawable) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setKspImageDrawable(@Nullable Drawable KspImageDrawable) {
        this.mKspImageDrawable = KspImageDrawable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass just clears every flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kspImageDrawable
        flag 1 (0x2L): null
    flag mapping end*/
}
