/*
 * Binds the useful-document layout to a UsefulDocumentViewModel and picks between two fixed color
 * and icon sets for the info card, icon, subtitle and title. The choice depends on whether the
 * model's holiday theme name is exactly "flight". Assigning the model raises dirty bit 0x1 and a
 * full invalidation sets 0x4, and each schedules a rebind. executeBindings clears the flags and
 * then applies the chosen set whenever either bit was raised. The stored Constants theme value
 * plays no part in the bindings.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FragmentUsefulDocumentBindingSw720dpImpl extends FragmentUsefulDocumentBinding  {

    /**
     * Without included layouts, mapBindings looks only at views declared directly in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5, 6 and 7 are the views found by id alone; slots 0 to 4 are the root ScrollView
        // and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.useFulDocContainer, 5);
        sViewsWithIds.put(R.id.usefulDocContainer, 6);
        sViewsWithIds.put(R.id.savedDocumentRecycler, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Slot 4 of the bindings array, the subtitle recolored by the flight test; slot 3
     * (mboundView3) holds the info icon.
     */
    @NonNull
    public final com.callarix.block_widget.Jet2TextView mboundView4;

    public FragmentUsefulDocumentBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one more than the highest slot, 7, so all indices read by the private
        // constructor exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUsefulDocumentBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the count of 0 and an onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Tags are cleared only after each view reference has been read from its slot.
        this.cardInfo.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.callarix.block_widget.Jet2TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so the binding can be retrieved from it later.
        setRootTag(root);
        // Schedules the first pass so that views get the non-flight colors even when no model has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; losing a pending 0x1 does not matter because 0x4
                // alone passes the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the all-ones initial value of mDirtyFlags, means a pass
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than the two BR ids; a wrongly typed value throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.usefulDocumentViewModel == variableId) {
            setUsefulDocumentViewModel((com.callarix.ui_homescreen.viewmodel.UsefulDocumentViewModel) variable);
        }
        else if (BR.themeName == variableId) {
            setThemeName((com.callarix.theme.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUsefulDocumentViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.UsefulDocumentViewModel UsefulDocumentViewModel) {
        this.mUsefulDocumentViewModel = UsefulDocumentViewModel;
        synchronized(this) {
            // OR keeps any pending 0x4 intact.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new model before the rebind is requested.
        notifyPropertyChanged(BR.usefulDocumentViewModel);
        super.requestRebind();
    }
    public void setThemeName(@Nullable com.callarix.theme.Constants ThemeName) {
        // Only the field is set; no dirty bit is raised and no rebind is requested.
        this.mThemeName = ThemeName;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the setters' lock means bits raised mid-pass are kept for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.ui_homescreen.viewmodel.UsefulDocumentViewModel usefulDocumentViewModel = mUsefulDocumentViewModel;
        android.graphics.drawable.Drawable usefulDocumentViewModelIsRTLInfoIconAndroidDrawableInfoIconBlueMboundView3AndroidDrawableInfoIconWhite = null;
        int tvSubtitleAndroidColorWhiteTvSubtitleAndroidColorDark_blue = 0;
        java.lang.String usefulDocumentViewModelHolidayThemeName = null;
        int usefulDocumentViewModelIsRTLCardInfoAndroidColorSemi_transperantCardInfoAndroidColorLight_grey = 0;
        int tvTitleAndroidColorWhite = 0;
        boolean usefulDocumentViewModelHolidayThemeNameJava0FlightJava0Flight = false;

        // True when a model was set (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (usefulDocumentViewModel != null) {
                    // read usefulDocumentViewModel.holidayThemeName
                    usefulDocumentViewModelHolidayThemeName = usefulDocumentViewModel.getHolidayThemeName();
                }
                // A null model or null name keeps the flag false; the case-sensitive equals makes
                // "Flight" false and only "flight" true.
                if (usefulDocumentViewModelHolidayThemeName != null) {
                    // read usefulDocumentViewModel.holidayThemeName.equals("flight")
                    usefulDocumentViewModelHolidayThemeNameJava0FlightJava0Flight = usefulDocumentViewModelHolidayThemeName.equals("flight");
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Marks the taken branch in the local copy only; the later update checks only 0x5.
                if(usefulDocumentViewModelHolidayThemeNameJava0FlightJava0Flight) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read usefulDocumentViewModelHolidayThemeNameJava0FlightJava0Flight ? R.drawable.info_icon_blue : R.drawable.info_icon_white
                usefulDocumentViewModelIsRTLInfoIconAndroidDrawableInfoIconBlueMboundView3AndroidDrawableInfoIconWhite = AppCompatResources.getDrawable(mboundView3.getContext(), usefulDocumentViewModelHolidayThemeNameJava0FlightJava0Flight ? R.drawable.info_icon_blue : R.drawable.info_icon_white);
                // read usefulDocumentViewModelHolidayThemeNameJava0FlightJava0Flight ? R.color.dark_blue : R.color.white
                tvSubtitleAndroidColorWhiteTvSubtitleAndroidColorDark_blue = usefulDocumentViewModelHolidayThemeNameJava0FlightJava0Flight ? ViewDataBinding.getColorFromResource(mboundView4, com.callarix.holidays.ui_myjet2_account.R.color.dark_blue) : ViewDataBinding.getColorFromResource(mboundView4, R.color.white);
                // read usefulDocumentViewModelHolidayThemeNameJava0FlightJava0Flight ? R.color.light_grey : R.color.semi_transperant
                usefulDocumentViewModelIsRTLCardInfoAndroidColorSemi_transperantCardInfoAndroidColorLight_grey = usefulDocumentViewModelHolidayThemeNameJava0FlightJava0Flight ? ViewDataBinding.getColorFromResource(cardInfo, com.callarix.ui_boardingpass.R.color.light_grey) : ViewDataBinding.getColorFromResource(cardInfo, com.callarix.ui_boardingpass.R.color.semi_transperant);
                // read usefulDocumentViewModelHolidayThemeNameJava0FlightJava0Flight ? R.color.single_app_grey : R.color.white
                tvTitleAndroidColorWhite = usefulDocumentViewModelHolidayThemeNameJava0FlightJava0Flight ? ViewDataBinding.getColorFromResource(tvTitle, R.color.single_app_grey) : ViewDataBinding.getColorFromResource(tvTitle, R.color.white);
        }
        // Example: "flight" sets info_icon_blue, a dark_blue subtitle, a light_grey tint and a
        // single_app_grey title; "ski" or null sets info_icon_white, a white subtitle, a
        // semi_transperant tint and a white title.
        if ((dirtyFlags & 0x5L) != 0) {

            // Background tint lists need API 21; older devices keep the card's layout background.
            if (getBuildSdkInt() >= 21) {
                this.cardInfo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(usefulDocumentViewModelIsRTLCardInfoAndroidColorSemi_transperantCardInfoAndroidColorLight_grey));
            }
            // The drawable comes from mboundView3's context, so theme attributes resolve for that
            // view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, usefulDocumentViewModelIsRTLInfoIconAndroidDrawableInfoIconBlueMboundView3AndroidDrawableInfoIconWhite);
            this.mboundView4.setTextColor(tvSubtitleAndroidColorWhiteTvSubtitleAndroidColorDark_blue);
            // Title is single_app_grey only for "flight" and white in every other case.
            this.tvTitle.setTextColor(tvTitleAndroidColorWhite);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
