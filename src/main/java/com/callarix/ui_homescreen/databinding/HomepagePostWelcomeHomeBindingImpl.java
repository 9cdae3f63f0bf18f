/*
 * Connects an inflated post-welcome home view to HomepagePostWelcomeHomeBinding. Six ids map to
 * slots 1-6 of a 7-slot array that mapBindings fills, with the ScrollView root in slot 0. The
 * constructor hands the views to the superclass in its parameter order. With no variables or
 * observed fields, the remaining methods only track whether a rebind is pending.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.R;

public class HomepagePostWelcomeHomeBindingImpl extends HomepagePostWelcomeHomeBinding  {

    /**
     * Slots are reordered for the superclass: btnCallMyAgent at 6 becomes its first view argument,
     * and postWelcomeHomeLayout at 1 comes fifth.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.postWelcomeHomeLayout, 1);
        sViewsWithIds.put(R.id.labelPostWelcomeTitle, 2);
        sViewsWithIds.put(R.id.postWelcomeImageHolder, 3);
        sViewsWithIds.put(R.id.ivPostWelcome, 4);
        sViewsWithIds.put(R.id.labelPostWelcomeSubText, 5);
        sViewsWithIds.put(R.id.btnCallMyAgent, 6);
    }

    public HomepagePostWelcomeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HomepagePostWelcomeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ScrollView in slot 0 is cast only to clear its tag and is not kept as a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on root return this instance before the first pass is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value keeps hasPendingBindings true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * Accepts every id without storing anything and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flags ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
