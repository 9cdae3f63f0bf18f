/*
 * Gson model with three nullable lists of HomepageKSPItem and two nullable strings, each bound to
 * a snake_case JSON key.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName

class SmartSearchKSPConfig {
    /**
     * A key absent from the JSON leaves its list null rather than empty.
     */
    @SerializedName("fam_ksp")
    var famKsp: ArrayList<HomepageKSPItem>? = null

    @SerializedName("non_fam_ksp")
    var nonFamKsp: ArrayList<HomepageKSPItem>? = null

    @SerializedName("default_ksp")
    var defaultKsp: ArrayList<HomepageKSPItem>? = null

    @SerializedName("reasons_to_book")
    var reasonToBook: String? = null

    @SerializedName("terms_and_condition")
    var termsAndCondition: String? = null
}
