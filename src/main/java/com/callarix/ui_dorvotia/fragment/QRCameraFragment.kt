package com.callarix.ui_dorvotia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.camera.core.ExperimentalGetImage
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.callarix.dorvotia.R
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.model.QRValidationResult
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Class: QRCameraFragment
 *
 * Description: Scans the passenger's QR code and navigates according to the validation result
 */
@AndroidEntryPoint
class QRCameraFragment : Fragment() {

    private val dorvoTiaViewModel: DorvoTiaViewModel by activityViewModels()
    private var passenger: Passenger? = null

    @OptIn(ExperimentalGetImage::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without a "passenger" argument, the passenger stays null and detected codes are never
        // validated.
        arguments?.let {
            passenger = it.getParcelable<Passenger>("passenger")
        }
        return ComposeView(requireContext()).apply {
            setContent {
                val validationResult by dorvoTiaViewModel.qrValidationResultFlow.collectAsState()

                QRScanScreenWrapper(
                    onQrDetected = { qrCode ->
                        passenger?.let {
                            dorvoTiaViewModel.validateQRData(qrCode, getPNR(it), getLastName(it))
                        }
                    },
                    dorvotiaViewModel = dorvoTiaViewModel,
                    onDismiss = {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                )

                // Navigate once the scanned code has been validated
                LaunchedEffect(validationResult) {
                    when (validationResult) {
                        is QRValidationResult.Success -> {
                            // Clear the result before navigating so that the same Success is not
                            // handled again if this view is recomposed with it still set.
                            dorvoTiaViewModel.resetQRValidationResult()
                            navigateToBottomSheet(true)
                        }

                        is QRValidationResult.Failure -> {
                            dorvoTiaViewModel.resetQRValidationResult()
                            navigateToBottomSheet(false)
                        }

                        is QRValidationResult.Error -> {
                            dorvoTiaViewModel.resetQRValidationResult()
                            showErrorPage()
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes isValid under "KEY_IS_VALID" along with the passenger, so one bottom sheet
     * destination covers both a successful and a failed validation.
     */
    private fun navigateToBottomSheet(isValid: Boolean) {
        Bundle().apply {
            putParcelable("passenger", passenger)
            putBoolean("KEY_IS_VALID", isValid)
        }.also {
            findNavController().navigate(R.id.action_qrCameraFragment_to_dorvotiaBottomSheetFragment, it)
        }
    }

    private fun showErrorPage() {
        val bundle = Bundle().apply {
            putBoolean("show_continue_button", true)
            putBoolean("show_close_button", true)
            putString("applianceId",
                (requireActivity() as DorvotiaActivity).dorvotiaViewModel.applianceId.value ?: ""
            )
            putString("error_from", "override_validate_api_failure")
        }

        findNavController().navigate(R.id.action_qrCameraFragment_to_dorvotiaErrorPageFragment, bundle)
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE blocks screenshots and screen recording only while the scanner is in the
        // foreground.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause so other screens in the same activity can be captured again.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
