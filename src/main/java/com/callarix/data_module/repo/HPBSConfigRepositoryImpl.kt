/*
 * Reads a stored JSON configuration and turns its sections into model objects for callers. When
 * nothing is stored, every getter substitutes an empty JSON object before any lookup. The grouped
 * lookup walks user, state and optionally brand keys. It then resolves each tag name through a
 * shared "items" dictionary into HPBSItem lists. Other getters read header titles, two welcome
 * CTAs with a description, the translation page section and an hour count, while the setter
 * replaces the stored config text.
 */
package com.callarix.data_module.repo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.WelcomeHomeCTAModel
import com.callarix.block_common_models.hpbs.HPBSConfigMapper
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_models.hpbs.HPBSStateTitleModel
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.flow_storage.StorageIntf
import javax.inject.Inject
import org.json.JSONObject

/**
 * Repository implementation that reads the HPBS configuration from storage.
 */
class HPBSConfigRepositoryImpl @Inject constructor(
    private val storage: StorageIntf,
) : HPBSConfigRepository {

    /**
     * Builds one row per map in the array under conditionKey, each row holding one
     * HPBSConfigMapper per group entry. Example: {"group":[{"title":"A","tags":["x","y"]}]} with
     * items defining only x gives one row containing one mapper titled A that holds x.
     */
    override suspend fun getHPBSConfigData(
        user: String,
        state: String,
        conditionKey: String,
        brand: String,
    ): ArrayList<ArrayList<HPBSConfigMapper>> {
        val hpbsJsonData = storage.hpbsConfig() ?: JSONObject()
        // Tag dictionary parsed once from the "items" string and looked up per tag below; tags
        // without an entry are skipped.
        val mapperItems = Gson().fromJson<Map<String, HPBSItem>>(
            hpbsJsonData.optString("items"),
            object : TypeToken<Map<String, HPBSItem>>() {}.type
        )
        val jsonObject = hpbsJsonData.optJSONObject(user)
        val stateData = jsonObject?.optJSONObject(state)?.optJSONObject(brand)?.optJSONArray(conditionKey)
        // Use the brand-level config when it holds the condition key, otherwise the state-level config
        val data = if (null != stateData) {
            hpbsJsonData.optJSONObject(user)?.optJSONObject(state)?.optJSONObject(brand).toString()
        } else {
            // If the state key is missing, Kotlin's nullable toString gives the text null, which
            // Gson reads as null, so map is null and an empty list is returned.
            hpbsJsonData.optJSONObject(user)?.optJSONObject(state).toString()
        }
        val groupList = ArrayList<ArrayList<HPBSConfigMapper>>()
        // Reparses the chosen section generically so values arrive as Lists and Maps, which the
        // when branches below test by type.
        val map = Gson().fromJson<Map<String, Any?>>(
            data,
            object : TypeToken<Map<String, Any?>>() {}.type
        )
        val mapItem = map?.get(conditionKey)
        when (mapItem) {
            is List<*> -> {
                mapItem.forEach { item ->
                    when (item) {
                        is Map<*, *> -> {
                            val groupItems = item["group"]
                            val groupItemsList = ArrayList<HPBSConfigMapper>()
                            if (null != groupItems && groupItems is List<*>) {
                                groupItems.forEach { group ->
                                    when (group) {
                                        is Map<*, *> -> {
                                            // A missing or non-string title becomes empty, and
                                            // tags that are not a list give an empty item list,
                                            // yet the group is still added.
                                            val title = (group["title"] as? String) ?: ""
                                            val tags = (group["tags"] as? ArrayList<String>) ?: emptyList()
                                            val tagItemsList = ArrayList<HPBSItem>()
                                            tags.forEach { tag ->
                                                mapperItems[tag]?.let {
                                                    tagItemsList.add(it)
                                                }
                                            }
                                            groupItemsList.add(HPBSConfigMapper(title, tagItemsList))
                                        }
                                    }
                                }
                            }
                            // Added even when group is absent, so each map in the array yields
                            // exactly one row, possibly empty.
                            groupList.add(groupItemsList)
                        }
                    }
                }
            }
        }
        return groupList
    }

    override suspend fun getHPBSStateTitle(
        state: String,
        brand: String,
    ): HPBSStateTitleModel {
        val hpbsJsonData = storage.hpbsConfig() ?: JSONObject()

        val jsonObject = hpbsJsonData.optJSONObject("header_state_title")
        // Titles are nested brand first, then state, the reverse of the state-then-brand order
        // used for groups.
        val data: JSONObject? = jsonObject?.optJSONObject(brand)?.optJSONObject(state)

        return data.toString().parse()
    }

    override suspend fun getHPBSWelcomeHomeCTAConfigData(
        user: String,
        brandOrState: String,
    ): WelcomeHomeCTAModel {
        val hpbsJsonData = storage.hpbsConfig() ?: JSONObject()

        // Both CTAs and the description sit under welcome_home_cta, then user, then brandOrState;
        // a missing CTA section turns into the text null.
        val jsonObjectCTA1 = hpbsJsonData.optJSONObject("welcome_home_cta")
            ?.optJSONObject(user)?.optJSONObject(brandOrState)?.optJSONObject("cta_1").toString()
        val jsonObjectCTA2 = hpbsJsonData.optJSONObject("welcome_home_cta")
            ?.optJSONObject(user)?.optJSONObject(brandOrState)?.optJSONObject("cta_2").toString()
        val description = hpbsJsonData.optJSONObject("welcome_home_cta")
            ?.optJSONObject(user)?.optJSONObject(brandOrState)?.optString("trade_description")
            ?: ""

        // Gson returns null for that text, so a missing CTA falls back to a default HPBSItem and
        // the list always holds two entries.
        val hpbsItem1 =
            Gson().fromJson<HPBSItem>(jsonObjectCTA1, object : TypeToken<HPBSItem>() {}.type) ?: HPBSItem()

        val hpbsItem2 =
            Gson().fromJson<HPBSItem>(jsonObjectCTA2, object : TypeToken<HPBSItem>() {}.type) ?: HPBSItem()
        val model = WelcomeHomeCTAModel()
        model.description = description
        model.ctaList = arrayListOf(hpbsItem1, hpbsItem2)
        return model
    }

    override suspend fun getLanguageTranslatorConfig(): LanguageTranslatorConfig {
        val hpbsJsonData = storage.hpbsConfig() ?: JSONObject()
        val translationLandingPage = hpbsJsonData.optJSONObject("translation_landing_page")
        return translationLandingPage?.toString().parse()
    }

    /**
     * Returns 0 when no config is stored or the key is absent.
     */
    override suspend fun getTwilightCheckInPreDeptHours(): Int =
        storage.hpbsConfig()?.optInt("twilight_check_in_pre_dept_hours") ?: 0

    /**
     * Replaces the whole stored config text that every getter above reads back through hpbsConfig.
     */
    override suspend fun setHPBSConfigData(hpbsConfigOfflineData: String) {
        storage.setHPBSConfig(hpbsConfigOfflineData)
    }
}
