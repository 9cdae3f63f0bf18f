/*
 * Fills CarouselContentItemLayoutBinding from a ConstraintLayout root holding seven included
 * layouts and relays the three bindable inputs down to them. Each setter sets a bit in mDirtyFlags
 * and requests a rebind; executeBindings then snapshots the flags, pushes only the changed inputs
 * into the included bindings and runs their pending passes. The included bindings are also
 * observed as local fields, so a whole change in any of them sets one bit here. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach all seven children.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public class CarouselContentItemLayoutBindingImpl extends CarouselContentItemLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Slot 0 is the root; the three parallel arrays give each include a name, a slot from 1 to 7
    // and its layout id, so saved_boking_carousal_item lands in slot 1 and item_promo_banner in
    // slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] { "saved_boking_carousal_item", "my_shortlist_holiday_item", "recent_view_item", "recent_view_item_vertical", "handy_link_item", "inspirational_carousel_item", "item_promo_banner"},
        new int[] { 1, 2, 3, 4, 5, 6, 7},
        new int[] { R.layout.saved_boking_carousal_item, R.layout.my_shortlist_holiday_item, R.layout.recent_view_item, R.layout.recent_view_item_vertical, R.layout.handy_link_item, R.layout.inspirational_carousel_item, R.layout.item_promo_banner});
  }

  /**
   * Bits 0x1 to 0x40 mark the included bindings by local field id, 0x80 position, 0x100 viewModel,
   * 0x200 carouselContentItem and 0x400 a full invalidation; every bit is set until the
   * constructor's invalidateAll replaces the value.
   */
  public long mDirtyFlags = -1L;

  public CarouselContentItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null
    ));
  }

  private CarouselContentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // The 7 is the number of local fields, one per included binding; slots are taken by index, so
    // slot 5 becomes layoutHandyLink and slot 1 layoutSavedBooking.
    super(bindingComponent, root, 7
        , (com.callarix.ui_homescreen.databinding.HandyLinkItemBinding) bindings[5]
        , (com.callarix.ui_homescreen.databinding.InspirationalCarouselItemBinding) bindings[6]
        , (com.callarix.ui_homescreen.databinding.MyShortlistHolidayItemBinding) bindings[2]
        , (com.callarix.ui_homescreen.databinding.ItemPromoBannerBinding) bindings[7]
        , (com.callarix.ui_homescreen.databinding.RecentViewItemBinding) bindings[3]
        , (com.callarix.ui_homescreen.databinding.RecentViewItemVerticalBinding) bindings[4]
        , (com.callarix.ui_homescreen.databinding.SavedBokingCarousalItemBinding) bindings[1]
        );
    // Registering each child as a contained binding makes its property changes arrive at
    // onFieldChange under a local field id.
    setContainedBinding(this.layoutHandyLink);
    setContainedBinding(this.layoutInspiration);
    setContainedBinding(this.layoutMyShortlistHoliday);
    setContainedBinding(this.layoutPromoBanner);
    setContainedBinding(this.layoutRecentViewHorizontal);
    setContainedBinding(this.layoutRecentViewVertical);
    setContainedBinding(this.layoutSavedBooking);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so pending bits are replaced by 0x400, which every mask in
      // executeBindings includes; each child is then invalidated too, before the rebind request.
      mDirtyFlags = 0x400L;
    }
    layoutSavedBooking.invalidateAll();
    layoutMyShortlistHoliday.invalidateAll();
    layoutRecentViewHorizontal.invalidateAll();
    layoutRecentViewVertical.invalidateAll();
    layoutHandyLink.invalidateAll();
    layoutInspiration.invalidateAll();
    layoutPromoBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are read under the lock; the children are then checked in a fixed order, stopping
    // at the first one with work.
    if (layoutSavedBooking.hasPendingBindings()) {
      return true;
    }
    if (layoutMyShortlistHoliday.hasPendingBindings()) {
      return true;
    }
    if (layoutRecentViewHorizontal.hasPendingBindings()) {
      return true;
    }
    if (layoutRecentViewVertical.hasPendingBindings()) {
      return true;
    }
    if (layoutHandyLink.hasPendingBindings()) {
      return true;
    }
    if (layoutInspiration.hasPendingBindings()) {
      return true;
    }
    if (layoutPromoBanner.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the variable was not taken; a value of the
    // wrong type throws ClassCastException at the cast.
    if (BR.position == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel) variable);
    }
    else if (BR.carouselContentItem == variableId) {
      setCarouselContentItem((com.callarix.block_common_models.single_app.CarouselContentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // The bit is set under the lock because executeBindings reads and clears the same field;
      // property listeners are notified before the rebind is scheduled.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  public void setViewModel(@Nullable SingleAppHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  public void setCarouselContentItem(@Nullable CarouselContentItem CarouselContentItem) {
    this.mCarouselContentItem = CarouselContentItem;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.carouselContentItem);
    super.requestRebind();
  }

  /**
   * Children get the same owner, so any LiveData they observe follows this item's lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutSavedBooking.setLifecycleOwner(lifecycleOwner);
    layoutMyShortlistHoliday.setLifecycleOwner(lifecycleOwner);
    layoutRecentViewHorizontal.setLifecycleOwner(lifecycleOwner);
    layoutRecentViewVertical.setLifecycleOwner(lifecycleOwner);
    layoutHandyLink.setLifecycleOwner(lifecycleOwner);
    layoutInspiration.setLifecycleOwner(lifecycleOwner);
    layoutPromoBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids run 0 to 6 in a different order from the include slots, for instance 0 is
    // layoutMyShortlistHoliday and 6 layoutRecentViewHorizontal; the id also picks the dirty bit,
    // as 1 shifted left by the id.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutMyShortlistHoliday((com.callarix.ui_homescreen.databinding.MyShortlistHolidayItemBinding) object, fieldId);
      case 1 :
        return onChangeLayoutHandyLink((com.callarix.ui_homescreen.databinding.HandyLinkItemBinding) object, fieldId);
      case 2 :
        return onChangeLayoutInspiration((com.callarix.ui_homescreen.databinding.InspirationalCarouselItemBinding) object, fieldId);
      case 3 :
        return onChangeLayoutPromoBanner((com.callarix.ui_homescreen.databinding.ItemPromoBannerBinding) object, fieldId);
      case 4 :
        return onChangeLayoutRecentViewVertical((com.callarix.ui_homescreen.databinding.RecentViewItemVerticalBinding) object, fieldId);
      case 5 :
        return onChangeLayoutSavedBooking((com.callarix.ui_homescreen.databinding.SavedBokingCarousalItemBinding) object, fieldId);
      case 6 :
        return onChangeLayoutRecentViewHorizontal((com.callarix.ui_homescreen.databinding.RecentViewItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutMyShortlistHoliday(MyShortlistHolidayItemBinding LayoutMyShortlistHoliday,
      int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1; a change to a single property of the
    // child returns false and leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutHandyLink(HandyLinkItemBinding LayoutHandyLink, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutInspiration(InspirationalCarouselItemBinding LayoutInspiration,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutPromoBanner(ItemPromoBannerBinding LayoutPromoBanner, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutRecentViewVertical(RecentViewItemVerticalBinding LayoutRecentViewVertical,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutSavedBooking(SavedBokingCarousalItemBinding LayoutSavedBooking,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutRecentViewHorizontal(RecentViewItemBinding LayoutRecentViewHorizontal,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step, so a setter running during this pass
    // sets fresh bits that remain for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer position = mPosition;
    SingleAppHomeViewModel viewModel = mViewModel;
    CarouselContentItem carouselContentItem = mCarouselContentItem;
    // Each mask pairs one input's bit with 0x400, so a full invalidation pushes every input. For
    // example, after only setViewModel, dirtyFlags is 0x100: 0x100 & 0x500 is nonzero, so the view
    // model is forwarded, while 0x100 & 0x480 and 0x100 & 0x600 are zero, so position and item are
    // not pushed again.
    long dirtyFlagsForPosition = dirtyFlags & 0x480;
    long dirtyFlagsForViewModel = dirtyFlags & 0x500;

    // The item goes to six children; layoutMyShortlistHoliday receives none of the three inputs in
    // this method.
    if ((dirtyFlags & 0x600) != 0) {
      this.layoutHandyLink.setCarouselContentItem(carouselContentItem);
      this.layoutInspiration.setCarouselContentItem(carouselContentItem);
      this.layoutPromoBanner.setCarouselContentItem(carouselContentItem);
      this.layoutRecentViewHorizontal.setCarouselContentItem(carouselContentItem);
      this.layoutRecentViewVertical.setCarouselContentItem(carouselContentItem);
      this.layoutSavedBooking.setCarouselContentItem(carouselContentItem);
    }
    if (dirtyFlagsForViewModel != 0) {
      this.layoutHandyLink.setViewModel(viewModel);
      this.layoutInspiration.setViewModel(viewModel);
      this.layoutPromoBanner.setViewModel(viewModel);
      this.layoutRecentViewHorizontal.setViewModel(viewModel);
      this.layoutRecentViewVertical.setViewModel(viewModel);
      this.layoutSavedBooking.setViewModel(viewModel);
    }
    if (dirtyFlagsForPosition != 0) {
      // Only these three children take a position.
      this.layoutHandyLink.setPosition(position);
      this.layoutRecentViewHorizontal.setPosition(position);
      this.layoutRecentViewVertical.setPosition(position);
    }
    // Each child is asked to run its own pending pass, whether or not any of bits 0x1 to 0x40 were
    // set.
    executeBindingsOn(layoutSavedBooking);
    executeBindingsOn(layoutMyShortlistHoliday);
    executeBindingsOn(layoutRecentViewHorizontal);
    executeBindingsOn(layoutRecentViewVertical);
    executeBindingsOn(layoutHandyLink);
    executeBindingsOn(layoutInspiration);
    executeBindingsOn(layoutPromoBanner);
  }
}
