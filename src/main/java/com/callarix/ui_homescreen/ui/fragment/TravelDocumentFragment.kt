/*
 * Lets the user store travel documents for each passenger of a booking, and lists, previews, edits
 * and deletes those documents. Files come from a document picker or the camera. After the needed
 * runtime permissions are checked or requested, the resulting path opens an upload modal. The
 * modal reports back through onDocActionResult, and the list is rebuilt from the per-passenger
 * folders in the booking's private directory. Three picker flags record the last requested source,
 * so a permission grant can resume the right action. The list backing the adapter is shared and is
 * refilled in place by refreshDocumentList.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.base.utils.Utility
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.Utils
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentTravelDocumentBinding
import com.callarix.ui_homescreen.flow.IDocumentResult
import com.callarix.ui_homescreen.model.DocData
import com.callarix.ui_homescreen.ui.activity.HowItWorkActivity
import com.callarix.ui_homescreen.ui.adapter.TravelDocumentAdapter
import com.callarix.ui_homescreen.ui.fragment.CustomBottomSheetDialogFragment.HandleCallback
import com.callarix.ui_homescreen.utility.FilePathUtil
import com.callarix.ui_homescreen.utils.Constants
import com.callarix.ui_homescreen.viewmodel.TravelDocumentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.DeleteDocumentCallback
import unnamed.DismissDialogListener
import unnamed.DismissOnClickListener
import unnamed.EmptyInvalidFileCallback
import unnamed.EmptyInvalidFileCancelCallback
import unnamed.OpenSettingsClickListener

/**
 * Screen for a booking's stored documents. It acts as the bottom sheet's callback, the adapter's
 * row-action listener and the upload modal's result listener.
 */
@AndroidEntryPoint
class TravelDocumentFragment : Hilt_TravelDocumentFragment<TravelDocumentViewModel, FragmentTravelDocumentBinding>(), CustomBottomSheetDialogFragment.HandleCallback, TravelDocumentAdapter.ITravelDocument, IDocumentResult {

    /**
     * Log tag for messages from camera setup and document preview.
     */
    private val mTag = "TravelDocumentFragment"
    /**
     * Booking loaded from the view model in onViewCreated. When it is null, the document list
     * stays empty and every themed value falls back to its default.
     */
    private var booking: SingleAppBooking? = null
    /**
     * Description text for the holiday type. The clickable span's position is located inside it.
     */
    lateinit var mDescription: String
    /**
     * Set once the system reports that a rationale should be shown. No code here clears it, so
     * every later permission request shows the settings dialog instead of the system prompt.
     */
    private var permissionRationaleNeeded = false
    /**
     * Request code for the camera capture result.
     */
    private val captureRequestCode = 2
    /**
     * Request code that means "reload the document list", whether it comes from an activity result
     * or from the upload modal.
     */
    private val refreshRequestCode = 3
    /**
     * The three flags below record which source the user asked for. They let
     * onRequestPermissionsResult resume that action once access is granted, and only one of them
     * is set at a time.
     */
    private var cameraRequested = false
    private var pdfPickerRequested = false
    private var imagePickerRequested = false
    /**
     * Request code for the storage, media and camera permission request.
     */
    private val permissionRequestCode = 107
    /**
     * Set during the extension check when a picked path does not match an allowed suffix. It is
     * reset before the error dialog is shown.
     */
    private var invalidFile = false
    /**
     * Number of stored files found by the last refresh. It decides the list's visibility and the
     * upload button's label.
     */
    var fileCount = 0
    /**
     * The adapter keeps this same list object, so refreshes must clear and refill it rather than
     * replace it.
     */
    lateinit var dataList: ArrayList<DocData>
    lateinit var brand: String
    lateinit var files: Array<String>
    lateinit var adapter: TravelDocumentAdapter
    /**
     * Picked paths are matched by suffix. For example, "/x/passport.png" matches "png" and opens
     * the upload modal.
     */
    private val allowedExtensions: ArrayList<String> =
        arrayListOf(".pdf", ".doc", ".docx", "jpeg", "jpg", "png")
    /**
     * Holiday type name passed to the modals. It first comes from the fragment arguments and is
     * replaced by the booking's name in every onResume.
     */
    private var holidayTypeName: String? = null
    /**
     * Absolute path of the most recent camera output file. It is written by createImageFile and
     * read when the capture result arrives.
     */
    lateinit var currentPhotoPath: String
    val FILE_UPLOAD = "file_upload"
    val IMAGE_VIEW = "Image view"
    lateinit var bookingState: String

    /**
     * Injected analytics helper used for the "how it works" page-view event.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Logs the analytics page-view before opening the explainer screen. The screen receives the
     * holiday type's button and brand styling, and these extras are null when there is no booking.
     */
    private fun openHowItWorks() {
        firebaseAnalyticsHelper.trackCustomEvent(
            event = "page_view",
            pageRef = Constants.TRAVEL_REQUIREMENT_URL,
            page = "how_it_works",
            category = "page_redirect",
            label = "See how it works",
            brand = brand,
            hpbsState = AnalyticsUtils.getHomePageBookedStatus(),
            isTrade = AnalyticsUtils.isTradeBooking()
        )

        startActivity(Intent(requireActivity(), HowItWorkActivity::class.java).apply {
            putExtra("button_background", booking?.holidayType?.buttonBorder)
            putExtra("button_text_color", booking?.holidayType?.brandColor)
            putExtra("holiday_type", booking?.holidayType?.holidayName)
        })
    }

    /**
     * Only tablets change here. In landscape the container width is the landscape screen width
     * capped at max_landscape_width; in portrait it goes back to match parent. Phones keep the
     * layout's own width.
     */
    private fun adjustUploadContainerWidth() {
        if (Utils.isTablet(requireContext())) {
            if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // For example, a landscape screen width of 1800 px with a 1200 px cap gives a
                // container width of 1200 px.
                val width = Utility.screenWidthForLandScape(activity as Activity)
                    .coerceAtMost(resources.getDimensionPixelSize(R.dimen.max_landscape_width))
                val params = viewBinding?.uploadDocContainer?.layoutParams
                params?.width = width
                viewBinding?.uploadDocContainer?.layoutParams = params
            } else {
                val params = viewBinding?.uploadDocContainer?.layoutParams
                params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                viewBinding?.uploadDocContainer?.layoutParams = params
            }
        }
    }

    private val travelDocumentViewModel: TravelDocumentViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_travel_document

    override fun getViewModel(): TravelDocumentViewModel = travelDocumentViewModel

    /**
     * Rotation can change the tablet width rule, so the container width is recomputed on every
     * configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustUploadContainerWidth()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "useful_document")
        // Replaces any name taken from the fragment arguments; it becomes null when there is no
        // booking.
        holidayTypeName = booking?.holidayType?.holidayName
        // The reload runs 50 ms later on the main thread, after resume finishes. This picks up
        // files added or removed while the screen was hidden.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshDocumentList()
        }, 50)
    }

    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", "useful_document")            // transferring current page name to last page name.
        super.onPause()
    }

    /**
     * Builds the theme, list, description text and button styling from the booking, then fills the
     * list. The list and adapter must exist before the first refreshDocumentList call, which
     * touches both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            holidayTypeName = arguments?.getString("holiday_type", "")
        }
        // An absent argument gives an empty name. The view model then receives whatever
        // getHolidayType returns for that name.
        travelDocumentViewModel.handleTheme(holidayTypeName?.getHolidayType())
        viewBinding?.viewModel = travelDocumentViewModel
        viewBinding?.lifecycleOwner = this
        dataList = ArrayList()
        viewBinding?.nestedScroll?.isSmoothScrollingEnabled = true
        booking = travelDocumentViewModel.getBooking()
        // toString on a null brand name gives the text "null", and analytics would then report
        // that value.
        brand = booking?.holidayType?.brandName.toString()

        booking?.holidayType?.buttonBackground

        adapter = TravelDocumentAdapter(requireContext(), dataList, this)
        viewBinding?.rvViewDoc?.layoutManager = LinearLayoutManager(requireContext())
        viewBinding?.rvViewDoc?.setHasFixedSize(true)
        viewBinding?.rvViewDoc?.adapter = adapter
        files = arrayOf()
        // Each branch picks both the description and the security note. Flight and city-break
        // bookings get their own texts; every other type uses the generic ones.
        if (booking?.holidayType is HolidayType.CityBreak) {
            mDescription = requireContext().getString(R.string.city_break_desc)
            viewBinding?.tvdescription?.text = mDescription
            viewBinding?.tvSecure?.text = requireContext().getString(R.string.save_your_documents_city_break_desc_secure)
        } else if (booking?.holidayType is HolidayType.Flight) {
            mDescription = requireContext().getString(R.string.save_your_documents_desc_flight)
            viewBinding?.tvdescription?.text = mDescription
            viewBinding?.tvSecure?.text = requireContext().getString(R.string.save_your_document_desc_flight)
        } else {
            mDescription = requireContext().getString(R.string.save_your_documents_desc)
            viewBinding?.tvdescription?.text = mDescription
            viewBinding?.tvSecure?.text = requireContext().getString(R.string.save_your_documents_desc_secure)
        }

        viewBinding?.btnChoose?.setOnClickListener {
            openCustomTimeBottomSheet()
        }
        viewBinding?.tvHowItWorks?.setOnClickListener {
            openHowItWorks()
        }
        booking?.holidayType?.buttonRoundCornerBackground?.also { buttonBackground ->
            viewBinding?.btnChoose?.setBackgroundResource(buttonBackground)
        }
        /** Get respective holiday type button style.*/
        viewBinding?.btnChoose?.also { mButtonTitle ->
            booking?.holidayType?.getButtonStyle(mButtonTitle)
        }

        // Beach and Villas override the text color that the holiday-type button style set just
        // above.
        if (booking?.holidayType == HolidayType.Beach) {
            viewBinding?.btnChoose?.setTextColor(ContextCompat.getColor(requireContext(), com.callarix.ui_smart_search.R.color.yellow_cta_text_color))
        }
        if (booking?.holidayType == HolidayType.Villas) {
            viewBinding?.btnChoose?.setTextColor(ContextCompat.getColor(requireContext(), com.callarix.ui_boardingpass.R.color.villa_cta_text_color))
        }

        // The span covers the first occurrence of the "here" string in the description. Each
        // description resource must contain that word; otherwise indexOf returns -1 and setSpan
        // throws.
        val sb = SpannableString(mDescription)
        val ssb = getString(R.string.here)
        val linkStartWordPosition = mDescription.indexOf(ssb)
        //Use span to make it clickable
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                // Flight bookings open a fixed flight travel-requirements page; all other bookings
                // use the shared constant. The address is sent over EventBus for another component
                // to open in a web view.
                val travelRequirementUrl = if (booking?.holidayType is HolidayType.Flight) {
                    "https://app.holidays.example/en/flights/safe-travel/travel-requirements"
                } else {
                    Constants.TRAVEL_REQUIREMENT_URL
                }
                EventBus.getDefault().post(SharedEvents.OpenWebView(travelRequirementUrl))
            }

            override fun updateDrawState(ds: TextPaint) {
                // The link is drawn bold for every type except Flight, and always blue and
                // underlined.
                ds.isFakeBoldText = booking?.holidayType !is HolidayType.Flight
                ds.color = ContextCompat.getColor(requireContext(), R.color.essentials_blue)
                ds.isUnderlineText = true
            }
        },
            linkStartWordPosition, linkStartWordPosition + ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding?.tvdescription?.text = sb
        viewBinding?.tvdescription?.isClickable = true
        // Without LinkMovementMethod, a TextView does not pass taps to its ClickableSpan.
        viewBinding?.tvdescription?.movementMethod = LinkMovementMethod.getInstance()

        refreshDocumentList()
        adjustUploadContainerWidth()
    }

    /**
     * Rebuilds the rows from the file system. Each passenger first gets a header row (type 1). The
     * header is removed again when that passenger's folder is missing or empty, and each stored
     * file adds a type 2 row.
     */
    private fun refreshDocumentList() {
        dataList.clear()
        fileCount = 0
        val singleModel = booking
        if (singleModel != null) {
            val passengerList = singleModel.passenger

            // This local list is built but not read afterwards.
            var selectPassengerTitle = arrayListOf<String?>(requireContext().getString(R.string.choose_passenger))
            if (passengerList != null) {
                for (p in passengerList.indices) {
                    // A null passenger entry here throws, and nothing in this method catches it.
                    val passengerData = passengerList[p]!!
                    val passengerName =
                        "${passengerData.title} ${passengerData.firstName} ${passengerData.lastName}"
                    dataList.add(DocData(1, passengerName))

                    /** For fetching path based on folder name of booking. */
                    val directory = ContextWrapper(requireContext()).getDir(
                        singleModel.folderName,
                        Context.MODE_PRIVATE
                    )
                    /** Passenger folder name is the passenger name without the title and spaces. */
                    val file = File(
                        directory,
                        passengerName.substring(passengerName.indexOf(" ") + 1).replace(" ", "")
                    )
                    if (file.exists()) {
                        // The listing order is whatever File.list returns; it is not sorted here.
                        files = file.list()
                        if (files.isEmpty()) {
                            dataList.removeAt(dataList.size - 1)
                        }
                        fileCount += files.size
                        viewBinding?.groupRecyclerView?.visibility = View.VISIBLE
                        for (f in files.indices) {
                            // Each file row stores the passenger key without a space, the base
                            // name, the extension and the full path. For example, "visa.pdf" gives
                            // "visa", "pdf" and "<folder>/visa.pdf".
                            dataList.add(
                                DocData(
                                    2,
                                    passengerData.firstName + passengerData.lastName,
                                    files[f].substringBeforeLast("."),
                                    files[f].substringAfterLast("."),
                                    file.path + "/" + files[f]
                                )
                            )
                        }
                    } else {
                        dataList.removeAt(dataList.size - 1)
                    }
                }
            }
        }
        // The adapter is notified only when at least one file was found. With zero files the whole
        // list group is hidden instead.
        if (fileCount != 0) {
            adapter.notifyDataSetChanged()
        } else {
            viewBinding?.groupRecyclerView?.visibility = View.GONE
        }
        // The button reads "upload another" once any document exists and "choose document"
        // otherwise.
        if (fileCount > 0) {
            viewBinding?.btnChoose?.text = getString(R.string.upload_another_document)
        } else {
            viewBinding?.btnChoose?.text = getString(R.string.choose_document)
        }
    }

    /**
     * The fragment passes itself as the sheet's callback, so the source the user picks comes back
     * to this fragment.
     */
    private fun openCustomTimeBottomSheet() {
        CustomBottomSheetDialogFragment(this)
            .show(parentFragmentManager, CustomBottomSheetDialogFragment.TAG)
    }

    /**
     * Value 100 asks for PDF or Word files and 101 for images; other values set no flag. Before
     * starting the picker, the matching flag is recorded so a later permission grant can reopen
     * the same picker.
     */
    override fun openFileExplorer(value: Int) {
        cameraRequested = false
        pdfPickerRequested = false
        imagePickerRequested = false
        when (value) {
            100 -> {
                pdfPickerRequested = true
            }

            101 -> {
                imagePickerRequested = true
            }
        }
        // Request code 1 marks a picked document
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, only image picking is gated by the media permission.
            // Document picking starts at once, because the system picker grants access to the
            // chosen file.
            if (imagePickerRequested) {
                if (hasStoragePermissions()) {
                    startActivityForResult(
                        createDocumentPickerIntent(value),
                        1
                    )
                } else {
                    requestStoragePermissions()
                }
            } else {
                startActivityForResult(
                    createDocumentPickerIntent(value),
                    1
                )
            }
        } else {
            // Below Android 13, every picker launch first needs the external storage permission.
            if (hasStoragePermissions()) {
                startActivityForResult(
                    createDocumentPickerIntent(value),
                    1
                )
            } else {
                requestStoragePermissions()
            }
        }
    }

    /**
     * The storage or media permission must be granted, and CAMERA as well when the camera was
     * requested.
     */
    private fun hasStoragePermissions(): Boolean {
        // On Android 13 and later the media-images permission is checked; on older versions the
        // external storage write permission is checked.
        val readStoragePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        val cameraPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )
        // Camera permission counts only when cameraRequested is set. For example, an image pick
        // with the camera denied still passes.
        return (readStoragePermission == PackageManager.PERMISSION_GRANTED &&
                (!cameraRequested || cameraPermission == PackageManager.PERMISSION_GRANTED))
    }

    /**
     * Shows a dialog that leads to the app settings once a rationale has been needed; otherwise
     * asks the system directly.
     */
    private fun requestStoragePermissions() {
        if (permissionRationaleNeeded) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(requireContext().getString(R.string.permission_needed))
            builder.setMessage(
                requireContext().getString(R.string.permission_rationale_info)
            )
            builder.setPositiveButton(
                requireContext().getString(R.string.open_settings),
                OpenSettingsClickListener(this)
            )
            builder.setNegativeButton(
                requireContext().getString(R.string.cancel_dialog),
                DismissOnClickListener()
            )
            val dialog = builder.create()
            dialog.show()
        } else {
            // The order of permissions differs by version. On Android 13 and later index 0 is
            // CAMERA and index 1 is media images; on older versions index 0 is storage and index 1
            // is CAMERA. onRequestPermissionsResult reads results by these indices.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            } else {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            }
            requestPermissions(
                permissions,
                permissionRequestCode
            )
        }
    }

    /**
     * Branches are checked in order: first permission denied, then both granted, then second
     * permission denied. For example, on Android 13 with the camera denied, the first branch runs.
     * When the system no longer wants to show a rationale, a denial does nothing further.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A cancelled request arrives with empty results, so it is ignored.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty()) {
            when {
                (grantResults[0] == PackageManager.PERMISSION_DENIED) -> {
                    if (shouldShowRequestPermissionRationale(permissions[0])) {
                        permissionRationaleNeeded = true
                        requestStoragePermissions()
                    }
                }

                (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) -> {
                    // Resumes whichever action started the request, using the flags set by
                    // captureImage or openFileExplorer.
                    if (cameraRequested) {
                        launchCamera()
                    } else if (pdfPickerRequested) {
                        this.startActivityForResult(
                            createDocumentPickerIntent(100),
                            1
                        )
                    } else if (imagePickerRequested) {
                        this.startActivityForResult(
                            createDocumentPickerIntent(101),
                            1
                        )
                    }
                }

                (grantResults[1] == PackageManager.PERMISSION_DENIED) -> {
                    if (shouldShowRequestPermissionRationale(permissions[1])) {
                        permissionRationaleNeeded = true
                        requestStoragePermissions()
                    }
                }
            }
        }
    }

    /**
     * Marks the camera as the requested source so that hasStoragePermissions also requires CAMERA.
     * It then either opens the camera or asks for permissions.
     */
    override fun captureImage() {
        cameraRequested = true
        pdfPickerRequested = false
        imagePickerRequested = false
        if (hasStoragePermissions()) {
            launchCamera()
        } else {
            requestStoragePermissions()
        }
    }

    /**
     * Does nothing when no camera app can handle the intent or when the output file cannot be
     * created. In the second case the error is logged.
     */
    private fun launchCamera() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    Log.e(mTag, ex.localizedMessage ?: "")
                    null
                }
                photoFile?.also {
                    // The camera app writes the full-size photo to this content URI. The result
                    // intent then carries no data, and the file at currentPhotoPath is used.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.callarix.holidays.provider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, captureRequestCode)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Locale.ENGLISH keeps the timestamp digits and names the same whatever the device
        // language is.
        val timeStamp: String =
            SimpleDateFormat(
                requireContext().getString(R.string.image_save_format),
                Locale.ENGLISH
            ).format(Date())
        // This directory belongs to the app, and java.io falls back to the system temp directory
        // if it is null.
        val storageDir: File? =
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a unique random part after the prefix, so two captures in the same
        // second do not collide.
        return File.createTempFile(
            "IMG_${timeStamp}_",
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    private fun createDocumentPickerIntent(value: Int): Intent {
        val actualType: Array<String> = when (value) {
            100 -> {
                arrayOf("application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
            }
            101 -> {
                arrayOf("image/*")
            }
            else ->
                arrayOf("")
        }
        // Android 13 and later uses ACTION_OPEN_DOCUMENT, whose URIs can be granted persistable
        // permissions; onActivityResult takes those permissions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = "*/*"

                // Restrict the types of files
                putExtra(Intent.EXTRA_MIME_TYPES, actualType)
            }
        } else {
            Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"

                // Restrict the types of files
                putExtra(Intent.EXTRA_MIME_TYPES, actualType)
            }
        }
    }

    /**
     * Handles results only when RESULT_OK. Code 1 is a picked file, captureRequestCode is a photo
     * and refreshRequestCode reloads the list. Any exception is logged and ends with a failure
     * toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == 1) {
                    val returnUri: Uri? = data?.data //The uri with the location of the file

                    /** It's important to persist Uri Permissions for Android 13+. */
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (returnUri != null) {
                            // If the permission cannot be persisted this throws. The catch below
                            // logs it, shows a failure message, and no upload modal opens.
                            activity?.contentResolver?.takePersistableUriPermission(returnUri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        }
                    }

                    // The content URI is turned into a file system path. If that gives null or an
                    // empty path, neither the upload modal nor the invalid-file dialog appears.
                    val path: String? = activity?.let { fragActivity ->
                        returnUri?.let { FilePathUtil.getRealPath(fragActivity, it) }
                    }
                    /** Check the selected file against the allowed extensions. */
                    if (!path.isNullOrEmpty()) {
                        // Checks each allowed suffix in turn. A miss sets invalidFile, and a later
                        // match clears it again and stops the loop, so the flag ends true only
                        // when no suffix matched.
                        val index = allowedExtensions.size
                        for (i in 0 until index) {
                            if (path.endsWith(allowedExtensions[i])) {
                                invalidFile = false
                                // The modal is built only when the booking has a holiday type;
                                // otherwise nothing is shown for a valid file.
                                val mDocumentFragment = booking?.holidayType?.let { holidayType ->
                                    FileUploadModal.newInstance(
                                        filePath = path,
                                        title = requireContext().getString(R.string.upload_useful_documents),
                                        color = getBrandColorResId(),
                                        bg = holidayType.brandColor,
                                        isForEdit = false,
                                        oldPassenger = null,
                                        holidayType = holidayTypeName,
                                        selectImageUri = returnUri,
                                        requestCode = requestCode
                                    )
                                }
                                mDocumentFragment?.setDocumentTargetFragment(this)
                                // Showing while allowing state loss lets the modal appear even if
                                // this result arrives after the fragment's state was saved.
                                mDocumentFragment?.showAllowStateLoss(
                                    parentFragmentManager,
                                    FILE_UPLOAD
                                )
                                break
                            } else {
                                invalidFile = true
                                continue
                            }
                        }
                    }
                    if (invalidFile) {
                        invalidFile = false
                        Jet2AlertDialog.showDialog(
                            requireContext(),
                            R.string.alert,
                            R.string.invalid_file_error,
                            R.string.ok,
                            R.string.empty,
                            EmptyInvalidFileCallback(),
                            EmptyInvalidFileCancelCallback()
                        )
                    }
                } else if (requestCode == captureRequestCode) {
                    // currentPhotoPath is lateinit, so the capture result is accepted only after
                    // createImageFile has run in this fragment instance.
                    if (this::currentPhotoPath.isInitialized) {
                        val mDocumentFragment = FileUploadModal.newInstance(
                            filePath = currentPhotoPath,
                            title = requireContext().getString(R.string.upload_useful_documents),
                            color = getBrandColorResId(),
                            bg = booking?.holidayType?.brandColor,
                            isForEdit = false,
                            oldPassenger = null,
                            holidayType = holidayTypeName,
                            selectImageUri = null,
                            requestCode = requestCode
                        )
                        mDocumentFragment.setDocumentTargetFragment(this)
                        mDocumentFragment.showAllowStateLoss(parentFragmentManager, FILE_UPLOAD)
                    } else {
                        Utils.showToast(requireContext(), requireContext().getString(R.string.failure_msg))
                    }
                } else if (requestCode == refreshRequestCode) {
                    refreshDocumentList()
                }
            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
                Utils.showToast(requireContext(), requireContext().getString(R.string.failure_msg))
            }
        }
    }

    /**
     * Returns the app bar color resource for the booking's holiday type.
     * */
    private fun getBrandColorResId(): Int {
        // A missing booking or an unlisted type falls back to the default blue color.
        return when (booking?.holidayType) {
            HolidayType.CityBreak -> R.color.app_bar_city_grey
            HolidayType.IndulgentEscapes -> R.color.app_bar_indulgent_escapes_grey
            HolidayType.Vibe -> R.color.app_bar_on_tour_green
            HolidayType.Villas -> R.color.app_bar_villas_purple
            HolidayType.Flight -> R.color.white
            else -> R.color.jet2_blue
        }
    }

    /**
     * Reopens the upload modal in edit mode for an existing file, passing the old passenger name.
     * Request code 0 marks this as an edit rather than a pick or capture. Unlike pick results, the
     * modal is shown on the activity's fragment manager.
     */
    override fun onEditDocumentClicked(
        path: String,
        passengerName: String,
        position: Int
    ): Boolean {
        val mDocumentFragment = FileUploadModal.newInstance(
            filePath = path,
            title = requireContext().getString(R.string.upload_useful_documents),
            color = getBrandColorResId(),
            bg = booking?.holidayType?.brandColor,
            isForEdit = true,
            oldPassenger = passengerName,
            holidayType = holidayTypeName,
            selectImageUri = null,
            requestCode = 0
        )
        mDocumentFragment.setDocumentTargetFragment(this)
        mDocumentFragment.showAllowStateLoss(requireActivity().supportFragmentManager, FILE_UPLOAD)
        return true
    }

    /**
     * Called by the upload modal; any code other than refreshRequestCode is ignored.
     */
    override fun onDocActionResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == refreshRequestCode) {
            refreshDocumentList()
        }
    }

    /**
     * Asks for confirmation; the delete callback receives this fragment and the file path.
     * Returning true tells the adapter the action was handled.
     */
    override fun onDeleteDocumentSelected(path: String): Boolean {
        Jet2AlertDialog.showDialog(
            requireActivity(), R.string.delete_doc,
            R.string.when_do_you_want_to_delete,
            R.string.yes, R.string.no,
            DeleteDocumentCallback(this, path),
            DismissDialogListener()
        )
        return true
    }

    /**
     * Chooses a viewer by suffix. PDF opens the in-app document viewer as a local file. Word files
     * are copied and handed to an external app. Every other file is shown as an image.
     */
    override fun onPreviewDocumentSelected(path: String): Boolean {
        if (path.endsWith(".pdf")) {
            requireActivity().startActivity(
                Intent(context, DocumentViewerActivity::class.java).apply {
                    putExtra("pdfUrl", "")
                    putExtra("title", requireContext().getString(R.string.preview))
                    putExtra("color", booking?.holidayType?.brandColor)
                    putExtra("local", true)
                    putExtra("local_file", path)
                }
            )
        } else if (path.endsWith(".doc") || path.endsWith(".docx")) {
            // The name keeps its leading slash. For example, "<folder>/cv.docx" gives "/cv.docx",
            // and the copy goes to "<temp>/cv.docx".
            val name = path.substring(path.lastIndexOf("/"))
            val tempDirectory = Utils.getTempDirectory(requireContext())
            val output = tempDirectory.path + name
            // The temporary directory is created when it is missing.
            if (!tempDirectory.exists()) {
                tempDirectory.mkdir()
                tempDirectory.createNewFile()
            }
            try {
                val `in`: InputStream = FileInputStream(path)
                val file = File(output)
                `in`.use {
                    val out: OutputStream = FileOutputStream(output)
                    out.use {
                        val buf = ByteArray(1024)
                        var len: Int
                        // read returns -1 at end of file, so the loop copies 1024-byte chunks
                        // until nothing is left.
                        while (`in`.read(buf).also { len = it } > 0) {
                            out.write(buf, 0, len)
                        }
                        out.flush()
                    }
                }
                val intent = Intent(Intent.ACTION_VIEW)
                // The copy is shared through a FileProvider content URI, and the read-grant flag
                // below lets the chosen app open it.
                val fileUri: Uri = FileProvider.getUriForFile(
                    requireContext(), "com.callarix.holidays.provider", file
                )
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
                val mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(fileExtension)
                intent.setDataAndType(fileUri, mimeType)
                if (intent.resolveActivity(requireContext().packageManager) == null) {
                    intent.setDataAndType(fileUri, "application/*")
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(
                    Intent.createChooser(
                        intent, requireContext().getString(R.string.choose_application)
                    )
                )
            } catch (e: Exception) {
                // Failures here are only logged, and the user sees no message.
                Log.d(mTag, e.localizedMessage ?: "")
            }
        } else {
            // The image modal opens only when holidayTypeName maps to a holiday type that has a
            // brand color; otherwise nothing is shown.
            var imageDisplayModal: ImageDisplayModal? = null
            holidayTypeName?.getHolidayType()?.also {
                val brandColor = it.brandColor
                imageDisplayModal = brandColor?.let { value ->
                    ImageDisplayModal.newInstance(
                        param1 = path,
                        param2 = value
                    )
                }
            }
            imageDisplayModal?.showAllowStateLoss(
                requireActivity().supportFragmentManager,
                IMAGE_VIEW
            )
        }
        return true
    }
}
