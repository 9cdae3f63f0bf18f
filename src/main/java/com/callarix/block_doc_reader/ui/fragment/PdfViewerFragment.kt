/*
 * Shows a PDF that is either downloaded from a URL into the external cache or loaded from a file
 * on device, and lets the user save a copy. getInstance packs the inputs into a Bundle, and
 * onViewCreated reads them back, binds the layout and builds the busy dialog. It then either
 * downloads the PDF (after a storage permission check on older Android) or, when offline, loads
 * the local file. PdfViewModel holds the loaded file and a progress flag, which the fragment
 * observes to show or dismiss the busy dialog. The save click copies the view model's file to
 * external storage on an IO coroutine.
 */
package com.callarix.block_doc_reader.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_doc_reader.R
import com.callarix.block_doc_reader.databinding.PdfViewerLayoutBinding
import com.callarix.block_doc_reader.viewmodel.PdfViewModel
import com.callarix.block_widget.BusyDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PdfViewerFragment :
    Hilt_PdfViewerFragment<PdfViewModel, PdfViewerLayoutBinding>() {
    var pdfUrl: String? = null
    var color: Int? = null
    var localFile: String? = null

    private val pdfViewModel: PdfViewModel by viewModels()
    /**
     * Read from arguments in onViewCreated, and Bundle.getBoolean yields false for a missing key,
     * so any instance built with isLocal false is treated as online.
     */
    private var isOffline: Boolean? = false
    private var shouldHideDownloadCta: Boolean? = false
    var title: String? = null
    private var busyDialog: BusyDialog? = null

    override fun getViewModel() = pdfViewModel
    override fun getLayoutId() = R.layout.pdf_viewer_layout

    companion object {
        /**
         * With isLocal false, the local file, local flag and offline flag are left out of the
         * Bundle. For example, isLocal=false with isOffline=true still downloads from url.
         */
        fun getInstance(
            url: String,
            title: String,
            holidayColour: Int,
            localFile: String,
            isLocal: Boolean,
            isOffline: Boolean = false,
            shouldHideDownloadCTA: Boolean = false
        ): PdfViewerFragment {


            return if (!isLocal) {
                val fragment = PdfViewerFragment()
                val bundle = Bundle()
                bundle.putString(argsUrl, url)
                bundle.putString(argsTitle, title)
                bundle.putInt(argsColor, holidayColour)
                bundle.putBoolean(argsShouldHideDownloadCTA, shouldHideDownloadCTA)
                fragment.arguments = bundle
                fragment
            } else {
                val fragment = PdfViewerFragment()
                val bundle = Bundle()
                bundle.putString(argsUrl, url)
                bundle.putString(argsTitle, title)
                bundle.putInt(argsColor, holidayColour)
                bundle.putString(argsLocalFile, localFile)
                bundle.putBoolean(argsLocal, isLocal)
                bundle.putBoolean(argsIsOffline, isOffline)
                bundle.putBoolean(argsShouldHideDownloadCTA, shouldHideDownloadCTA)
                fragment.arguments = bundle
                fragment
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.let { itBinding ->
            itBinding.lifecycleOwner = this@PdfViewerFragment
            itBinding.viewModel = getViewModel()
            itBinding.clickListner = clickListener
        }
        viewBinding?.let {
            it.tvPdfTitle?.text = arguments?.getString(argsTitle) ?: ""
        }

        pdfUrl = arguments?.getString(argsUrl)
        // The value is passed to setBackgroundResource below, so callers must give a resource id
        // rather than an ARGB colour.
        color = arguments?.getInt(argsColor)
        localFile = arguments?.getString(argsLocalFile)
        isOffline = arguments?.getBoolean(argsIsOffline)
        shouldHideDownloadCta = arguments?.getBoolean(argsShouldHideDownloadCTA)
        // The extension is stripped here and added back when naming files, so "Guide.pdf" becomes
        // "Guide" and then the cached or saved file "Guide.pdf".
        title = arguments?.getString(argsTitle)?.replace(".pdf", "")
        color?.let {
            viewBinding?.conBar?.setBackgroundResource(it)
        }
        // getInstance never sets this key, so only arguments built elsewhere take this branch; it
        // hides the bar and tells other screens through EventBus.
        if (arguments?.getBoolean("isFromDeeplink", false) == true) {
            viewBinding?.conBar?.visibility = View.GONE
            EventBus.getDefault().post(SharedEvents.HideInbox)
            EventBus.getDefault().post(SharedEvents.ShowBack)
        }

        // LiveData delivers values only once the view lifecycle is started, and by then busyDialog
        // below has been assigned.
        pdfViewModel.showProgress().observe(viewLifecycleOwner) { isShown ->
            if (isShown == true) busyDialog?.show() else busyDialog?.dismiss()
        }
        val pulseProgressBar = viewBinding?.layBusyDialog?.pulseProgressBar
        val busyIndicator = viewBinding?.layBusyDialog?.busyIndicator
        // The !! makes this throw if the included busy layout lacks either view.
        busyDialog = BusyDialog(busyIndicator!!, pulseProgressBar!!)
        // When permission has to be requested, permApproved returns false and the download is
        // started later from permissionLauncher's callback.
        if (isOffline == false) {
            if (permApproved()) {
                downloadPdf()
            }
        } else {
            this.activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), com.callarix.theme.R.color.flight)
            viewBinding?.ivSave?.visibility = View.INVISIBLE
            // localFile is resolved relative to the app's external files root here, whereas
            // downloadPdf uses it as a path on its own.
            val localPdfFile = File(context?.getExternalFilesDir(null), localFile).absolutePath
            localPdfFile?.let { pdfViewModel.loadLocalPdfFile(File(localPdfFile)) }
        }
        // This runs after both branches, so either this flag or offline mode hides the save icon.
        if (shouldHideDownloadCta == true) {
            viewBinding?.ivSave?.visibility = View.INVISIBLE
        }

        viewBinding?.pdfViewMainLayout?.let { view -> EdgeToEdgeUtils.setupEdgeToEdge(requireActivity() as AppCompatActivity, view, 0, 0) }
    }

    /**
     * Save only acts once the view model holds a file. Progress is switched off on the UI thread
     * after the inner try, so it clears whether the copy succeeds or fails. The outer catch covers
     * only failures while launching the coroutine.
     */
    private val clickListener = View.OnClickListener {
        when (it?.id) {
            R.id.ivSave -> {
                if (pdfViewModel.pdfFile.value != null) {
                    try {
                        pdfViewModel.hideShowProgress(true)
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                // The whole PDF is read into memory and written in one go,
                                // replacing any earlier copy with the same title.
                                createDirFile().writeBytes(pdfViewModel.pdfFile.value!!.readBytes())
                            } catch (ex: Exception) {
                                Log.i(TAG, "exception: ${ex.message}")
                                activity?.runOnUiThread {
                                    context?.let { ctx ->
                                        Toast.makeText(ctx, "The PDF could not be saved", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                            activity?.runOnUiThread {
                                pdfViewModel.hideShowProgress(false)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Log.i(TAG, "onSaveClick: ${e.message}")
                        pdfViewModel.hideShowProgress(false)
                    }
                }
            }
            R.id.ivClose -> {
                activity?.onBackPressed()
            }
        }
    }

    // Target file for a saved copy of the PDF, inside the app's external "jet2Pdf" folder.
    private fun createDirFile(): File {
        // getExternalFilesDir normally creates the folder itself, and the !! throws when shared
        // storage is unavailable.
        val dir = requireContext().getExternalFilesDir(directoryPdf)!!
        if (!dir.exists()) {
            if (!dir.mkdir()) {
                Log.e(TAG, "Cannot create a directory!")
            } else {
                dir.mkdirs()
            }
        }
        return File(dir, "$title.pdf")
    }


    /**
     * Registered as a property initializer so it exists before the fragment starts. The download
     * resumes only if every requested permission was granted, and otherwise nothing is loaded.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.all { permission ->
                    permission.value
                }) {
                downloadPdf()
            }
        }

    /**
     * Does nothing when pdfUrl is null. A non-empty localFile is loaded directly and the dialog is
     * dismissed at once. Otherwise the file is downloaded into the external cache as title plus
     * ".pdf", and this method leaves the dialog showing.
     */
    private fun downloadPdf() {

        pdfUrl?.let {
            busyDialog?.show()
            if (!localFile.isNullOrEmpty()) {
                pdfViewModel.loadLocalPdfFile(File(localFile))
                busyDialog?.dismiss()
            } else {
                val cacheDir = requireContext().externalCacheDir!!
                if (!cacheDir.exists()) {
                    if (!cacheDir.mkdir()) {
                        Log.e(TAG, "Cannot create a directory!")
                    } else {
                        cacheDir.mkdirs()
                    }
                }
                pdfViewModel.callDownloadPdf(
                    it, File(
                        cacheDir, title + ".pdf"
                    )
                )
            }
        }
    }

    private fun permApproved(): Boolean {
        // Below Android 13 the storage permissions are requested if any of them is missing;
        // the download then continues from the permission callback.
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // On Android 13 and above no storage permission is checked and the download goes ahead at
        // once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val context = requireContext()
            if (permissions.toList().any {
                    ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
                }) {
                permissionLauncher.launch(permissions)
                return false
            }
        }
        return true
    }
}
