/*
 * Inflates the forced-upgrade dialog's data-binding layout on its own, with no fragment or
 * activity, sets its variables and checks what the binding expressions show. Each test goes
 * through bind, which sets every variable and then flushes them, so the asserts read views that
 * are already settled.
 */
package com.callarix.holidays.ui.fragment

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.callarix.holidays.R
import com.callarix.holidays.databinding.FragmentAppForcedUpgradeDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The upgrade dialog's layout as the fragment binds it: a mandatory upgrade hides the close cross, and "not now"
// shows only when a negative button text is given; an empty positive text falls back to "Download now".
@RunWith(RobolectricTestRunner::class)
class AppForcedUpgradeDialogTest {
    /**
     * Only isUpgrade and the negative text vary between tests. The title, an empty positive text
     * and an image URL stay fixed, so the blank positive label is what makes the "Download now"
     * fallback appear in the first test.
     */
    private fun bind(isUpgrade: Boolean?, negative: String?): FragmentAppForcedUpgradeDialogBinding {
        // The layout is inflated under a Material theme wrapper, because Material widgets require
        // such a theme on their context.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val binding = DataBindingUtil.inflate<FragmentAppForcedUpgradeDialogBinding>(
            LayoutInflater.from(context), R.layout.fragment_app_forced_upgrade_dialog, null, false
        )
        binding.titleText = "Update available"
        binding.positiveButton = ""
        binding.negativeButton = negative
        binding.isUpgrade = isUpgrade
        binding.imageUrl = "https://example.com/logo.png"
        // Without this call the bindings are only scheduled, and the asserts would read views that
        // no variable has reached yet.
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun mandatoryUpgradeHidesCloseAndNotNow() {
        // A mandatory upgrade with a null negative text is expected to hide both the close cross
        // and not-now.
        val binding = bind(true, null)
        assertEquals(View.GONE, binding.btnClose.visibility)
        assertEquals(View.GONE, binding.btnNotNow.visibility)
        assertEquals("Download now", binding.btnDownloadNow.text.toString())
        assertEquals("Update available", binding.tvTitle.text.toString())
    }

    @Test
    fun optionalUpgradeShowsCloseAndNotNow() {
        // An optional upgrade with a negative label shows both controls, and that label lands on
        // not-now.
        val binding = bind(false, "Maybe later")
        assertEquals(View.VISIBLE, binding.btnClose.visibility)
        assertEquals(View.VISIBLE, binding.btnNotNow.visibility)
        assertEquals("Maybe later", binding.btnNotNow.text.toString())
    }
}
