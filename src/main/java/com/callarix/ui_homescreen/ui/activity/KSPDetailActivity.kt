/*
 * Shows a detail screen with a close icon and a terms-and-conditions link. onCreate fixes the
 * orientation, plays a bottom-slide transition, binds the layout and colours the status bar. It
 * then attaches the click listeners and restyles the link's existing text as coloured and
 * underlined. onResume rechecks the remote kill-switch config.
 */
package com.callarix.ui_homescreen.ui.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.ActivityKspDetailsBinding
import unnamed.ActivityFinishClickListener2
import unnamed.ClickActionListener2

class KSPDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityKspDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_ksp_details
        )
        binding.executePendingBindings()
        window.statusBarColor = ContextCompat.getColor(this, R.color.jet2_flights_brand)

        binding.ivClose.setOnClickListener(
            ActivityFinishClickListener2(this, 0)
        )
        binding.termsAndCondition.setOnClickListener(
            ClickActionListener2(this, 1)
        )
        // The text comes from the view itself, so whatever the layout set is styled. Both spans
        // cover the whole range from 0 to the text length, and EXCLUSIVE_EXCLUSIVE keeps them from
        // spreading to text inserted at either end.
        val spanString = SpannableString(binding.termsAndCondition.text)
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.ksp_reasons_to_book)),
            0,
            binding.termsAndCondition.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            UnderlineSpan(),
            0,
            binding.termsAndCondition.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The spans live on a new SpannableString, so the text must be set back on the view for
        // the styling to appear.
        binding.termsAndCondition.text = spanString
        EdgeToEdgeUtils.setupEdgeToEdge(this, binding.root)
    }
    override fun onResume() {
        super.onResume()
        getAppKillSwitchRemoteConfig()
    }
}
