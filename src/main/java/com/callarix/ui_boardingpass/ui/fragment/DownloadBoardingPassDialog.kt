/*
 * Shows a confirmation dialog that the user cannot cancel, and downloads one passenger's
 * boarding-pass PDF through the system DownloadManager into the public Downloads directory.
 * onCreateDialog first copies the navigation arguments into the fields, and the Download button
 * then calls startDownload. startDownload picks the passenger at position, builds the request and
 * enqueues it. If enqueue throws SecurityException, canDismiss is set false so that onDismiss
 * ignores the dismissal caused by the button click while storage permission is resolved. The
 * permission callback then retries or closes the dialog, and a successful enqueue restores
 * canDismiss and dismisses.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.model.FlightDataItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BoardingPassDownloadCancelListener

@AndroidEntryPoint
class DownloadBoardingPassDialog : Hilt_DownloadBoardingPassDialog() {

    @JvmField var passengers: BoardingPassPassengers? = null
    @JvmField var bookingRef: String? = null
    @JvmField var position: Int? = null
    @JvmField var flightDataItem: FlightDataItem? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private var outbound: Boolean? = false
    @JvmField var holidayType: String? = ""
    /**
     * Gate read by onDismiss; it is false only while a SecurityException from enqueue is being
     * handled through the permission check or request.
     */
    internal var canDismiss = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches cannot close the dialog, so it closes only through its
        // buttons or an explicit dismiss.
        isCancelable = false
        // The fields must be filled before either button can run startDownload.
        readArguments()
        return AlertDialog.Builder(requireActivity()).apply {
            setTitle(R.string.download_boarding_passes_dialog_title)
            setMessage(R.string.download_boarding_passes_dialog_message)
            setPositiveButton(R.string.download_boarding_passes_dialog_download_button) { _, _ -> startDownload() }
            setNegativeButton(
                R.string.download_boarding_passes_dialog_cancel_button,
                BoardingPassDownloadCancelListener(this@DownloadBoardingPassDialog)
            )
        }.create()
    }

     /**
      * Skipping super keeps the fragment attached after the button's own dismissal, so
      * permissionLauncher's result still reaches this instance.
      */
     override fun onDismiss(dialog: DialogInterface) {
        if (canDismiss) super.onDismiss(dialog)
    }

    fun startDownload() {
        if (outbound == true) {

        } else {

        }
        // Holds the Long download id from enqueue, or null if passengers, flightDataItem, flightId
        // or the passenger's passPdf is missing, or enqueue threw.
        val passengerItem = passengers?.let { pItems ->
            flightDataItem?.let { fItems ->
                fItems.flightId?.let { flightId ->
                    val passenger: BoardingPassPassenger? = position?.let { pos ->
                        pItems[pos]
                    }
                    val url = passenger?.passPdf
                    // For example, bookingRef "ABC123", lastName "Smith" and flightId 42 give
                    // "ABC123_Smith_42.pdf"; a null part is rendered as "null" by the string
                    // template.
                    val fileName = "${bookingRef}_${passenger?.lastName}_$flightId.pdf"

                    // return@let leaves only the innermost flightId lambda, making the whole chain
                    // null without a download.
                    val uri = Uri.parse(url ?: return@let null)

                    val entities = (requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                    val request = DownloadManager.Request(uri)
                    request.setTitle(fileName)
                    request.setDescription(getString(R.string.boarding_pass_download_description))
                    request.setNotificationVisibility(1)
                    // The same name serves as the notification title and the saved file name.
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        fileName
                    )
                    request.setMimeType("application/pdf")

                    //try to enqueue the download
                    try {
                        //it will throw SecurityException when we have not taken the storage permission
                        entities.enqueue(request)
                    } catch (e: SecurityException) {
                        // Set before the permission path so the dismissal triggered by the
                        // Download button is ignored while the user decides.
                        canDismiss = false
                        //we don't have the storage permission, check if its granted then...
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // With the permission already granted, dismissal is re-enabled and the
                            // whole download is attempted again from the start.
                            canDismiss = true
                            //try to start the download again...
                            startDownload()
                        } else
                            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        // A null result stops the dismiss below, leaving the dialog open while the
                        // permission prompt is showing.
                        null
                    }
                }
            }
        }
        // Runs only after a successful enqueue.
        passengerItem?.let {
            canDismiss = true
            dismiss()
        }
    }

    /**
     * Registered as a property initializer because AndroidX requires registration before the
     * fragment is started. A grant retries the download, and a denial allows dismissal and closes
     * the dialog.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) startDownload() else {
                // On denial, dismissal is re-enabled so the dismiss below is not ignored by
                // onDismiss.
                canDismiss = true
                dismiss()
            }
        }

    /**
     * If arguments are null, every field keeps its initial value, for example outbound stays false
     * and holidayType stays "".
     */
    fun readArguments() {
        arguments?.let {
            passengers = BoardingPassImageFragmentArgs.fromBundle(it).passengers
            flightDataItem = BoardingPassImageFragmentArgs.fromBundle(it).flightDataItem
            position = BoardingPassImageFragmentArgs.fromBundle(it).position
            bookingRef = BoardingPassImageFragmentArgs.fromBundle(it).bookingRef
            BoardingPassImageFragmentArgs.fromBundle(it).surname
            outbound = BoardingPassImageFragmentArgs.fromBundle(it).outbound
            holidayType = BoardingPassImageFragmentArgs.fromBundle(it).holidayType
        }
    }
}
