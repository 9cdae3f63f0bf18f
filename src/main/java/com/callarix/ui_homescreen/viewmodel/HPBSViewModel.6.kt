package com.callarix.ui_homescreen.viewmodel

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.single_app.PromoOfferBrands
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_models.single_app.PromoOffers
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HPBSViewModel @Inject constructor(
   private val bookingProviderRepository: BookingProviderRepository
) :
    BaseViewModel() {
    // Builds an offer item from offerItem, filling gaps from the brand and then the offer,
    // and adds it to list only when its priority is positive.
    private fun buildPromoOfferList(
        offer: PromoOffers,
        offerItem: PromoOfferItem?,
        offerBrandItem: PromoOfferBrands?,
        list: java.util.ArrayList<PromoOfferItem?>
    ) {
        // Starts with no priority, so when offerItem is null or its priority is zero or negative,
        // both merge steps below are skipped and nothing is added to list.
        var item = PromoOfferItem()
        if (offerItem != null && (offerItem.priority ?: 0) > 0) {
            item = PromoOfferItem()
            item.type = offerItem.type
            item.title = offerItem.title
            item.subtitle = offerItem.subtitle
            item.webUrl = offerItem.webUrl
            item.androidWebUrl = offerItem.androidWebUrl
            item.imageUrl = offerItem.imageUrl
            item.tag = offerItem.tag
            item.priority = offerItem.priority
            item.isCountReq = offerItem.isCountReq
            item.isTermCondition = offerItem.isTermCondition
            item.isInsuranceBooked = offerItem.isInsuranceBooked
            item.talkbackSingular = offerItem.talkbackSingular
            item.talkbackMultiple = offerItem.talkbackMultiple
            item.modalContent = offerItem.modalContent
            item.extraLabel = offerItem.extraLabel
            item.flightWebUrl = offerItem.flightWebUrl
            item.holidayWebUrl = offerItem.holidayWebUrl
        }

        // The brand fills only fields that are still null after the copy from offerItem.
        // androidWebUrl is not taken from the brand, so it comes from offerItem or else from
        // offer.
        if (offerBrandItem != null) {
            if ((item.priority ?: 0) > 0) {
                val newItem = PromoOfferItem()
                newItem.type = if (item.type != null) item.type else offerBrandItem.type
                newItem.title =
                    if (item.title != null) item.title else offerBrandItem.title
                newItem.subtitle =
                    if (item.subtitle != null) item.subtitle else offerBrandItem.subtitle
                newItem.webUrl = if (item.webUrl != null) item.webUrl else offerBrandItem.webUrl
                newItem.imageUrl =
                    if (item.imageUrl != null) item.imageUrl else offerBrandItem.imageUrl
                newItem.tag = if (item.tag != null) item.tag else offerBrandItem.tag
                // item.priority is always positive here, so the brand's priority is never used.
                // The same holds for offer's priority below.
                newItem.priority =
                    if (item.priority != null) item.priority else offerBrandItem.priority
                newItem.isCountReq =
                    if (item.isCountReq != null) item.isCountReq else offerBrandItem.isCountReq
                newItem.isTermCondition =
                    if (item.isTermCondition != null) item.isTermCondition else offerBrandItem.isTermCondition
                newItem.isInsuranceBooked =
                    if (item.isInsuranceBooked != null) item.isInsuranceBooked else offerBrandItem.isInsuranceBooked
                newItem.talkbackSingular =
                    if (item.talkbackSingular != null) item.talkbackSingular else offerBrandItem.talkbackSingular
                newItem.talkbackMultiple =
                    if (item.talkbackMultiple != null) item.talkbackMultiple else offerBrandItem.talkbackMultiple
                // This shares the modalContent object rather than copying it, so the
                // field-by-field fallbacks below fill nulls in place on that object. When
                // offerItem had modal content, that object gains brand values. When offerItem had
                // none, the brand's own object is reassigned its own values.
                newItem.modalContent = if (item.modalContent != null) item.modalContent else offerBrandItem.modalContent
                newItem.modalContent?.offerHeader = item.modalContent?.offerHeader ?: offerBrandItem.modalContent?.offerHeader
                newItem.modalContent?.offerDescription = item.modalContent?.offerDescription ?: offerBrandItem.modalContent?.offerDescription
                newItem.modalContent?.titleFontStyle = item.modalContent?.titleFontStyle ?: offerBrandItem.modalContent?.titleFontStyle
                newItem.modalContent?.imageUrl = item.modalContent?.imageUrl ?: offerBrandItem.modalContent?.imageUrl
                newItem.modalContent?.termsConditionUrl = item.modalContent?.termsConditionUrl ?: offerBrandItem.modalContent?.termsConditionUrl
                newItem.modalContent?.offerTitle = item.modalContent?.offerTitle ?: offerBrandItem.modalContent?.offerTitle
                newItem.modalContent?.titleFontSize = item.modalContent?.titleFontSize ?: offerBrandItem.modalContent?.titleFontSize
                newItem.modalContent?.isTermsConditionVisible = item.modalContent?.isTermsConditionVisible ?: offerBrandItem.modalContent?.isTermsConditionVisible
                newItem.modalContent?.imageAccessibilityText = item.modalContent?.imageAccessibilityText ?: offerBrandItem.modalContent?.imageAccessibilityText
                newItem.modalContent?.cta = item.modalContent?.cta ?: offerBrandItem.modalContent?.cta
                newItem.extraLabel = if (item.extraLabel != null) item.extraLabel else offerBrandItem.extraLabel
                newItem.flightWebUrl =
                    if ((item.flightWebUrl != null)) item.flightWebUrl else offerBrandItem.flightWebUrl
                newItem.holidayWebUrl = if ((item.holidayWebUrl != null)) item.holidayWebUrl else offerBrandItem.holidayWebUrl
                item = newItem
            }
        }
        // The final pass fills remaining null strings with "" and null flags with false. talkback
        // texts, extraLabel, flightWebUrl and holidayWebUrl stay nullable. For example, an
        // offerItem with only priority 2 and a null title, under a brand with title null and an
        // offer with title null, ends with title "".
        if ((item.priority ?: 0) > 0) {
            val newItem = PromoOfferItem()
            newItem.type = if ((item.type != null)) item.type else (offer.type ?: "")
            newItem.title = if ((item.title != null)) item.title else (offer.title ?: "")
            newItem.subtitle =
                if ((item.subtitle != null)) item.subtitle else (offer.subtitle ?: "")
            newItem.webUrl = if ((item.webUrl != null)) item.webUrl else (offer.webUrl ?: "")
            newItem.androidWebUrl =
                if ((item.androidWebUrl != null)) item.androidWebUrl else (offer.androidWebUrl
                    ?: "")
            newItem.imageUrl = if ((item.imageUrl != null)) item.imageUrl else (offer.imageUrl
                ?: "")
            newItem.tag = if ((item.tag != null)) item.tag else (offer.tag ?: "")
            newItem.priority = if ((item.priority != null)) item.priority else (offer.priority ?: 0)
            newItem.isCountReq = if ((item.isCountReq != null)) item.isCountReq else (offer.isCountReq ?: false)
            newItem.isTermCondition = if ((item.isTermCondition != null)) item.isTermCondition else (offer.isTermCondition ?: false)
            newItem.isInsuranceBooked = if ((item.isInsuranceBooked != null)) item.isInsuranceBooked else (offer.isInsuranceBooked ?: false)
            newItem.talkbackSingular = if ((item.talkbackSingular != null)) item.talkbackSingular else offer.talkbackSingular
            newItem.talkbackMultiple = if ((item.talkbackMultiple != null)) item.talkbackMultiple else offer.talkbackMultiple
            // accessibilityText and isModal always come from offer, never from offerItem or the
            // brand.
            newItem.accessibilityText = offer.accessibilityText
            // When modalContent is non-null here, it is again a shared object, filled in place
            // from offer's modal content.
            newItem.modalContent = if ((item.modalContent != null)) item.modalContent else offer.modalContent
            newItem.modalContent?.offerHeader = item.modalContent?.offerHeader ?: offer.modalContent?.offerHeader
            newItem.modalContent?.offerDescription = item.modalContent?.offerDescription ?: offer.modalContent?.offerDescription
            newItem.modalContent?.titleFontStyle = item.modalContent?.titleFontStyle ?: offer.modalContent?.titleFontStyle
            newItem.modalContent?.imageUrl = item.modalContent?.imageUrl ?: offer.modalContent?.imageUrl
            newItem.modalContent?.termsConditionUrl = item.modalContent?.termsConditionUrl ?: offer.modalContent?.termsConditionUrl
            newItem.modalContent?.offerTitle = item.modalContent?.offerTitle ?: offer.modalContent?.offerTitle
            newItem.modalContent?.titleFontSize = item.modalContent?.titleFontSize ?: offer.modalContent?.titleFontSize
            newItem.modalContent?.isTermsConditionVisible = item.modalContent?.isTermsConditionVisible ?: offer.modalContent?.isTermsConditionVisible
            newItem.modalContent?.imageAccessibilityText = item.modalContent?.imageAccessibilityText ?: offer.modalContent?.imageAccessibilityText
            newItem.modalContent?.cta = item.modalContent?.cta ?: offer.modalContent?.cta
            newItem.extraLabel = if ((item.extraLabel != null)) item.extraLabel else offer.extraLabel
            newItem.flightWebUrl = if ((item.flightWebUrl != null)) item.flightWebUrl else offer.flightWebUrl
            newItem.holidayWebUrl = if ((item.holidayWebUrl != null)) item.holidayWebUrl else offer.holidayWebUrl
            newItem.isModal = offer.isModal
            // Only items whose priority is positive are appended. list is never cleared or
            // de-duplicated here, so repeated calls add repeated entries.
            list.add(newItem)
        }
    }
    fun bookingType(bookingData: SingleAppBooking?): String {
       return bookingProviderRepository.bookingType(bookingData)
    }
   }
