/*
 * Shows a bottom sheet with capture, upload, browse and cancel actions. onCreate sets the listener
 * and the sheet style. onCreateView inflates the layout and keeps references to the four controls.
 * onActivityCreated attaches the click handlers, and onStart opens the sheet fully expanded. Each
 * action closes the sheet before it calls the listener.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.callarix.ui_homescreen.R

class CustomBottomSheetDialogFragment constructor(
    listener: HandleCallback?
) : BottomSheetDialogFragment() {

    // The framework recreates the sheet with this constructor; onCreate then finds its listener.
    constructor() : this(null)

    companion object {
        const val TAG = "CustomBottomSheetDialogFragment"
    }

    /**
     * May stay null if no sibling fragment handles the callbacks. In that case the safe calls make
     * the three actions only close the sheet.
     */
    var mListener: HandleCallback? = listener

    private var captureImageLabel: AppCompatTextView? = null
    private var uploadImageLabel: AppCompatTextView? = null
    private var browseLabel: AppCompatTextView? = null
    private var cancelButton: Button? = null

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cancel only closes the sheet and never calls the listener.
        this.cancelButton?.setOnClickListener { this.dismiss() }

        this.browseLabel?.setOnClickListener {
            this.dismiss()
            // 100 means browse (documents) and 101 means upload (images), as TravelDocumentFragment reads screenId.
            this.mListener?.openFileExplorer(100)
        }

        this.uploadImageLabel?.setOnClickListener {
            this.dismiss()
            this.mListener?.openFileExplorer(101)
        }

        this.captureImageLabel?.setOnClickListener {
            this.dismiss()
            this.mListener?.captureImage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated sheet takes the page beside it that handles its choices as its listener.
        this.mListener = this.mListener ?: parentFragmentManager.fragments.firstOrNull { it is HandleCallback } as HandleCallback?
        this.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.layout_modal_bottom_sheet, container, false)
        // If an id is missing from the layout, its field stays null. Its click handler is then
        // never set.
        this.captureImageLabel = view.findViewById(R.id.lblCaptureImage)
        this.uploadImageLabel = view.findViewById(R.id.lblUploadImage)
        this.browseLabel = view.findViewById(R.id.lblBrowse)
        this.cancelButton = view.findViewById(R.id.btnCancel)
        return view
    }

    override fun onStart() {
        super.onStart()
        val view = requireView()
        // The inflated view sits inside the dialog's sheet container, which is what
        // BottomSheetBehavior is attached to. The cast fails if the view has no parent.
        val parent = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // Opens at full height instead of the collapsed peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Implemented by the fragment that handles the sheet's choices. openFileExplorer gets 100 for
     * browse and 101 for upload.
     */
    interface HandleCallback {
        fun openFileExplorer(screenId: Int)

        fun captureImage()
    }
}
