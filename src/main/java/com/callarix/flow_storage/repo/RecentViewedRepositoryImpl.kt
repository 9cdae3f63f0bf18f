/*
 * Implements RecentViewedRepository over the shared RecentViewedProvider.recentViewedData list,
 * sending deletions and last-seen updates to the given StorageIntf.
 */
package com.callarix.flow_storage.repo

import com.callarix.block_common_models.recent_viewed.RecentViewedModel
import com.callarix.flow_storage.StorageIntf
import com.callarix.flow_storage.provider.RecentViewedProvider
import javax.inject.Inject

class RecentViewedRepositoryImpl @Inject constructor() : RecentViewedRepository {

    override suspend fun deleteAllRecentViewedData(storageIntf: StorageIntf) {
        storageIntf.deleteAllRecentViewedData()
        // Runs after the storage delete; the safe call makes it do nothing when no list has been
        // set.
        RecentViewedProvider.recentViewedData?.clear()
    }

    override suspend fun deleteRecentViewedItem(storageIntf: StorageIntf,createdAt: Long) {
        RecentViewedProvider.deleteRecentViewedItem(storageIntf, createdAt)
    }

    override fun getAllRecentViewedData(): ArrayList<RecentViewedModel>? {
        RecentViewedProvider.recentViewedData?.let {
            // Sorts the shared list in place with the newest createdAt first, so every later
            // reader sees that order; lists of zero or one item are skipped.
            if (it.size > 1)
                it.sortByDescending { item1 -> item1.createdAt }
        }
        return RecentViewedProvider.recentViewedData
    }

    override fun setAllRecentViewedData(listRecentViewedData: ArrayList<RecentViewedModel>) {
        RecentViewedProvider.recentViewedData = listRecentViewedData
    }

    override suspend fun updateLastSeenRecentViewed(storageIntf: StorageIntf, createdAt: Long) {
        storageIntf.updateLastSeenRecentViewed(createdAt)
    }
}
