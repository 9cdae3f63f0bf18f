/*
 * Keeps the your-trip fragment's included bottom view fed from a YourTripViewModel and records
 * changes in a four-bit dirty set. Only the accommodation text is observed. setViewModel,
 * invalidateAll or a change to that field sets a bit and requests a rebind. executeBindings then
 * copies and clears the bits under the instance lock and passes the text and the model down to the
 * included binding. That binding shares the lifecycle owner, is invalidated with this one and is
 * executed at the end of each pass.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

@SuppressWarnings("unchecked")
public class FragmentYourTripBindingImpl extends FragmentYourTripBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots. The root at slot 0 includes the bottom-view layout, whose binding
        // lands in slot 1, and slots 2 to 5 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_your_holiday_bottom_view"},
            new int[] {1},
            new int[] {R.layout.layout_your_holiday_bottom_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayoutYourTrip, 3);
        sViewsWithIds.put(R.id.viewPagerYourTrip, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public FragmentYourTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array indexed by these slot numbers, and the private
        // constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentYourTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable slots: the accommodation string in slot 0 and
        // the included binding in slot 1.
        super(bindingComponent, root, 2
            , (com.callarix.ui_homescreen.databinding.LayoutYourHolidayBottomViewBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Links the included binding to this one. The root is the only view located by binding
        // tag, so it alone has its tag reset.
        setContainedBinding(this.constraintBottomView);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks tested in executeBindings, so this single bit makes every
                // block run.
                mDirtyFlags = 0x8L;
        }
        constraintBottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (constraintBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any id other than viewModel returns false, and a value of another type fails at the
            // cast.
            setViewModel((com.callarix.ui_homescreen.viewmodel.YourTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.YourTripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model re-reads the text and registers the new model's
            // field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccommodationString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeConstraintBottomView((com.callarix.ui_homescreen.databinding.LayoutYourHolidayBottomViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccommodationString(androidx.databinding.ObservableField<java.lang.String> ViewModelAccommodationString, int fieldId) {
        // Only BR._all sets the bit. Other field ids return false and queue nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConstraintBottomView(com.callarix.ui_homescreen.databinding.LayoutYourHolidayBottomViewBinding ConstraintBottomView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears in no mask below. The included binding's changes are applied
                    // by executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.ui_homescreen.viewmodel.YourTripViewModel viewModel = mViewModel;
        java.lang.String viewModelAccommodationStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccommodationString = null;

        // 0xd combines the text bit, the model bit and the full-refresh bit. Example: after
        // setViewModel alone the flags are 0x4, and 0x4 & 0xd is nonzero, so the field is re-read
        // and re-registered. With a null model the slot is unregistered and null text is passed
        // on.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.accommodationString
                    viewModelAccommodationString = viewModel.getAccommodationString();
                }
                updateRegistration(0, viewModelAccommodationString);


                if (viewModelAccommodationString != null) {
                    // read viewModel.accommodationString.get()
                    viewModelAccommodationStringGet = viewModelAccommodationString.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.constraintBottomView.setAccommodationString(viewModelAccommodationStringGet);
        }
        // The model itself is passed on only for a new model or a full refresh, not when just the
        // text changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.constraintBottomView.setViewModel(viewModel);
        }
        // Runs last so that the bottom view binds with the values set just above.
        executeBindingsOn(constraintBottomView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accommodationString
        flag 1 (0x2L): constraintBottomView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
