/*
 * Lists the PDF files saved for the current holiday booking and offers a button that opens that
 * booking's documents online. On view creation it reads the current booking, styles the toolbar
 * and button from the holiday type's brand, and shows the button only when the stored
 * "is_connected" flag is true. Below Android 13 it asks for storage permissions before loading the
 * list; otherwise it loads the list at once. The list is rebuilt from the download folder after a
 * grant, and 50 ms after every resume through a main-thread handler that onPause cancels.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentJet2HoildayDocumentsBinding
import com.callarix.ui_homescreen.ui.adapter.DownloadedDocumentPdfAdapter
import com.callarix.ui_homescreen.utility.Jet2DialogUtils
import com.callarix.ui_homescreen.utility.Jet2SnackBar
import com.callarix.ui_homescreen.utils.Constants
import com.callarix.ui_homescreen.viewmodel.DownloadedDocumentsViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class DownloadedDocumentsFragment :
    Hilt_DownloadedDocumentsFragment<DownloadedDocumentsViewModel, FragmentJet2HoildayDocumentsBinding>() {
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    lateinit var pdfAdapter: DownloadedDocumentPdfAdapter
    private val downloadedDocumentsViewModel by viewModels<DownloadedDocumentsViewModel>()
    private val permissionRequestCode = 108
    /**
     * Bound to the main looper, so the delayed reload touches the views on the UI thread.
     */
    private val reloadHandler = Handler(Looper.getMainLooper())
    private val reloadRunnable = Runnable { loadDownloadedPdfs() }
    private val bookingViewModel by viewModels<BookingProviderViewModel>()
    /**
     * Stays null when there is no current booking; the brand styling is then skipped and the
     * download path is built with a null reference.
     */
    private var bookingData:BookingData?=null
    /**
     * Set only when a booking exists. openMmbDocuments reads it, and it is reached only after a
     * non-blank booking reference matched, so the booking and brand are present by then.
     */
    lateinit var brand: String

    override fun getLayoutId(): Int {
        return R.layout.fragment_jet2_hoilday_documents

    }

    override fun getViewModel(): DownloadedDocumentsViewModel =
        downloadedDocumentsViewModel

    override fun onResume() {
        super.onResume()
        // Removing the same runnable in onPause keeps a reload from running after the fragment has
        // left the foreground.
        reloadHandler.postDelayed(reloadRunnable, 50)
    }

    override fun onPause() {
        reloadHandler.removeCallbacks(reloadRunnable)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bookingData = bookingViewModel.getCurrentBooking()?.holidayBookingData
        bookingData?.let {
            brand = with(BookingProvider) { it.getHolidayType() }.brandName
            viewBinding?.toolbar?.setBackgroundResource(with(BookingProvider) { it.getHolidayType() }.brandColor)
            viewBinding?.btCheckOrReDownload?.backgroundTintList = ContextCompat.getColorStateList(  view.context,with(BookingProvider) { it.getHolidayType() }.buttonBackgroundColor)
        }
        // The flag defaults to false when it was never stored, which hides the button.
        if (!SharedPrefUtils.getPref("is_connected", false)) {
            viewBinding?.btCheckOrReDownload?.visibility = View.GONE
        } else {
            viewBinding?.btCheckOrReDownload?.visibility = View.VISIBLE
        }

        // Check whether Build.VERSION.SDK_INT is TIRAMISU or not
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val writeExternalStorageFlag = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            val readExternalStorageFlag = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

            // Either permission missing triggers a request for both; only a full grant loads the
            // list here.
            if (writeExternalStorageFlag != PackageManager.PERMISSION_GRANTED || readExternalStorageFlag != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermissions()
            } else {
                // Permission already granted
                loadDownloadedPdfs()
            }
        } else {
            // Build.VERSION.SDK_INT is TIRAMISU or higher
            loadDownloadedPdfs()
        }

        viewBinding?.btCheckOrReDownload?.setOnClickListener {
            // The flag is read again at click time, so going offline after the view was built
            // gives the snackbar instead of a redirect.
            if (SharedPrefUtils.getPref("is_connected", false)) {
                // A null or blank reference on either side sends the user to the entry page
                // instead of auto-login.
                if (bookingData?.bookingReference.isNullOrBlank() || Utils.savedBookingReference.isNullOrBlank()) Utils.redirectToHolidayMMBEntryPage(
                    activity
                ) else {
                    // Only an exact match of the two references opens the documents directly; any
                    // other reference means the saved session belongs to another booking.
                    if (bookingData?.bookingReference == Utils.savedBookingReference) {
                        openMmbDocuments()
                    } else Utils.redirectToHolidayMMBEntryPage(activity)
                }
            } else {
                Jet2SnackBar.make(
                    requireView(),
                    requireActivity().getString(R.string.no_network_msg),
                    Snackbar.LENGTH_LONG, true
                ).show()
            }
        }
    }

    /**
     * Once true it is never reset for this fragment instance, so every later request shows the
     * settings dialog instead of the system prompt.
     */
    private var permanentlyDenied: Boolean = false

    @SuppressLint("StringFormatMatches")
    private fun requestStoragePermissions() {
        if (permanentlyDenied) {
            Jet2DialogUtils.showDialog(requireActivity(),
                getString(R.string.permission_needed),
                getString(R.string.permission_rationale_info_for_pdf),
                getString(R.string.open_settings),
                getString(R.string.no),
                object : Jet2DialogUtils.PositiveActionListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog?.dismiss()
                        val intent = Intent().apply {
                            // Opens this app's details screen, where the user can grant the
                            // storage permissions by hand.
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", requireContext().packageName, null)
                        }
                        requireContext().startActivity(intent)
                    }
                },
                object : Jet2DialogUtils.NegativeActionListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog?.dismiss()
                    }
                })
        } else {
            // The result arrives in onRequestPermissionsResult with this request code, and the
            // results follow this order: write first, then read.
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                permissionRequestCode
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as Android gives for an interrupted request, is ignored, so
        // nothing loads until the next resume.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty()) {
            // Indexes 0 and 1 match the order of the request. For example, [GRANTED, DENIED] fails
            // here, skips the write check and reaches the read branch.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                // Permissions granted, load the downloaded PDFs
                loadDownloadedPdfs()
            } else if (PackageManager.PERMISSION_DENIED == grantResults[0]) {
                // When the system would no longer show a rationale for the denied permission, the
                // flag is set and the request is made again. That second call shows the settings
                // dialog instead of the system prompt.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permanentlyDenied = true
                    requestStoragePermissions()
                }
            } else if (PackageManager.PERMISSION_DENIED == grantResults[1]) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    permanentlyDenied = true
                    requestStoragePermissions()
                }
            }
        }
    }


    /**
     * Each call rebuilds the whole list from disk, so files added or removed while the fragment
     * was paused appear after the resume reload.
     */
    private fun loadDownloadedPdfs() {
        val dir: String =
            Utils.getDownloadPath(context, bookingData?.bookingReference)

        val pdfs = ArrayList<File>()
        // Null when there is no booking; the adapter then gets no brand colour.
        val colorHexCode = bookingData?.let { with(BookingProvider) { it.getHolidayType() }.brandColor }
        val directory = File(dir)
        // listFiles returns null when the folder is missing or unreadable, which leaves the list
        // empty rather than failing.
        val allFiles = directory.listFiles()
        val pdfFiles = ArrayList<File>()

        allFiles?.let { files ->
            for (file in files) {
                // The match is case-sensitive and does not go into subfolders, so a file named
                // "X.PDF" or one in a nested folder is not listed.
                if (file.name.endsWith(".pdf")) {
                    pdfFiles.add(file)
                }
            }
        }
        // A new adapter replaces the old one on every load, so no state from a previous list
        // carries over.
        pdfAdapter = DownloadedDocumentPdfAdapter(colorHexCode,pdfFiles)
        viewBinding?.rvDocument?.layoutManager = LinearLayoutManager(requireContext())
        viewBinding?.rvDocument?.setHasFixedSize(true)
        viewBinding?.rvDocument?.adapter = pdfAdapter
    }

    private fun openMmbDocuments() {
        // The page view is logged before the event is posted, with the brand used both in the
        // screen name and as its own value.
        firebaseAnalyticsHelper.trackCustomEvent(
            "page_view",
            "${this@DownloadedDocumentsFragment.brand}_travel_documents",
            Constants.MMB_HOLIDAY_DOCUMENTS,
            "page_redirect",
            "View documents",
            this@DownloadedDocumentsFragment.brand,
            AnalyticsUtils.getHomePageBookedStatus(),
            AnalyticsUtils.isTradeBooking()
        )
        // A null isTradeBooking counts as not trade and opens the holiday documents page.
        if (bookingData?.isTradeBooking==true) {
            EventBus.getDefault().post(
                SharedEvents.OpenMMBAutoLogin(Constants.MMB_TRADE_DOCUMENTS,bookingData?.bookingReference))
        } else {
            EventBus.getDefault().post(
                SharedEvents.OpenMMBAutoLogin(Constants.MMB_HOLIDAY_DOCUMENTS,bookingData?.bookingReference))
        }
    }
}
