/*
 * Gives screens access to recently viewed items by passing each call on to an injected
 * RecentViewedRepository, keeping no state of its own. Deletion and last-seen updates are suspend
 * calls, so they must run inside a coroutine. They take the StorageIntf to act on and pick an item
 * by its createdAt value. Reading and replacing the whole list are plain calls.
 */
package com.callarix.flow_storage.viewmodel

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.recent_viewed.RecentViewedModel
import com.callarix.flow_storage.StorageIntf
import com.callarix.flow_storage.repo.RecentViewedRepository
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecentViewedProviderViewModel @Inject constructor(
    val repository: RecentViewedRepository
) : BaseViewModel() {

    suspend fun deleteAllRecentViewedData(storageIntf: StorageIntf) =
        repository.deleteAllRecentViewedData(storageIntf)

    suspend fun deleteRecentViewedItem(storageIntf: StorageIntf, createdAt: Long) =
        repository.deleteRecentViewedItem(storageIntf, createdAt)

    fun getAllRecentViewedData() = repository.getAllRecentViewedData()
    fun setAllRecentViewedData(listRecentViewedData: ArrayList<RecentViewedModel>) =
        repository.setAllRecentViewedData(listRecentViewedData)

    suspend fun updateLastSeenRecentViewed(storageIntf: StorageIntf, createdAt: Long) =
        repository.updateLastSeenRecentViewed(storageIntf, createdAt)

    override fun handleTheme(holidayType: HolidayType?) {}
}
