/*
 * On onRefreshToken, calls getRecentSearchAPICall again and writes the returned list into the
 * shared Ref.ObjectRef box, so every holder of that box sees the new list.
 */
package com.callarix.ui_smart_search.repo

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken
import com.callarix.ui_smart_search.model.RecentSearchAPIModel
import kotlin.jvm.internal.Ref

private class RecentSearchRefreshListener(
    private val ref: Ref.ObjectRef<List<RecentSearchAPIModel>>,
    private val impl: SearchFlightDataImpl,
) : IRefreshToken {
    override fun onRefreshToken() {
        ref.element = impl.getRecentSearchAPICall()
    }
}
