/*
 * Binds pdf_viewer_layout: it wires both image views to click callbacks and shows the File held in
 * viewModel.pdfFile in the PDFView. Setters store a variable, set its dirty bit and request a
 * rebind. executeBindings then copies and clears mDirtyFlags, observes the LiveData in slot 0 and
 * passes its value to DocumentBinding.showPdf. A change to that LiveData comes in through
 * onFieldChange, which sets bit 0x1 so the next pass reads the new value.
 */
package com.callarix.block_doc_reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.block_doc_reader.BR;
import com.callarix.block_doc_reader.R;

public class PdfViewerLayoutBindingImpl extends PdfViewerLayoutBinding implements com.callarix.block_doc_reader.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These views have no expression and take slots 4 to 6. The casts in the private constructor
    // place the root, ivSave, ivClose and pdfView in slots 0 to 3, giving 7 slots.
    sViewsWithIds.put(R.id.layBusyDialog, 4);
    sViewsWithIds.put(R.id.conBar, 5);
    sViewsWithIds.put(R.id.tvPdfTitle, 6);
  }
  // listeners
  @Nullable
  public final com.callarix.block_doc_reader.generated.callback.OnClickListener mCallback1;
  /**
   * mCallback1 has source id 1 and is set on ivSave, and mCallback2 has id 2 and is set on
   * ivClose. Both lead to _internalCallbackOnClick.
   */
  @Nullable
  public final com.callarix.block_doc_reader.generated.callback.OnClickListener mCallback2;

  public PdfViewerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PdfViewerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (bindings[4] != null) ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[4]) : null
        , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        );
    this.ivClose.setTag(null);
    this.ivSave.setTag(null);
    this.pdfView.setTag(null);
    this.pdfViewMainLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.callarix.block_doc_reader.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.callarix.block_doc_reader.generated.callback.OnClickListener(this, 2);
    // Comes after the callbacks are created because the rebind it requests sets them on the image
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the flag tied to no variable. It lies in both mask 0x10 and mask 0x15, so a full
        // invalidate reruns the click wiring and the PDF step.
        mDirtyFlags = 0x10L;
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
    if (BR.clickListner == variableId) {
      setClickListner((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.callarix.block_doc_reader.viewmodel.PdfViewModel) variable);
    }
    else if (BR.pdfFile == variableId) {
      setPdfFile((java.io.File) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListner(@Nullable android.view.View.OnClickListener ClickListner) {
    this.mClickListner = ClickListner;
    synchronized(this) {
      // Bit 0x2 is in neither mask that executeBindings checks, so a new listener updates no view
      // and is read only when a click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListner);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.callarix.block_doc_reader.viewmodel.PdfViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is inside mask 0x15, so a new viewModel makes the next pass register its LiveData
      // again and call showPdf.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setPdfFile(@Nullable java.io.File PdfFile) {
    this.mPdfFile = PdfFile;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPdfFile((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPdfFile(androidx.lifecycle.MutableLiveData<java.io.File> ViewModelPdfFile, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means bits set by a setter during the pass
      // are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.callarix.block_doc_reader.viewmodel.PdfViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.io.File> viewModelPdfFile = null;
    java.io.File viewModelPdfFileGetValue = null;

    if ((dirtyFlags & 0x15L) != 0) {



        if (viewModel != null) {
          // read viewModel.pdfFile
          viewModelPdfFile = viewModel.getPdfFile();
        }

        // Runs even when the LiveData is null, for example after viewModel is set to null, so the
        // observer for the old LiveData in slot 0 is dropped.
        updateLiveDataRegistration(0, viewModelPdfFile);


        if (viewModelPdfFile != null) {
          // read viewModel.pdfFile.getValue()
          viewModelPdfFileGetValue = viewModelPdfFile.getValue();
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {

        this.ivClose.setOnClickListener(mCallback2);
        this.ivSave.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        // Receives null when the viewModel, its LiveData or the value is null.
        com.callarix.block_doc_reader.ui.binding.DocumentBinding.showPdf(this.pdfView, viewModelPdfFileGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // Both sources call the same listener, so it can tell ivSave from ivClose only by the view it
    // is given.
    switch (sourceId) {
      case 1: {
        android.view.View.OnClickListener clickListner = mClickListner;
        if (clickListner != null) {
          clickListner.onClick(view);
        }
        break;
      }
      case 2: {
        android.view.View.OnClickListener clickListner = mClickListner;
        if (clickListner != null) {
          clickListner.onClick(view);
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.pdfFile
      flag 1 (0x2L): clickListner
      flag 2 (0x4L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
