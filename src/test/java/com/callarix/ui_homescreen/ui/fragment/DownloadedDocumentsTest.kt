package com.callarix.ui_homescreen.ui.fragment

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.block_common_utils.Utils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentJet2HoildayDocumentsBinding
import com.callarix.ui_homescreen.ui.adapter.DownloadedDocumentPdfAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

// The downloaded documents screen: a PDF of the booking's download folder ("/" in the reference becomes "-")
// is listed by name in the screen's document list.
@RunWith(RobolectricTestRunner::class)
class DownloadedDocumentsTest {
    @Test
    fun pdfOfTheBookingsDownloadFolderIsListedByName() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(Utils.getDownloadPath(app, "1234567/S24H"))
        assertEquals("1234567-S24H", dir.name)
        // Not written to disk: the preview renderer needs JDK internals that the test JVM does not open.
        val pdf = File(dir, "Holiday documents.pdf")

        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = DataBindingUtil.inflate<FragmentJet2HoildayDocumentsBinding>(
            LayoutInflater.from(context), R.layout.fragment_jet2_hoilday_documents, null, false
        )
        binding.rvDocument.layoutManager = LinearLayoutManager(context)
        val adapter = DownloadedDocumentPdfAdapter(null, arrayListOf(pdf))
        binding.rvDocument.adapter = adapter
        val holder = adapter.onCreateViewHolder(binding.rvDocument, 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Holiday documents.pdf", adapter.binding.tvFileNameDownloadedDocument.text.toString())
    }
}
