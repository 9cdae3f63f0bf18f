/*
 * Receives the proposition map from an Adobe messaging request, takes the propositions for one
 * surface and reports each item of the first proposition to the voucher callback with a status.
 * Each item's data is serialised to JSON twice: once parsed into an AJOVoucherResponse, and once
 * read as a raw tree to see which keys exist under content. An empty list, or a first proposition
 * with no items, is reported once as EMPTY_PAYLOAD. A null map, or no entry for the surface,
 * reports nothing.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.messaging.Proposition
import com.adobe.marketing.mobile.messaging.PropositionItem
import com.adobe.marketing.mobile.messaging.Surface
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.callarix.block_adobe.AJOVoucherCallBack
import com.callarix.block_adobe.AdobeResponseStatus
import com.callarix.block_common_models.AJOVoucherResponse

class VoucherPropositionCallback(
    private val surface: Surface,
    private val voucherCallBack: AJOVoucherCallBack,
) : AdobeCallback<Any?> {
    override fun call(data: Any?) {
        val dataMap = data as Map<*, *>?
        if (dataMap != null) {
            val propositionList = dataMap[surface] as List<*>?
            if (propositionList != null) {
                if (!propositionList.isEmpty() && !(propositionList.get(0) as Proposition).items.isEmpty()) {
                    val items: List<PropositionItem> =
                        (propositionList.get(0) as Proposition).items
                    for (item: PropositionItem in items) {
                        val voucherResponse: AJOVoucherResponse? =
                            JsonModelParser.parse(
                                AJOVoucherResponse::class.java,
                                Gson().toJson(item.getItemData())
                            ) as AJOVoucherResponse?
                        val jsonObject = JsonParser.parseString(
                            Gson().toJson(item.getItemData())
                        ).asJsonObject
                        var jsonObjectContent: JsonObject? = null
                        if (jsonObject.has("content")) {
                            jsonObjectContent = jsonObject.getAsJsonObject("content")
                        }
                        // Each flag is true only when content exists and holds that key; for
                        // example, content with activity and items gives true, true, false.
                        val containsActivity =
                            !(jsonObjectContent == null || !jsonObjectContent.has("activity"))
                        val containItems =
                            !(jsonObjectContent == null || !jsonObjectContent.has("items"))
                        val containContent =
                            !(jsonObjectContent == null || !jsonObjectContent.has("content"))
                        val responseStatus: AdobeResponseStatus
                        // No content key, or content with none of the three keys, gives
                        // INVALID_DATA; content that lacks either activity or items gives
                        // EMPTY_PAYLOAD.
                        responseStatus = if (jsonObject.has("content") && (containsActivity || containItems || containContent)) {
                            if (containsActivity && containItems) {
                                // With both keys present, the payload is EMPTY_PAYLOAD when
                                // activity and voucher items are both null, or when the voucher
                                // item list exists but is empty; anything else is valid.
                                if (voucherResponse!!.content?.activity == null &&
                                    voucherResponse.content!!.voucherItems == null
                                ) {
                                    AdobeResponseStatus.EMPTY_PAYLOAD
                                } else if (voucherResponse.content
                                        ?.voucherItems !== null &&
                                    voucherResponse.content
                                        ?.voucherItems?.isEmpty() == true
                                ) {
                                    AdobeResponseStatus.EMPTY_PAYLOAD
                                } else {
                                    AdobeResponseStatus.RESPONSE_IS_VALID
                                }
                            } else {
                                AdobeResponseStatus.EMPTY_PAYLOAD
                            }
                        } else {
                            AdobeResponseStatus.INVALID_DATA
                        }
                        // Called once per item, so a proposition with three items produces three
                        // callbacks.
                        voucherCallBack.onVoucherData(voucherResponse, responseStatus)
                    }
                } else {
                    voucherCallBack.onVoucherData(null, AdobeResponseStatus.EMPTY_PAYLOAD)
                }
            }
        }
    }

}
