/*
 * Lets the user pick a passenger from the current booking and a document name, then stores the
 * chosen file in app-private storage under a booking folder and a passenger folder. When editing,
 * it renames the file in place or moves it to another passenger's folder. newInstance packs the
 * inputs into arguments, onCreate reads them back, and onViewCreated builds the header, the
 * passenger spinner and the name field. handleUpload checks the input and picks rename or copy;
 * copyDocument, handleDuplicateFileName and copyStreamAndFinish write the bytes. Each save ends in
 * finishWithResult, which reports to the target set through setDocumentTargetFragment, and then in
 * an analytics event.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels

import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.flow.IDocumentResult
import com.callarix.ui_homescreen.utility.Jet2DialogUtils

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import unnamed.EntryPointProvider

@AndroidEntryPoint
class FileUploadModal : Hilt_FileUploadModal() {

    private var modalTitle: String? = null
    /**
     * Full path of the existing document. Its last segment supplies the default name and the
     * extension, and in edit mode the file is deleted after a successful copy.
     */
    private var filePath: String? = null
    /**
     * When this is 1, the bytes are read from selectedImageUri through the content resolver; any
     * other value copies from the file at filePath.
     */
    private var requestCode = 0
    private var selectedImageUri: Uri? = null
    /**
     * Only set in edit mode: the old passenger's name with spaces removed. It is compared with
     * passengerFolder to choose between renaming in place and moving.
     */
    private var selectedPassenger: String? = null
    private var currentBooking: SingleAppBooking? = null
    /**
     * Assigned only when arguments exist, so the modal must be created with arguments (newInstance
     * always sets them) before onViewCreated reads this.
     */
    private lateinit var holidayType: HolidayType
    /**
     * Filled in onViewCreated from holidayType; trackSaveDocument reads it, so tracking must
     * happen after the view is created.
     */
    lateinit var brand: String
    private var passengerSpinner: AppCompatSpinner? = null
    /**
     * Index into the non-null passenger list, not the spinner. The spinner position is this plus
     * one because the hint sits at 0, so a value of 0 preselects the first passenger.
     */
    private var selectedPassengerIndex = 0
    /**
     * Target folder name from the spinner: first and last name with spaces removed, e.g. "Mary
     * Ann" and "Smith" give "MaryAnnSmith". It is null while the hint is selected.
     */
    private var passengerFolder: String? = null
    /**
     * If this is never set, finishWithResult only dismisses the modal and no result reaches the
     * caller.
     */
    private var documentTarget: IDocumentResult? = null
    /**
     * Captured in onAttach and read with !! by the copy and cancel paths, so those need the
     * fragment to be attached.
     */
    private var context: Context? = null
    private val bookingViewModel: BookingProviderViewModel by viewModels()
    private var isForEdit = false
    /**
     * Lazy, so the entry point is only resolved the first time a save is tracked.
     */
    private val analyticsEntryPoint: FirebaseAnalyticEntryPoint by lazy {
        EntryPointProvider(0).invoke() as FirebaseAnalyticEntryPoint
    }
    /**
     * Passed as the first argument of onDocActionResult.
     */
    private val resultCode = 3

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_FILE_PATH = "file_path"
        const val ARG_COLOR = "color"
        const val ARG_BG = "bg"
        const val ARG_FOR_EDIT = "for_edit"
        const val ARG_HOLIDAY_TYPE = "holidayType"
        const val ARG_SELECTED_PASSENGER = "selected_passenger"
        const val ARG_URI = "uri"
        const val ARG_REQUEST_CODE = "request_code"

        // Modal for uploading a document for a passenger
        fun newInstance(
            filePath: String?, title: String?, color: Int?, bg: Int?,
            isForEdit: Boolean, oldPassenger: String?, holidayType: String?, selectImageUri: Uri?,
            requestCode: Int
        ): FileUploadModal {
            // color, bg and oldPassenger are only stored when not null; onCreate then reads
            // getInt, which gives 0 for a missing colour.
            val fragment = FileUploadModal()
            val args = Bundle()
            args.putString(ARG_FILE_PATH, filePath)
            args.putString(ARG_TITLE, title)
            if (color != null) {
                args.putInt(ARG_COLOR, color)
            }
            if (bg != null) {
                args.putInt(ARG_BG, bg)
            }
            args.putBoolean(ARG_FOR_EDIT, isForEdit)
            args.putString(ARG_HOLIDAY_TYPE, holidayType)
            args.putString(ARG_URI, selectImageUri.toString())
            args.putInt(ARG_REQUEST_CODE, requestCode)
            if (oldPassenger != null) {
                args.putString(ARG_SELECTED_PASSENGER, oldPassenger)
            }
            fragment.arguments = args
            return fragment
        }
    }

    fun setDocumentTargetFragment(iDocumentResult: IDocumentResult) {
        documentTarget = iDocumentResult
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get the data from arguments
        if (arguments != null) {
            modalTitle = requireArguments().getString(ARG_TITLE)
            filePath = requireArguments().getString(ARG_FILE_PATH)
            val color: Int = requireArguments().getInt(ARG_COLOR)
            val bg: Int = requireArguments().getInt(ARG_BG)
            isForEdit = requireArguments().getBoolean(ARG_FOR_EDIT)
            selectedImageUri = Uri.parse(requireArguments().getString(ARG_URI))
            requestCode = requireArguments().getInt(ARG_REQUEST_CODE)
            val holidayTypeName = requireArguments().getString(ARG_HOLIDAY_TYPE)
            // Falls back to HolidayType.Global when no holiday type name was passed.
            holidayType = holidayTypeName?.getHolidayType() ?: HolidayType.Global
            if (isForEdit) {
                // Spaces are stripped so the value has the same form as passengerFolder, e.g.
                // "John Smith" becomes "JohnSmith".
                selectedPassenger =
                    (requireArguments().getString(ARG_SELECTED_PASSENGER)?.replace(" ", ""))
            }
        }
    }

    // Inflate modal layout file
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_modal_file_upload, container, false)
    }

    /*
    Set title and header bar color of the modal.
    Add click listeners and elements for file selection and upload
    * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivClose = view.findViewById<View>(R.id.btClose)
        val tvTitle = view.findViewById<TextView>(R.id.tvModalWebTitle)
        val headerBackground =
            view.findViewById<ConstraintLayout>(R.id.rlModalHeaderBackground)
        val fileError = view.findViewById<LinearLayout>(R.id.file_error)
        val passengerError = view.findViewById<LinearLayout>(R.id.passenger_error)
        val tvFileName = view.findViewById<AppCompatEditText>(R.id.txtFileName)
        val btnUpload = view.findViewById<AppCompatButton>(R.id.btnUpload)
        // The button text colour below follows the current booking's holiday type, while the
        // header and button background follow the type passed in the arguments.
        currentBooking = bookingViewModel.getCurrentBooking()
        brand = holidayType.brandName
        passengerSpinner = view.findViewById(R.id.spPassenger)
        tvTitle.text = modalTitle
        headerBackground.setBackgroundResource(holidayType.brandColor)
        btnUpload.setBackgroundResource(holidayType.buttonRoundCornerBackground)
        if (currentBooking?.holidayType == HolidayType.Beach) {
            btnUpload.setTextColor(ContextCompat.getColor(
                requireContext(), com.callarix.ui_smart_search.R.color.yellow_cta_text_color
            ))
        }
        if (currentBooking?.holidayType == HolidayType.Villas) {
            btnUpload.setTextColor(ContextCompat.getColor(
                requireContext(), com.callarix.ui_smart_search.R.color.villa_cta_text_color
            ))
        }
        holidayType.getButtonStyle(btnUpload)
        ivClose.setOnClickListener { showCancelDialog() }
        // Any edit to the name hides the empty-name error shown by handleUpload.
        tvFileName.addTextChangedListener(afterTextChanged = { fileError.visibility = View.GONE })
        btnUpload.setOnClickListener {
            handleUpload(passengerError, tvFileName, fileError)
        }
        // Nulls are dropped first so that spinner position n maps to passengers[n - 1].
        val passengers: List<Passenger>? = currentBooking?.passenger?.filterNotNull()
        val passengerNameList: MutableList<String> = mutableListOf()
        passengerNameList.add(getString(R.string.choose_passenger))
        val passengerCount = passengers?.size
        if (passengers != null && passengerCount != null) {
            for (i in 0 until passengerCount) {
                val passenger = passengers[i]
                val passengerTitle = passenger.title
                val passengerFirstName = passenger.firstName
                val passengerLastName = passenger.lastName
                passengerNameList.add(
                        passengerTitle + " " + passengerFirstName + " " + passengerLastName)
                if (isForEdit) {
                    // The title is left out of the match, so "Mr John Smith" matches a
                    // selectedPassenger of "JohnSmith". If several passengers match, the last one
                    // wins.
                    val oldFileName =
                        selectedPassenger == (passengerFirstName?.replace(" ", "") + passengerLastName?.replace(" ", ""))
                    if (oldFileName) {
                        selectedPassengerIndex = i
                    }
                }
            }
        }
        // Set passenger spinner adapter
        val passengerSpinnerAdapter: ArrayAdapter<String> = object : ArrayAdapter<String>(
            requireContext(), R.layout.text_item
        ) {
            override fun getCount(): Int = passengerNameList.size

            override fun getItem(position: Int): String = passengerNameList[position]

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val itemView = super.getView(position, convertView, parent)
                (itemView as? TextView)?.let { setTextStyleForSpinner(it) }
                return itemView
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val itemView = super.getDropDownView(position, convertView, parent)
                (itemView as? TextView)?.let { setTextStyleForSpinner(it) }
                return itemView
            }
        }
        passengerSpinner!!.setAdapter(passengerSpinnerAdapter)
        passengerSpinner!!.setOnItemSelectedListener(
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                    // Position 0 is the "choose passenger" hint
                    if (position in 1 until passengerNameList.size) {
                        // getOrNull keeps an index past the list from throwing; passengerFolder is
                        // then built from null names.
                        val passenger = passengers?.getOrNull(position - 1)
                        passengerFolder =
                            passenger?.firstName?.replace(" ", "") + passenger?.lastName?.replace(" ", "")
                        passengerError.visibility = View.GONE
                    } else {
                        passengerFolder = null
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        )
        // The default name is the last path segment up to its first dot, e.g.
        // ".../passport.scan.pdf" shows "passport". The extension used later is taken after the
        // last dot.
        val name = filePath!!.split(Regex("/")).toTypedArray()
        val displayName = name[name.size - 1].split(Regex("\\.")).toTypedArray()
        tvFileName.setText(displayName[0])
        // Preselects the matched passenger (or the first one) so the selection listener fills
        // passengerFolder without user action.
        passengerSpinner?.setSelection(selectedPassengerIndex + 1)
    }

    private fun setTextStyleForSpinner(view: TextView) {
        view.typeface = ResourcesCompat.getFont(requireContext(), com.callarix.theme.R.font.open_sans_regular)
        // getDimension already returns pixels, so the size is set in pixel units to avoid scaling
        // it twice.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_14sp))
    }

    private fun handleUpload(passengerError: LinearLayout, tvFileName: AppCompatEditText, fileError: LinearLayout?) {
        // Checks run in order: passenger first, then the name. Only the first failing check shows
        // its error.
        if (passengerFolder != null && passengerFolder!!.isNotEmpty()) {
            passengerError.visibility = View.GONE
            val fileName = tvFileName.text.toString()
            if (fileName.isNotEmpty() && isForEdit) {
                fileError!!.visibility = View.GONE
                val oldFilePath = File(filePath!!)
                val oldFileName = filePath!!.substring(filePath!!.lastIndexOf("/") + 1)
                // Keeps the old extension in the same folder, e.g. ".../JohnSmith/passport.pdf"
                // renamed to "visa" becomes ".../JohnSmith/visa.pdf".
                val newFilePath = File(oldFilePath.parent, fileName + "." + oldFileName.substringAfterLast("."))
                // Same passenger means a rename in place; a different passenger means a copy into
                // that passenger's folder, and copyDocument then deletes the old file because
                // isForEdit is true.
                if (passengerFolder == selectedPassenger) {
                    // If the old file or its folder is gone, nothing is renamed and the modal
                    // stays open.
                    if (oldFilePath.parentFile!!.exists() && oldFilePath.exists()) {
                        try {
                            // The overwrite question is only asked while the modal is visible.
                            // Otherwise the rename goes ahead directly.
                            if (newFilePath.exists() && isVisible) {
                                Jet2AlertDialog.showDialog(
                                    requireContext(),
                                    R.string.duplicate_file_title,
                                    getString(R.string.duplicate_file_message),
                                    R.string.yes,
                                    R.string.no,
                                    { _, _ ->
                                        oldFilePath.renameTo(newFilePath)
                                        finishWithResult()
                                    },
                                    { _, _ -> dismiss() }
                                )
                            } else {
                                oldFilePath.renameTo(newFilePath)
                                finishWithResult()
                            }
                        }
                        catch (e: Exception) {
                            Jet2Log.Log.e(e.stackTraceToString())
                        }
                    }
                } else {
                    // Takes the text after the last dot as the extension. For example,
                    // "passport.pdf" gives "pdf".
                    val newFileName = fileName + (if (oldFileName.contains(".")) "." + oldFileName.substringAfterLast(".") else "")
                    copyDocument(oldFilePath.path, newFileName)
                }
                val file = filePath!!
                // The extension keeps its dot: "passport.pdf" gives ".pdf", and a name with no dot
                // gives "".
                val extension = file.substringAfterLast("/").let { if (it.contains(".")) it.substring(it.lastIndexOf(".")) else "" }
                // A rename is tracked as soon as this branch runs, before any duplicate dialog is
                // answered. A move is tracked by copyDocument.
                if (passengerFolder == selectedPassenger) trackSaveDocument("$fileName$extension")
            }
            else if (fileName.isNotEmpty()) {
                fileError!!.visibility = View.GONE
                val file = filePath!!
                val extension = file.substringAfterLast("/").let { if (it.contains(".")) it.substring(it.lastIndexOf(".")) else "" }
                // A new upload is saved as the typed name plus the source's extension, e.g. "visa"
                // and ".pdf" give "visa.pdf".
                copyDocument(filePath, fileName + extension)
            }
            else {
                fileError!!.visibility = View.VISIBLE
            }
        } else {
            passengerError.visibility = View.VISIBLE
        }
    }

    // Create a directory within the app package as "booking folder / passenger" and store the passenger's document
    private fun copyDocument(sourcePath: String?, fileName: String) {
        try {
            // Relies on the context captured in onAttach. getDir returns a private app directory
            // for the booking's folder name and creates it if needed.
            val cw = ContextWrapper(context)
            // Creating folder with the booking's folder name
            val directory = cw.getDir(currentBooking?.folderName, Context.MODE_PRIVATE)
            if (!directory.exists()) {
                directory.mkdir()
            }
            // passengerFolder is non-null and non-empty here because handleUpload checks it before
            // any call.
            val passengerDir = File(directory, passengerFolder!!)
            // Creating folder with the name 'passenger name' within the booking folder
            if (!passengerDir.exists()) {
                passengerDir.mkdir()
            }
            val file = File(passengerDir, fileName)
            // An existing target is never overwritten silently. The user is asked first, and
            // nothing happens when sourcePath is null.
            if (file.exists()) {
                if (sourcePath != null) {
                    handleDuplicateFileName(file, sourcePath, fileName)
                }
            }
            else {
                // Inbuilt image uri. If the uri string is not null copy file from the uri to the cw path
                if (requestCode == 1) {
                    val parcelFileDescriptor: ParcelFileDescriptor? =
                        if (selectedImageUri != null) {
                            context!!.contentResolver
                                .openFileDescriptor(selectedImageUri!!, "r")
                        } else {
                            null
                        }
                    // use closes the descriptor and both streams even if the copy throws. The loop
                    // copies 1024 bytes at a time and stops when read returns -1.
                    parcelFileDescriptor!!.use { pfd ->
                        FileInputStream(pfd.fileDescriptor).use { fis ->
                            FileOutputStream(file).use { fos ->
                                var len: Int
                                val buf = ByteArray(1024)
                                while (fis.read(buf).also { len = it } > 0) {
                                    fos.write(buf, 0, len)
                                }
                            }
                        }
                    }
                    // After the copy succeeds, the original is deleted so that an edit acts as a
                    // move.
                    if (isForEdit) {
                        File(filePath!!).delete()
                    }
                    finishWithResult()
                    trackSaveDocument(fileName)
                } else {
                    val fis = FileInputStream(sourcePath)
                    val fos = FileOutputStream(file)
                    copyStreamAndFinish(fis, fos, fileName)
                }
            }

        }catch (ex: java.lang.Exception) {
            Jet2Log.Log.e(ex.stackTraceToString())
        }
    }

    // Dismiss the modal and return control to the fragment
    internal fun finishWithResult() {
        // Dismisses first, then hands the target an empty Intent with RESULT_OK and resultCode.
        dismiss()
        val result = Intent()
        documentTarget?.onDocActionResult(resultCode, Activity.RESULT_OK, result)
    }

    // Ask before overwriting a document that has the same name
    private fun handleDuplicateFileName(file: File, sourcePath: String, fileName: String) {
        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        // Yes overwrites the existing file, since FileOutputStream truncates it, using the same
        // two sources as copyDocument. No only closes the prompt, so the user can enter another
        // name.
        Jet2DialogUtils.showDialog(requireActivity(),
            getString(R.string.duplicate_file_title),
            getString(R.string.duplicate_file_message),
            getString(R.string.yes),
            getString(R.string.no),
            object : Jet2DialogUtils.PositiveActionListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    dialog?.dismiss()
                    try {
                    // Mirrors copyDocument's branch: requestCode 1 reads the content URI;
                    // otherwise the copy runs from sourcePath.
                    if (requestCode == 1) {
                        val parcelFileDescriptor: ParcelFileDescriptor? =
                            if (selectedImageUri != null) {
                                context!!.contentResolver
                                    .openFileDescriptor(selectedImageUri!!, "r")
                            } else {
                                null
                            }
                        parcelFileDescriptor!!.use { pfd ->
                            FileInputStream(pfd.fileDescriptor).use { inputStream ->
                                FileOutputStream(file).use { outputStream ->
                                    var len: Int
                                    val buf = ByteArray(1024)
                                    while (inputStream.read(buf).also { len = it } > 0) {
                                        outputStream.write(buf, 0, len)
                                    }
                                }
                            }
                        }
                        if (isForEdit) {
                            File(filePath!!).delete()
                        }
                        finishWithResult()
                        trackSaveDocument(fileName)
                    } else {
                        fis = FileInputStream(sourcePath)
                        fos = FileOutputStream(file)
                        copyStreamAndFinish(fis!!, fos!!, fileName)
                    }
                    } catch (ex: Exception) {
                        Jet2Log.Log.e(ex.stackTraceToString())
                    }
                }
            },
            object : Jet2DialogUtils.NegativeActionListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    dialog?.dismiss()
                }
            })
    }

    // Helper function to copy stream of documents into the app storage on handling file uploads
    private fun copyStreamAndFinish(fis: FileInputStream, fos: FileOutputStream, fileName: String) {
        // Both streams are closed even if the copy throws. The exception then reaches the caller's
        // catch, so the delete, finish and tracking steps are skipped.
        fis.use {
            fos.use {
                val buf = ByteArray(1024)
                var len: Int
                while (fis.read(buf).also { len = it } > 0) {
                    fos.write(buf, 0, len)
                }
                fos.flush()
            }
        }
        // In edit mode the source at filePath is removed only after every byte has been written
        // and flushed.
        if (isForEdit) {
            File(filePath!!).delete()
        }
        finishWithResult()
        trackSaveDocument(fileName)
    }

    // Handle cancellation of selected modal
    private fun showCancelDialog() {
        // Yes closes the modal without sending any result; no leaves it open.
        Jet2AlertDialog.showDialog(
            requireContext(),
            R.string.cancel_upload, context!!.getString(R.string.cancel_doc_upload), R.string.yes, R.string.no,
            { _, _ -> dismiss() }, { _, _ -> }
        )
    }

    private fun trackSaveDocument(fileName: String) {
        // The category is built from the brand, e.g. brand "X" gives "X_travel_documents", and
        // fileName is sent as the event label.
        analyticsEntryPoint.analyticHelper().trackCustomEvent(
            "save_document",
            "${brand}_travel_documents",
            "Important documents",
            fileName,
            "Upload document",
            brand,
            AnalyticsUtils.getHomePageBookedStatus(),
            AnalyticsUtils.isTradeBooking()
        )
    }
}
