package com.callarix.holidays

import android.os.Looper
import androidx.lifecycle.LiveData
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.contact_us_singleapp.ContactUsData
import com.callarix.data_module.FeatureConfigRepository
import com.callarix.holidays.domain.GetContactUsConfigUseCase
import com.callarix.holidays.usecase.GetLiveChatConfigUseCase
import com.callarix.holidays.viewmodel.ContactUsSingleAppViewModel
import io.mockk.coEvery
import io.mockk.mockk
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Contact us: the live chat button, from the feature config's live chat section.
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    private val contactUs = ContactUsData()
    private val repository = mockk<FeatureConfigRepository>().also {
        coEvery { it.getFeatureConfigData() } returns ConfigAndroid(contactUsData = contactUs)
    }
    private val viewModel = ContactUsSingleAppViewModel(
        GetContactUsConfigUseCase(repository), GetLiveChatConfigUseCase(repository), null
    )

    // Live chat is offered only to a single stored booking; with no booking store the button stays hidden.
    @Test
    fun liveChatStaysHiddenWithoutBookings() {
        viewModel.getLiveChatConfigData()
        assertFalse(viewModel.showLiveChatCTA().await().isLiveChatCTAVisible)
    }
}
