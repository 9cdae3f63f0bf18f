package com.callarix.ui_smart_search.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.callarix.block_common_utils.CommonConstants

/**
 * Written from its caller (the calendar's failed schedule load): an error page that names the journey
 * that failed (the API name extra) and closes on OK.
 */
class OnErrorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertDialog.Builder(this)
            .setMessage(intent.getStringExtra(CommonConstants.APIName))
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .setOnCancelListener { finish() }
            .show()
    }
}
