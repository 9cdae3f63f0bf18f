package com.callarix.holidays.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.callarix.block_common_models.ContactUs
import com.callarix.block_common_models.WhatsAppHelpLine
import com.callarix.holidays.R
import com.callarix.holidays.databinding.ContactUsFragmentBinding
import com.callarix.holidays.ui.adapter.ContactUsAdapter
import com.callarix.holidays.viewmodel.ContactUsViewModel
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayTypeByBrandName
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ResumeAnalyticsRunnable

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment<ContactUsViewModel, ContactUsFragmentBinding>() {
    private val contactUsViewModel: ContactUsViewModel by viewModels()
    var holidayType: HolidayType? = HolidayType.Beach

    override fun getLayoutId() = R.layout.contact_us_fragment

    override fun onResume() {
        super.onResume()
        // Runs DelayedResumeRunnable 50 ms later on the main thread, after onResume has returned.
        Handler(Looper.getMainLooper()).postDelayed(ResumeAnalyticsRunnable(), 50)
    }

    override fun onStart() {
        super.onStart()
        obtainViewModel().sendScreenEvent(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            viewModel = obtainViewModel()
            lifecycleOwner = this@ContactUsFragment
        }
        // Without arguments the type is Beach; otherwise it is looked up from the hubName
        // argument.
        holidayType =  when(arguments) {
            null -> HolidayType.Beach
            else -> arguments?.getString("hubName","")?.let { getHolidayTypeByBrandName(it) }
        }
        // Themes from the arguments first, before any config has arrived.
        obtainViewModel().handleTheme(holidayType)
        obtainViewModel().getAppConfigData()
        obtainViewModel().setContactPanels()
        // Created once per view and reused across emissions, so fields keep their last values when
        // a later config leaves them null.
        val whatsAppHelpLine = WhatsAppHelpLine()
        var modelTemp = ContactUs()
        // The panels for the booking's state (posted by setContactPanels) fill the cards' adapter.
        obtainViewModel().contactPanelsList.observe(viewLifecycleOwner) { panels ->
            (viewBinding?.rvContactUs?.adapter as? ContactUsAdapter)?.refresh(panels)
        }
        // Refresh the contact panels whenever new app config arrives
        obtainViewModel().configData.observe(viewLifecycleOwner, Observer {
            it?.let {
                // This version's config names no hub (the other version re-themed here when it
                // named another one): the hub comes from the arguments only.
                // Only non-null values overwrite, so a missing helpline keeps the previous number
                // and link.
                // This version's helpline carries no number (the cards' numbers come from
                // contactUs), only the link.
                if (it.whatsAppHelpLine?.whatsAppLink != null) {
                    whatsAppHelpLine.whatsAppLink = it.whatsAppHelpLine?.whatsAppLink
                }
                // This version's contact numbers (ContactUs) come whole from the config.
                if (it.contactUs != null) {
                    modelTemp = it.contactUs
                }
            }
            // Also reached when the config is null, binding the models as they stand. A new
            // adapter replaces the old one on every emission.
            viewBinding?.rvContactUs?.adapter =
                ContactUsAdapter(requireContext(), modelTemp, whatsAppHelpLine, holidayType!!, ContactUsFragmentContactListener(this, whatsAppHelpLine))
                    .apply { obtainViewModel().contactPanelsList.value?.let { refresh(it) } }
        })

    }

    /**
     * Same lazily created instance as obtainViewModel.
     */
    override fun getViewModel(): ContactUsViewModel = obtainViewModel()

    fun obtainViewModel(): ContactUsViewModel = contactUsViewModel
}
