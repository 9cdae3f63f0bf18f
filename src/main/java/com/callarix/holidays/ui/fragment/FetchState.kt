package com.callarix.holidays.ui.fragment

/** Written from its caller (InboxMessageListFragment): the inbox list's fetch state; the spinner shows while it is Refresh. */
enum class FetchState { Refresh, Done }
