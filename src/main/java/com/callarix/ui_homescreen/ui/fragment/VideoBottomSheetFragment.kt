/*
 * Shows a bottom-sheet dialog that plays one video. The video id or URL arrives in the fragment
 * arguments, set by newInstance. onCreateView turns that value into a video id and hosts the
 * Compose VideoSheetContent in a transparent ComposeView. The close button dismisses the sheet,
 * and the play and pause callbacks are passed as empty lambdas. The dialog's window is switched to
 * resize mode so the soft keyboard does not cover the sheet.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoBottomSheetFragment : Hilt_VideoBottomSheetFragment() {

    var bookingData: SingleAppBooking? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private val customerHelperViewModel: CustomerHelperViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class returns any dialog other than a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The soft-input mode is set when the dialog is shown, on the same dialog instance that
        // this method returns.
        dialog.setOnShowListener { d ->
            // Ensure keyboard pushes sheet instead of overlaying
            dialog.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return dialog
    }

    /**
     * The value is read lazily, on first access in onCreateView. The !! throws if the fragment was
     * created without the ARG_VIDEO_ID argument, for example without going through newInstance.
     */
    private val videoIdOrUrl by lazy {
        requireArguments()
            .getString(ARG_VIDEO_ID)!!
    }

    private var pageRef : String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The stored value may be a bare id or a URL, and the result of Utils.extractVideoId is
        // what the player later loads.
        val videoId = Utils.extractVideoId(videoIdOrUrl)

        arguments?.getString("page_ref","")

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to this view rather than to the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // A transparent background lets only the Surface's rounded top corners show, not a
            // square view behind them.
            setBackgroundColor(Color.TRANSPARENT)
            setContent {
                VideoSheetContent(
                    videoId = videoId,
                    onClose = {
                        dismiss()
                    },
                    onPlay = {
                    },
                    onPause = {
                    }
                )
            }
        }
    }

    companion object {
        const val TAG = "VideoBottomSheetFragment"
        private const val ARG_VIDEO_ID = "arg_video_id"
        /**
         * newInstance is the one shown place that writes ARG_VIDEO_ID, so creating the fragment
         * this way satisfies the !! in videoIdOrUrl.
         */
        fun newInstance(videoIdOrUrl: String) = VideoBottomSheetFragment().apply {
            arguments = Bundle().also { it.putString(ARG_VIDEO_ID, videoIdOrUrl) }
        }
    }
}
