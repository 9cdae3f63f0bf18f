package com.callarix.holidays.domain

/** Written from its callers (AppModule, MessageCenterViewModel, InboxMessageListViewModel): the message centre's config use cases. */
data class MessageCenterUseCases(
    val getInboxConfigUseCase: GetInboxConfigUseCase,
    val getMinSdkVersionConfigUseCase: GetMinSdkVersionConfigUseCase
)
