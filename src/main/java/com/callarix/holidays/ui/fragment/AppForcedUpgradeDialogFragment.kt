/*
 * Shows a non-cancelable upgrade prompt. showDialog packs texts and flags into an argument Bundle
 * under TAG-prefixed keys and shows the fragment under TAG. onCreateDialog then reads those keys
 * back into the bound layout, renders the body as HTML in a WebView and wires the buttons.
 * Download opens the store listing, while Not now and Close dismiss the dialog. Download and Not
 * now also log an analytics event through the injected helper.
 */
package com.callarix.holidays.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.holidays.R
import com.callarix.holidays.databinding.FragmentAppForcedUpgradeDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * TAG serves as both the fragment tag and the key prefix. onCreateDialog builds its keys from the
 * fragment's tag, so they only match because showDialog shows the dialog with this same TAG.
 */
private val TAG = "AppForcedUpgradeDialogFragment"
@AndroidEntryPoint
class AppForcedUpgradeDialogFragment : Hilt_AppForcedUpgradeDialogFragment() {

    private lateinit var binding: FragmentAppForcedUpgradeDialogBinding

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            title: String?,
            body: String?,
            negativeButton: String?,
            positiveButton: String?,
            logoRequired: Boolean?,
            logoURL: String?,
            isUpgrade: Boolean?
        ) {

            val args = Bundle()
            args.putString("$TAG.ARGUMENT_TITLE", title)
            args.putString("$TAG.ARGUMENT_BODY", body)
            args.putString("$TAG.ARGUMENT_NEG_BUTTON", negativeButton)
            args.putString("$TAG.ARGUMENT_POS_BUTTON", positiveButton)
            // A null isUpgrade leaves the key absent, and getBoolean then reads false.
            isUpgrade?.let {
                args.putBoolean("$TAG.ARGUMENT_IS_UPGRADE", it)
            }
            // The logo URL is stored only when logoRequired is non-null, even if that flag is
            // false.
            logoRequired?.let {
                // The logo flag is stored under the tag followed by "false"
                args.putBoolean("${TAG}false", it)
                args.putString("$TAG.ARGUMENT_LOGO_URL", logoURL)
            }

            val dialog = AppForcedUpgradeDialogFragment()
            dialog.arguments = args
            dialog.show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_app_forced_upgrade_dialog,
            null,
            false
        )
        binding.executePendingBindings()

        val args = arguments
        binding.titleText = args?.getString("$tag.ARGUMENT_TITLE")
        binding.positiveButton = args?.getString("$tag.ARGUMENT_POS_BUTTON")
        binding.negativeButton = args?.getString("$tag.ARGUMENT_NEG_BUTTON")
        binding.isUpgrade = args?.getBoolean("$tag.ARGUMENT_IS_UPGRADE")

        // A missing flag reads as false, so the logo stays hidden unless showDialog was given
        // true.
        if(args!=null && args.getBoolean("${tag}false")) {
            binding.imgUpgrade.visibility = View.VISIBLE
            binding.imageUrl = args.getString("$tag.ARGUMENT_LOGO_URL")
        } else {
            binding.imgUpgrade.visibility = View.GONE
        }


        // Combined with setCancelable(false) on the builder, the back key and outside taps cannot
        // dismiss the prompt; only the buttons can.
        isCancelable = false
        // The analytics event is sent only when a negative-button string was supplied, and that
        // string is passed as the page name. If starting the market: intent throws, for example
        // when no store app can handle it, the catch opens the web store page instead.
        binding.btnDownloadNow.setOnClickListener {
            try {
                args?.let { bundle ->
                    bundle.getString("$tag.ARGUMENT_NEG_BUTTON")?.let { page ->
                        sendDownloadPromptEvent(
                            binding.btnDownloadNow.text.toString(),
                            page,
                            "market://details?id=com.example.holidays"
                        )
                    }
                }
                dialog?.dismiss()
                val mIntent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details").buildUpon()
                            .appendQueryParameter("id", "com.example.holidays").build()
                    )
                startActivity(mIntent)
            } catch (ex: Exception) {
                dialog?.dismiss()
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.holidays")
                    )
                )
            }
        }
        // The dialog is dismissed with state loss allowed, so a click after state is saved does
        // not crash. The event still fires afterwards from the captured arguments, with "homepage"
        // as the next page.
        binding.btnNotNow.setOnClickListener {
            dismissAllowingStateLoss()
            args?.let { bundle ->
                bundle.getString("$tag.ARGUMENT_NEG_BUTTON")?.let { page ->
                    sendDownloadPromptEvent(binding.btnNotNow.text.toString(), page, "homepage")
                }
            }
        }
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The body text is appended after the opening body tag. A missing body appends nothing.
        val html = """
            <!DOCTYPE html>
            <html lang="en">
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <meta http-equiv="X-UA-Compatible" content="ie=edge">
                <title>Skylark app update</title>
                <style>body{text-align:center; font-family:Arial, sans-serif; color: rgb(82, 82, 82);}</style>
            </head>
            <body>
            
        """.trimIndent() + args?.getString("$tag.ARGUMENT_BODY").orEmpty()
        // The page is sent Base64-encoded, so characters such as # or % in the body text are not
        // treated as URL syntax by loadData.
        binding.webView.loadData(
            Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
            "text/html; charset=utf-8", "base64"
        )


        // The builder is given the bound root as its whole content.
        return AlertDialog.Builder(requireContext()).setView(binding.root).setCancelable(false)
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // In a DialogFragment the dialog is created before onCreateView runs, so the window exists
        // here. Its transparent background lets the layout's own shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Labels a prompt click by exact, case-sensitive matches on the button text. "Download" gives
     * label play_store_download and download_status download_click. "Not now" or null text gives
     * homepage_not_now and not_now_click.
     */
    fun sendDownloadPromptEvent(downloadButton: String?, pageName: String?, nextPageName: String?) {
        val data = HashMap<String, String?>()
        data["page"] = nextPageName
        data["page_referral"] = "homepage"
        data["category"] = "soft_upgrade_prompt"
        data["label"] = if (!downloadButton.equals(getString(R.string.download_now)) &&
            !downloadButton.equals("Download") &&
            !downloadButton.equals("Upgrade") &&
            !downloadButton.equals("Update now")
        )
            "homepage_not_now"
        else
            "play_store_download"

        data["brand"] = "Skylark"
        // homepage_booked_state is "false" only when the status is exactly "No_Booking"; any other
        // value, including null, gives "true".
        data["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        data["homepage_booked_state"] = if (AnalyticsUtils.getHomePageBookedStatus() == "No_Booking"
        ) "false" else "true"
        data["download_status"] = if (!downloadButton.equals(getString(R.string.download_now)) &&
            !downloadButton.equals("Download") &&
            !downloadButton.equals("Upgrade")
        ) "not_now_click" else "download_click"
        firebaseAnalyticsHelper.sendFirebaseEvent("download_prompt_click", data)
    }

}
