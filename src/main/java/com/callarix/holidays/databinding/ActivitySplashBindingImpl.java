/*
 * Concrete splash binding that tracks pending work as bits in mDirtyFlags and applies it in
 * executeBindings. Setting the view model sets bit 0x2, a change to its isShowProgress LiveData
 * sets bit 0x1, and invalidateAll sets bit 0x4. Each path then requests a rebind. executeBindings
 * reads isShowProgress, observes it through LiveData slot 0, and hides the continue button while
 * the value is true. Clicks go through mCallback1 to _internalCallbackOnClick, which calls
 * onContinueClick on the view model.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.holidays.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements com.callarix.holidays.generated.callback.OnClickListener.Listener {

  /**
   * Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 and 1 are not in
   * the map: they hold the root layout and the continue button, whose tags the constructor clears
   * after mapping.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageSplash, 2);
    sViewsWithIds.put(R.id.imageSplashLandscape, 3);
    sViewsWithIds.put(R.id.imageAppLogo, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.lottieView, 6);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces that value with 0x4
   * before the first bind.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  @Nullable
  public final com.callarix.holidays.generated.callback.OnClickListener mCallback1;

  public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, one per view: slots 0 and 1 from the layout, and slots 2 to 6 from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single observed field, the isShowProgress LiveData,
    // which is registered in slot 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.callarix.block_widget.PulseProgressIndicator) bindings[5]
        );
    this.buttonContinue.setTag(null);
    this.mainLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.callarix.holidays.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns 0x4 rather than ORing it in. 0x4 falls inside both masks that executeBindings tests,
    // so the next pass re-reads visibility and re-attaches the click listener. For example, 0x4 &
    // 0x7 gives 4, which is non-zero.
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Only variable id 90 is accepted. Any other id returns false without touching state, which
    // lets the caller see that this binding does not own that variable.
    if (90 == variableId) {
      setViewModel((com.callarix.holidays.viewmodel.SplashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.callarix.holidays.viewmodel.SplashViewModel ViewModel) {
    // The field is written before the flag is raised. A pass that picks up 0x2 therefore always
    // sees the new view model, including a null one.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the isShowProgress LiveData. A fieldId of 0 there marks its value as changed, and
    // returning true reports that the change needs a rebind.
    switch (localFieldId) {
      case 0 :
        // viewModel.isShowProgress changed
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies the bits and clears them under one lock. Changes that arrive while views are being
    // updated then set fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsShowProgressGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowProgress = null;
    com.callarix.holidays.viewmodel.SplashViewModel viewModel = mViewModel;
    int buttonContinueVISIBILITYVisibleViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowProgressGetValue = false;

    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
              // read viewModel.isShowProgress
              viewModelIsShowProgress = viewModel.isShowProgress();
            }
        // Re-registers slot 0 on every pass. After a view model swap, observation moves to the new
        // LiveData, or stops when there is none.
        updateLiveDataRegistration(0, viewModelIsShowProgress);


            // With no view model or no LiveData, the value stays null. safeUnbox turns null into
            // false, so the button shows VISIBLE. A value of true gives GONE.
            if (viewModelIsShowProgress != null) {
              // read viewModel.isShowProgress.getValue()
              viewModelIsShowProgressGetValue = viewModelIsShowProgress.getValue();
            }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowProgress.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowProgressGetValue);
      if((dirtyFlags & 0x7L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowProgressGetValue) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowProgress.getValue())) ? View.GONE : View.VISIBLE
        buttonContinueVISIBILITYVisibleViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowProgressGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener is attached only on full invalidation. It does not need re-attaching when the
      // view model changes, because the callback reads mViewModel at click time.
      this.buttonContinue.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.buttonContinue.setVisibility(buttonContinueVISIBILITYVisibleViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.callarix.holidays.viewmodel.SplashViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Reads mViewModel once into a local. A click that arrives while no view model is set does
    // nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onContinueClick();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.isShowProgress
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.isShowProgress==true ? android.view.View.GONE : android.view.View.VISIBLE
      flag 4 (0x10L): viewModel.isShowProgress==true ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
