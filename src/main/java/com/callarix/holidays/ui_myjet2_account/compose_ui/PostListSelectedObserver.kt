/*
 * Suspends collecting the view model's post list selection flow into a PostListSelectedCollector
 * that updates the given loading, noSelection and selected state; it returns only when the flow
 * ends or the coroutine is cancelled.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

suspend fun PostListSelectedObserver(
    model: PersonalDetailsViewModel,
    loading: MutableState<Boolean>,
    noSelection: MutableState<Boolean>,
    selected: MutableState<Boolean>,
) {
    model.isPostListSelected.collect(
        PostListSelectedCollector(
            loading = loading,
            noSelection = noSelection,
            selected = selected
        )
    )
}
