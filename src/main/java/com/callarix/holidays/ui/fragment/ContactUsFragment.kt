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
import unnamed.DelayedResumeRunnable

@AndroidEntryPoint
class ContactUsFragment : BaseBindingFragment<ContactUsViewModel, ContactUsFragmentBinding>() {
    private val contactUsViewModel: ContactUsViewModel by viewModels()
    var holidayType: HolidayType? = HolidayType.Beach

    override fun getLayoutId() = R.layout.contact_us_fragment

    override fun onResume() {
        super.onResume()
        // Runs DelayedResumeRunnable 50 ms later on the main thread, after onResume has returned.
        Handler(Looper.getMainLooper()).postDelayed(DelayedResumeRunnable(this, 1), 50)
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
        val modelTemp = ContactUs()
        // Refresh the contact panels whenever new app config arrives
        obtainViewModel().configData.observe(viewLifecycleOwner, Observer {
            it?.let {
                // A hub change only re-themes and returns; the adapter is not rebuilt for this
                // emission.
                if (holidayType != it.selectedHubName) {
                    holidayType = it.selectedHubName
                    obtainViewModel().handleTheme(holidayType)
                    return@Observer
                }
                // Only non-null values overwrite, so a missing helpline keeps the previous number
                // and link.
                if (it.whatsAppHelpline?.contactNumber != null) {
                    whatsAppHelpLine.contactNumber = it.whatsAppHelpline.contactNumber
                }
                if (it.whatsAppHelpline?.whatsAppLink != null) {
                    whatsAppHelpLine.whatsAppLink = it.whatsAppHelpline.whatsAppLink
                }
                if (it.contactUsCollection != null) {
                    modelTemp.acsResort = it.contactUsCollection.acsResort
                    modelTemp.acsUK = it.contactUsCollection.acsUK
                    modelTemp.bookSpecialAssistance =
                        it.contactUsCollection.bookSpecialAssistance
                    modelTemp.bookYourHoliday = it.contactUsCollection.bookYourHoliday
                    modelTemp.congratsToMarry = it.contactUsCollection.congratsToMarry
                    modelTemp.inResort = it.contactUsCollection.inResort
                    modelTemp.linesAreOpen = it.contactUsCollection.linesAreOpen
                    modelTemp.preTravelAutomatedCalling =
                        it.contactUsCollection.preTravelAutomatedCalling
                    modelTemp.upgrade = it.contactUsCollection.upgrade
                    modelTemp.villasQueries = it.contactUsCollection.villasQueries
                    // Always reset to 0 rather than read from the config.
                    modelTemp.travelAgentPartnership = ObservableField(0)
                    modelTemp.openingTimeHoliday = it.contactUsCollection.openingTimeHoliday
                    modelTemp.openingTimeUpgrade = it.contactUsCollection.openingTimeUpgrade
                    modelTemp.openingTimeTransfers = it.contactUsCollection.openingTimeTransfers
                    modelTemp.openingTimeCongrats = it.contactUsCollection.openingTimeCongrats
                }
            }
            // Also reached when the config is null, binding the models as they stand. A new
            // adapter replaces the old one on every emission.
            viewBinding?.rvContacts?.adapter =
                ContactUsAdapter(modelTemp, whatsAppHelpLine, ContactUsFragmentContactListener(this, whatsAppHelpLine))
        })

    }

    /**
     * Same lazily created instance as obtainViewModel.
     */
    override fun getViewModel(): ContactUsViewModel = obtainViewModel()

    fun obtainViewModel(): ContactUsViewModel = contactUsViewModel
}
