/*
 * Holds one fixed set of SDK name and id pairs in two forms: a JSON string with separate Android
 * and iOS arrays, and a typed list built from the same Android entries. Both are literal
 * constants, so editing one form leaves the other unchanged. Callers read them only through the
 * two getters, which return the stored instances without copying.
 */
package com.callarix.holidays.ui.onetrust

import com.callarix.block_common_models.OnetrustSdkIdsItem

object OneTrustSdkList {
    /**
     * Returns the same read-only list on every call. The object's initializer finishes before any
     * outside call, so the private property below is already set even though it is declared after
     * this method.
     */
    fun getIds(): List<OnetrustSdkIdsItem> {
        return onetrustSdkIds
    }

    /**
     * Returns the raw JSON text without parsing it, so each caller must parse it and pick the
     * Android or iOS array itself.
     */
    fun getOneStrustIdKJsonString(): String {
        return oneTrustSdkJsonString
    }

    private val oneTrustSdkJsonString =
        "{\"android_onetrust_sdk_ids\":[{\"sdk_name\":\"adobe_sdk\",\"sdk_id\":\"9506e6b7-a2f0-47eb-be10-19e0b6cb00ea\"},{\"sdk_name\":\"airship_sdk\",\"sdk_id\":\"724a85be-6990-4c3a-b5e1-372b7e4455bf\"},{\"sdk_name\":\"apps_flyer_sdk\",\"sdk_id\":\"5acfaf37-97b4-4d8b-bb2b-48ed42358488\"},{\"sdk_name\":\"dynatrace_sdk\",\"sdk_id\":\"f43a34b3-a727-4f48-92e0-7965c3021c0f\"},{\"sdk_name\":\"firebase_crashlytics_sdk\",\"sdk_id\":\"52fde8be-5917-4447-801c-3f7891e2495f\"},{\"sdk_name\":\"firebase_sdk\",\"sdk_id\":\"7ebad96f-060a-4860-8980-62cbec878213\"},{\"sdk_name\":\"quantum_metrics_sdk\",\"sdk_id\":\"b10c89b5-d9b2-4281-8216-80dd907317a4\"}],\"ios_onetrust_sdk_ids\":[{\"sdk_name\":\"adobe_sdk\",\"sdk_id\":\"19a166ef-cb3d-4aec-8650-d65c34e1ad92\"},{\"sdk_name\":\"airship_sdk\",\"sdk_id\":\"954e1777-ea5e-40df-a5b3-6f6c2ebd9b0a\"},{\"sdk_name\":\"apps_flyer_sdk\",\"sdk_id\":\"70372909-e621-425f-a8fb-1252fc9e2c48\"},{\"sdk_name\":\"dynatrace_sdk\",\"sdk_id\":\"a7e4cb59-b017-4c8f-a2e0-e2fc189fdec2\"},{\"sdk_name\":\"firebase_crashlytics_sdk\",\"sdk_id\":\"52fde8be-5917-4447-801c-3f7891e2495f\"},{\"sdk_name\":\"firebase_abt_sdk\",\"sdk_id\":\"c4b81d7a-cd76-4312-8f27-27fb9504dbaf\"},{\"sdk_name\":\"quantum_metric_sdk\",\"sdk_id\":\"51236da0-d7d8-4e00-808e-81aba8f45129\"},{\"sdk_name\":\"user_zoom_sdk\",\"sdk_id\":\"53fb161c-d650-4b39-91bb-60d29d46a8cd\"}]}"


    /**
     * Seven entries, in the same order and with the same ids as the Android array in the JSON
     * above. The iOS entries are not included here.
     */
    private val onetrustSdkIds = listOf(
        OnetrustSdkIdsItem(sdkId = "9506e6b7-a2f0-47eb-be10-19e0b6cb00ea", sdkName = "adobe_sdk"),
        OnetrustSdkIdsItem(
            sdkId = "724a85be-6990-4c3a-b5e1-372b7e4455bf",
            sdkName = "airship_sdk"
        ),
        OnetrustSdkIdsItem(
            sdkId = "5acfaf37-97b4-4d8b-bb2b-48ed42358488",
            sdkName = "apps_flyer_sdk"
        ),
        OnetrustSdkIdsItem(
            sdkId = "f43a34b3-a727-4f48-92e0-7965c3021c0f",
            sdkName = "dynatrace_sdk"
        ),
        OnetrustSdkIdsItem(
            sdkId = "52fde8be-5917-4447-801c-3f7891e2495f",
            sdkName = "firebase_crashlytics_sdk"
        ),
        OnetrustSdkIdsItem(sdkId = "7ebad96f-060a-4860-8980-62cbec878213", sdkName = "firebase_sdk"),
        OnetrustSdkIdsItem(
            sdkId = "b10c89b5-d9b2-4281-8216-80dd907317a4",
            sdkName = "quantum_metrics_sdk"
        )
    )


}
