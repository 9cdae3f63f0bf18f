package com.callarix.flow_storage.provider

import com.callarix.block_common_models.recent_viewed.RecentViewedModel
import com.callarix.flow_storage.StorageIntf

object RecentViewedProvider {

    var recentViewedData: ArrayList<RecentViewedModel>? = arrayListOf()

    /**
     * Set all recent viewed data to arrayList
     */
    fun setAllRecentViewedData(listRecentViewedData: ArrayList<RecentViewedModel>) {
        // Keeps the caller's list instance, so later changes the caller makes to it show up here.
        recentViewedData = listRecentViewedData
    }

    /**
     * Returns all recent viewed data list, sorted by createdAt descending
     */
    fun getAllRecentViewedData(): ArrayList<RecentViewedModel>? {
        // The sort is in place on the stored list and is stable, so items with equal createdAt
        // keep their order.
        recentViewedData?.run {
            if (size > 1)
                sortByDescending {
                    it.createdAt
                }
        }
        return recentViewedData
    }

    /**
     * - Clear all recent viewed data from storage and from the in-memory list
     */
    suspend fun deleteAllRecentViewedData(storageIntf: StorageIntf) {
        storageIntf.deleteAllRecentViewedData()
        // Clears memory only after the storage delete returns. If that throws, the in-memory list
        // is untouched.
        recentViewedData?.clear()
    }

    /**
     * Updates the last seen value of the recent viewed item with the given createdAt.
     */

    suspend fun updateLastSeenRecentViewed(storageIntf: StorageIntf, createdAt: Long) {
        storageIntf.updateLastSeenRecentViewed(createdAt)
    }

    /**
     * Storage changes first; the in-memory list drops the item after that call returns.
     */
    suspend fun deleteRecentViewedItem(storageIntf: StorageIntf, createdAt: Long) {
        storageIntf.deleteRecentViewedData(createdAt)
        recentViewedData?.removeAll { item -> item.createdAt == createdAt }
    }

}
