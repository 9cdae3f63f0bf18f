/*
 * Reads the Adobe Journey Optimizer propositions for one surface and publishes a rebook card state
 * on the view model. Each proposition item is turned into a RebookCardAJOResponse by a Gson round
 * trip. The flow is then set to valid or invalid data.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.messaging.Proposition
import com.adobe.marketing.mobile.messaging.PropositionItem
import com.adobe.marketing.mobile.messaging.Surface
import com.google.gson.Gson
import com.callarix.block_adobe.AdobeResponseStatus
import com.callarix.block_adobe.RebookCardAJOData
import com.callarix.block_adobe.RebookCardAJOResponse
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel
import kotlinx.coroutines.flow.update

/** Turns the AJO propositions for [surface] into rebook card data on the view model. */
class AjoPropositionCallback(private val surface: Surface, private val activityViewModel: HPBSViewModel) :
    AdobeCallback<Map<Surface, MutableList<Proposition>>> {

    /**
     * AJO callback
     *
     * @param rebookMap map object
     */
    override fun call(rebookMap: Map<Surface, MutableList<Proposition>>?) {

        // Only the first proposition for the surface is used. A null map, a missing surface or an
        // empty item list leaves rebookCard unchanged.
        val list: List<PropositionItem>? = rebookMap?.get(surface)?.firstOrNull()?.items
        if (!list.isNullOrEmpty()) {
            // Every item overwrites rebookCard, so with items A and B only B's result remains.
            list.forEach {

                // The item data is serialized to JSON and parsed back, which maps it onto the
                // response class.
                val json = Gson().toJson(it?.itemData)

                val rebook = Gson().fromJson(json, RebookCardAJOResponse::class.java)
                if (rebook?.content?.items.isNullOrEmpty() || rebook?.content?.items.isNullOrEmpty()) {
                    activityViewModel.rebookCard.update { RebookCardAJOData(AdobeResponseStatus.INVALID_DATA,null) }
                } else {
                    activityViewModel.rebookCard.update {
                        RebookCardAJOData(
                            AdobeResponseStatus.RESPONSE_IS_VALID,
                            rebook
                        )
                    }
                }
            }
        }
    }
}
