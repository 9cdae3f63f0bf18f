/*
 * Screen that hosts PdfViewerFragment. It reads the document URL, title, color, local file path
 * and the local, offline and hide-download flags from the launching Intent and hands them to the
 * fragment, which sits in containerPdf under the tag pdf. Missing strings become empty, a missing
 * color becomes 0 and missing flags become false.
 */
package com.callarix.block_doc_reader.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_doc_reader.R
import com.callarix.block_doc_reader.databinding.ActivityDocViewerBinding
import com.callarix.block_doc_reader.ui.fragment.PdfViewerFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentViewerActivity : Hilt_DocumentViewerActivity() {

    lateinit var binding: ActivityDocViewerBinding
    val fragmentTag: String = "pdf"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setOrientation()
        // The binding has to be set here before binding.root is passed to the edge-to-edge setup
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doc_viewer)



        val url: String = intent.getStringExtra("pdfUrl") ?: ""
        val title: String = intent.getStringExtra("title") ?: ""
        val color: Int = intent.getIntExtra("color", 0)
        val local_file: String = intent.getStringExtra("local_file") ?: ""
        val local: Boolean = intent.getBooleanExtra("local", false)
        val is_offline = intent.getBooleanExtra("is_offline", false)
        val should_hide_download_cta = intent.getBooleanExtra("should_hide_download_cta", false)



        supportActionBar?.hide()
        val documentFragment =
            PdfViewerFragment.getInstance(url, title, color, local_file, local, is_offline,should_hide_download_cta)
        // This runs on every onCreate, including after a configuration change, so a fragment
        // restored under the same tag is swapped for a new instance built from the Intent.
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerPdf, documentFragment, fragmentTag)
            .commit()

        EdgeToEdgeUtils.setupEdgeToEdge(
            this,
            binding.root
        )

    }

    override fun onResume() {
        super.onResume()
        // Calls getAppKillSwitchRemoteConfig on every resume, not only when the activity is
        // created.
        getAppKillSwitchRemoteConfig()
    }
}
