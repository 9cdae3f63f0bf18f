/*
 * Pushes the title variable into the option's radio button text. setTitle sets bit 0x1 and
 * invalidateAll sets bit 0x2 of mDirtyFlags, and each requests a rebind. executeBindings takes and
 * clears those bits and applies the text when either one is set.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callarix.ui_smart_search.BR;

public class FlexibleDateOptionItemLayoutBindingImpl extends FlexibleDateOptionItemLayoutBinding {

    public FlexibleDateOptionItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed. Slot 0 is the root LinearLayout and slot 1 is the RadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FlexibleDateOptionItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RadioButton) bindings[1]
            );
        this.llMain.setTag(null);
        // Once mapping is done, the tags on both views are cleared.
        this.radioButton.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first pass set the text, whether the title is
        // null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id is rejected with false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a title set during this pass is
            // not lost.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit: after invalidateAll (0x2) or setTitle (0x1), the mask 0x3
            // matches, so the text is rewritten from the title read above.
            TextViewBindingAdapter.setText(this.radioButton, title);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
