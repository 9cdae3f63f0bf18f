/*
 * Groups the get and set page use cases so both can be passed as one value.
 */
package com.callarix.holidays.ui_myjet2_account.usecases

data class MyJet2NativePagesUseCases(
    val getMyJet2NativePageJsonUseCase: GetMyJet2NativePageJsonUseCase,
    val setMyJet2NativePageJsonUseCase: SetMyJet2NativePageJsonUseCase,
)
