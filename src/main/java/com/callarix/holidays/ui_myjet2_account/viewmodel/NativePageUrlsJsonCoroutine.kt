/*
 * Runs the view model's native page URLs call for one page name and writes its Boolean result into
 * a shared Ref holder.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import kotlin.jvm.internal.Ref

internal class NativePageUrlsJsonCoroutine(
    private val resultRef: Ref.ObjectRef<Boolean>,
    private val model: MyJet2AccountViewModel,
    private val pageName: String
) {
    suspend fun run() {
        // The Ref lets the result leave this suspend call without a return value.
        resultRef.element = model.callMyJet2NativePageUrlsJson(pageName)
    }
}
