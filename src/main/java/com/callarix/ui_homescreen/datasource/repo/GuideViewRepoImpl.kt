/*
 * Keeps each booking's checklist in StorageIntf as a JSON string and uses Gson to convert it both
 * ways. Reading gives an empty list when nothing is stored, when the text is null or blank, or
 * when storage or parsing throws. Writing turns the whole list into JSON and saves it under the
 * same reference.
 */
package com.callarix.ui_homescreen.datasource.repo

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.CheckedContent
import com.callarix.flow_storage.StorageIntf

class GuideViewRepoImpl (val storageIntf: StorageIntf) : GuideViewRepo {
    private val tag = GuideViewRepoImpl::class.java.name
    override suspend fun getCheckListDataByBookingRef(bookingReference: String): ArrayList<CheckedContent> {

       return  try {
                val contentStr = storageIntf.getCheckListData(bookingReference)
            if(!contentStr.isNullOrBlank()){
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds CheckedContent objects instead of generic maps.
                val brandListType = object : TypeToken<ArrayList<CheckedContent?>?>(){}.type
                Gson().fromJson(contentStr,brandListType)
            }else{
                arrayListOf<CheckedContent>()
            }

            } catch (ex: Exception) {
                Log.i(tag, "getAppConfig: ${ex.message}")
                    return arrayListOf<CheckedContent>()
                }


    }
    override suspend fun setCheckListData(bookingReference: String, checkList:  ArrayList<CheckedContent>) {
        val contentToSave = Gson().toJson(checkList)
        storageIntf.setCheckListData(bookingReference, contentToSave)
    }


}
