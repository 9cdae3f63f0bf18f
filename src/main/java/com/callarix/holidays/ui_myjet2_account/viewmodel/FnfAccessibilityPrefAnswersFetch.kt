/*
 * Fetches accessibility-preference answers for every friend in the list at once and stores each
 * result in the view model's accessibilityAnswers map, keyed by the friend's id as a string. A 401
 * response passes a FnfAccessibilityPrefAnswersRefreshToken, built from the model and function, to
 * MyJet2Utils. A 200 response stores the answers, and a 204 response stores null. Any other code,
 * or a null response, leaves that friend's entry unchanged.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswerResponse
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class FnfAccessibilityPrefAnswersFetch(private val friends: List<MyJet2FriendsAndFamilyDetails>, private val model: MyJet2AccountViewModel, private val function: () -> Unit) {
    // Loads each friend's answers in parallel and waits until all have finished
    suspend fun CoroutineScope.fetchAll() {
        val deferreds = friends.map { details ->
            async {
                val response = model.api.getFnFAssistedAnswers(details.id.toString())
                if (response?.code() == 401) {
                    // Each friend whose response is 401 makes its own call here, so two friends
                    // failing with 401 produce two calls.
                    MyJet2Utils.performRefreshTokenRequestForAccessToken(FnfAccessibilityPrefAnswersRefreshToken(model,function))
                }
                else if (response?.code() == 200) {
                    // A missing body still stores an entry, with an empty answer list and an empty
                    // audit time.
                    model.accessibilityAnswers[details.id.toString()] = AccessibilityPrefAnswerResponse(
                        response?.body()?.answers ?: listOf(), response?.body()?.auditDateTime ?: ""
                    )
                } else if (response?.code() == 204) {
                    model.accessibilityAnswers[details.id.toString()] = null
                }
            }
        }
        // If any async block throws, awaitAll rethrows that exception out of fetchAll.
        deferreds.awaitAll()
    }
}
