/*
 * Holds shared UI dimensions, colour and a duration constant, plus module-wide Compose state flags
 * for download progress, permission, failure, storage failure and a handy-phrases click. Each flag
 * is a private mutableStateOf with a setter and getter pair. When a composable calls a getter,
 * Compose records the read, so a later set recomposes that composable. All flags start false, and
 * only their setters change them. Every caller shares the same instances.
 */
package com.callarix.ui_homescreen.utils

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

import com.callarix.block_common_utils.ComposeDimen

val dp20 = ComposeDimen.dp_20
val white = Color.White
val dp15 = ComposeDimen.dp_15
const val duration = 2055

/**
 * The download flags are independent booleans, and nothing here keeps them consistent, so started,
 * failed and completed can all be true at once. Callers must set and clear each one themselves.
 */
private val downloadStarted = mutableStateOf(false)
private val downloadCompleted = mutableStateOf(false)
private val downloadFailed = mutableStateOf(false)
private val downloadFailedStorage = mutableStateOf(false)
fun setDownloadFailedStorage(value: Boolean){ downloadFailedStorage.value = value }
fun isDownloadFailedStorage(): Boolean { return downloadFailedStorage.value }
fun setDownloadFailed(value: Boolean){ downloadFailed.value = value }
fun isDownloadFailed(): Boolean { return downloadFailed.value }
private val downloadPermissionAllowed = mutableStateOf(false)
fun setDownloadCompleted(value: Boolean){ downloadCompleted.value = value }
fun isDownloadCompleted(): Boolean { return downloadCompleted.value }
fun setDownloadPermissionAllowed(value: Boolean){ downloadPermissionAllowed.value = value }
fun isDownloadPermissionAllowed(): Boolean { return downloadPermissionAllowed.value }
fun setDownloadStarted(value: Boolean){ downloadStarted.value = value }
fun isDownloadStarted(): Boolean { return downloadStarted.value }
private val downloadingFinished = mutableStateOf(false)
fun setDownloadingFinished(value: Boolean){ downloadingFinished.value = value }
fun isDownloadingFinished(): Boolean { return downloadingFinished.value }

//Track onHandyPhrasesClick
private val onHandyPhrasesClick = mutableStateOf(false)
fun setOnHandyPhrasesClick(value : Boolean){ onHandyPhrasesClick.value = value }
fun getOnHandyPhrasesClick(): Boolean { return onHandyPhrasesClick.value }
