/*
 * Answers an Adobe messaging proposition request for one surface: it takes that surface's first
 * proposition and passes each item's data to the caller as Gson JSON.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.messaging.PropositionItem
import com.adobe.marketing.mobile.messaging.Surface
import com.google.gson.Gson

class PropositionItemsCallback(
    callBackFunction: (Boolean, String?) -> Unit,
    surface: Surface,
) : AdobeCallback<Map<Surface, List<com.adobe.marketing.mobile.messaging.Proposition>>> {

    private val surface: Surface
    private val callback: (status: Boolean, response: String?) -> Unit

    init {
        this.callback = callBackFunction
        this.surface = surface
    }

    override fun call(propositions: Map<Surface, List<com.adobe.marketing.mobile.messaging.Proposition>>?) {
        var endPointModel: String?
        if (propositions != null && propositions[surface] != null && !propositions[surface].isNullOrEmpty() && !(propositions[surface]?.get(
                0
            )?.items.isNullOrEmpty())
        ) {
            // The callback runs once per item, so one call can report several true results.
            for (adobeExperienceContentObject: PropositionItem in propositions[surface]?.get(0)?.items!!) {
                endPointModel = Gson().toJson(adobeExperienceContentObject.itemData)
                callback(true, endPointModel)
            }
        } else {
            // A null map, no list for the surface, an empty list or a first proposition without
            // items all yield a single (false, null).
            callback(false, null)
        }
    }

}
