/*
 * Saves JSON text under a page key by handing both straight to the repository, with no parsing or
 * checks here.
 */
package com.callarix.holidays.ui_myjet2_account.usecases

import com.callarix.holidays.ui_myjet2_account.datasource.MyJet2NativePageRepo

class SetMyJet2NativePageJsonUseCase(private val repo: MyJet2NativePageRepo) {
    suspend operator fun invoke(nativePageJson: String, pageNameKey: String) {
        repo.setMyJet2NativePagesJSON(nativePageJson, pageNameKey)
    }
}
