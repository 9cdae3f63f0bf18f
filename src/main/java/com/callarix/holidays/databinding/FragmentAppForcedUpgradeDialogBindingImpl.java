/*
 * Concrete upgrade-dialog binding that turns five variables into view state. Each setter stores
 * its value, ORs in one dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits under the lock, computes labels and visibility only for the groups whose bits
 * are set, and pushes them to the views. Bits 0x1 to 0x10 belong to titleText, imageUrl,
 * positiveButton, isUpgrade and negativeButton, and 0x20 is the invalidate-all bit tested
 * alongside each.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.holidays.R;

public class FragmentAppForcedUpgradeDialogBindingImpl extends FragmentAppForcedUpgradeDialogBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The other bound views are found by tag and fill slots 0 to 5, so the scroll view and web
        // view take slots 6 and 7 of the 8-slot array.
        sViewsWithIds.put(R.id.svTop, 6);
        sViewsWithIds.put(R.id.webView, 7);
    }

    public FragmentAppForcedUpgradeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentAppForcedUpgradeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root NestedScrollView, which has no field, while svTop from slot 6 is a
        // separate scroll view below it in the tree.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[7]
            );
        // Resets the tags of the views mapBindings located by tag, including the root, before the
        // first bind.
        this.btnClose.setTag(null);
        this.btnDownloadNow.setTag(null);
        this.btnNotNow.setTag(null);
        this.imgUpgrade.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone makes every group in executeBindings run, because each test masks
                // with 0x20 as well as the variable's own bit.
                mDirtyFlags = 0x20L;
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

    // variable ids: 79 titleText, 39 imageUrl, 56 positiveButton, 46 isUpgrade, 50 negativeButton
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the five below. A value of the wrong type throws
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (79 == variableId) {
            setTitleText((String) variable);
        }
        else if (39 == variableId) {
            setImageUrl((String) variable);
        }
        else if (56 == variableId) {
            setPositiveButton((String) variable);
        }
        else if (46 == variableId) {
            setIsUpgrade((Boolean) variable);
        }
        else if (50 == variableId) {
            setNegativeButton((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // Bit 0x2, together with 0x20, gates the setGlideImage call, and notifyPropertyChanged(39)
        // tells listeners that imageUrl changed.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsUpgrade(@Nullable Boolean IsUpgrade) {
        // Bit 0x8 gates the close-button visibility computation.
        this.mIsUpgrade = IsUpgrade;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setNegativeButton(@Nullable String NegativeButton) {
        // Bit 0x10 gates both the not-now label and that button's visibility.
        this.mNegativeButton = NegativeButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPositiveButton(@Nullable String PositiveButton) {
        // Bit 0x4 gates the download-button label.
        this.mPositiveButton = PositiveButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        // Bit 0x1 gates only the title text.
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a setter running during the bind
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every expression below sees the same value.
        String titleText = mTitleText;
        String imageUrl = mImageUrl;
        String positiveButton = mPositiveButton;
        java.lang.Boolean isUpgrade = mIsUpgrade;
        java.lang.String negativeButton = mNegativeButton;
        boolean positiveButtonIsEmpty = false;
        boolean positiveButtonIsEmptyNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUpgrade = false;
        int valueIfFalseIsUpgradeVisibleValueIfTrueIsUpgradeVisible = 0;
        boolean negativeButtonJavaLangObjectNotNull = false;
        boolean negativeButtonJavaLangObjectNull = false;
        int valueIfFalseBtnNotNowGONEValueIfTrueBtnNotNowVISIBLE = 0;
        java.lang.String negativeButtonValueIfFalseBtnNotNowAndroidStringNot_now = null;
        java.lang.String positiveButtonValueIfTrueBtnDownloadNowAndroidStringDownload_now = null;

        // Mask 0x24 means positiveButton changed or everything was invalidated. A null label
        // counts as not empty here, so only "" selects download_now, and null is shown as null.
        if ((dirtyFlags & 0x24L) != 0) {
                // read positiveButton.isEmpty()
                positiveButtonIsEmpty = (positiveButton) != null ? positiveButton.isEmpty() : false;
                // read !positiveButton.isEmpty()
                positiveButtonIsEmptyNot = !positiveButtonIsEmpty;
            if((dirtyFlags & 0x24L) != 0) {
                if(positiveButtonIsEmptyNot) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // safeUnbox turns a null isUpgrade into false, so a missing flag leaves the close button
        // VISIBLE, and true makes it GONE.
        if ((dirtyFlags & 0x28L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isUpgrade)
                androidxDatabindingViewDataBindingSafeUnboxIsUpgrade = androidx.databinding.ViewDataBinding.safeUnbox(isUpgrade);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUpgrade) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isUpgrade) ? View.GONE : View.VISIBLE
                valueIfFalseIsUpgradeVisibleValueIfTrueIsUpgradeVisible = (androidxDatabindingViewDataBindingSafeUnboxIsUpgrade) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // With negativeButton null, the not-now button becomes GONE and its text falls back to
        // not_now. Any non-null value, even "", is shown as given and makes the button VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {
                // read (negativeButton) != null
                negativeButtonJavaLangObjectNotNull = (negativeButton) != null;
                // read (negativeButton) == null
                negativeButtonJavaLangObjectNull = (negativeButton) == null;
            if((dirtyFlags & 0x30L) != 0) {
                if(negativeButtonJavaLangObjectNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(negativeButtonJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (negativeButton) == null ? View.GONE : View.VISIBLE
                valueIfFalseBtnNotNowGONEValueIfTrueBtnNotNowVISIBLE = (negativeButtonJavaLangObjectNull) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The not_now resource is read only when negativeButton is null.
        if ((dirtyFlags & 0x30L) != 0) {
                // read (negativeButton) != null ? negativeButton : @string/not_now
                negativeButtonValueIfFalseBtnNotNowAndroidStringNot_now = (negativeButtonJavaLangObjectNotNull) ? (negativeButton) : (btnNotNow.getResources().getString(R.string.not_now));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // read !positiveButton.isEmpty() ? positiveButton : @string/download_now
                positiveButtonValueIfTrueBtnDownloadNowAndroidStringDownload_now = (positiveButtonIsEmptyNot) ? (positiveButton) : (btnDownloadNow.getResources().getString(R.string.download_now));
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // Applies the visibility worked out from isUpgrade.
            this.btnClose.setVisibility(valueIfFalseIsUpgradeVisibleValueIfTrueIsUpgradeVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDownloadNow, positiveButtonValueIfTrueBtnDownloadNowAndroidStringDownload_now);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNotNow, negativeButtonValueIfFalseBtnNotNowAndroidStringNot_now);
            this.btnNotNow.setVisibility(valueIfFalseBtnNotNowGONEValueIfTrueBtnNotNowVISIBLE);
        }
        // Mask 0x22 means imageUrl changed or a full invalidate, and a null URL is still passed to
        // setGlideImage.
        if ((dirtyFlags & 0x22L) != 0) {
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setGlideImage(this.imgUpgrade, imageUrl);
        }
        // No fallback here, so a null titleText leaves tvTitle empty.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
