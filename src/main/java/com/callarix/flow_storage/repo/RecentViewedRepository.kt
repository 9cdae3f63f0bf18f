/*
 * Declares access to the recently viewed list: plain get and set of the in-memory list, plus
 * suspend functions that act through a StorageIntf the caller passes in.
 */
package com.callarix.flow_storage.repo

import com.callarix.block_common_models.recent_viewed.RecentViewedModel
import com.callarix.flow_storage.StorageIntf

interface RecentViewedRepository {

    fun getAllRecentViewedData(): ArrayList<RecentViewedModel>?
    fun setAllRecentViewedData(listRecentViewedData: ArrayList<RecentViewedModel>)
    suspend fun updateLastSeenRecentViewed(storageIntf: StorageIntf, createdAt: Long)

    suspend fun deleteAllRecentViewedData(storageIntf: StorageIntf)
    suspend fun deleteRecentViewedItem(storageIntf: StorageIntf, createdAt: Long)

}
