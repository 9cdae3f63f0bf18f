/*
 * Reacts to a copy-code click on the offer at a given index. It marks only that offer as copied in
 * the shared offers state and shows the copied message. When the fragment holds combined offers,
 * it also sends an impression analytics event built from the offer's label, the fragment's
 * referral, a heading key and an offer count. The offers state must be non-null and the index in
 * range, or the !! and the indexing throw.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.OffersAndPromoCard
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import com.callarix.holidays.ui_myjet2_account.ui.`MyJet2OffersFragment$OffersPageUI$lambda$20$0$4$4$0$0$0$1$0$$inlined$sortedByDescending$1`

class OfferCopyClickHandler(
    private val showCopiedMessage: MutableState<Boolean>,
    private val offersState: MutableState<List<CombinedAccountOffer?>?>,
    private val fragment: MyJet2OffersFragment,
    private val offersAndPromo: OffersAndPromoCard?,
    private val isFandFState: MutableState<Boolean>
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        showCopiedMessage.value = false
        val currentList = offersState.value!!
        // Clearing every flag first leaves the clicked offer as the only one marked; null entries
        // are skipped.
        for (i in currentList.indices) {
            currentList[i]?.setCopyCodeClicked(false)
        }
        val item = offersState.value!![index]
        item?.setCopyCodeClicked(true)
        showCopiedMessage.value = true
        if (fragment.combinedOffers != null) {
            val item2 = offersState.value!![index]
            // E.g. a label "Code Copied" gives "code_copied"; without a label the fixed key is
            // used.
            val labelPart = item2?.getCodeCopiedMessageLabel()?.lowercase()?.replace(" ", "_")
            val buttonTitle = labelPart ?: "offer_code_copied_successfully"
            val pageTypeRaw = fragment.pageReferral
            // The heading key is built from a copy of the combined offers sorted in descending
            // order, not from the fragment's own list order.
            val sortedList = fragment.combinedOffers?.sortedWith(
                `MyJet2OffersFragment$OffersPageUI$lambda$20$0$4$4$0$0$0$1$0$$inlined$sortedByDescending$1`<CombinedAccountOffer>()
            )
            val allOffers = offersAndPromo?.getAvailableOffers() ?: (emptyList())
            val pageTypeHeader = MyJet2OffersFragment.buildHeadingTitleKey(sortedList, allOffers, isFandFState.value)
            // The reported total adds both lists, with a null list counting as 0, e.g. 3 combined
            // plus 2 available gives 5.
            val baseCount = fragment.combinedOffers?.size ?: 0
            val extraCount = offersAndPromo?.getAvailableOffers()?.size ?: 0
            MyJet2OffersFragment.sendOffersPageViewEvent(
                fragment,
                "Impression",
                buttonTitle,
                null,
                "null",
                pageTypeRaw,
                pageTypeHeader,
                baseCount + extraCount,
                null,
                null,
                null,
                900
            )
        }
    }
}
