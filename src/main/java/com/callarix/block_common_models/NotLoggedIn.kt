/*
 * Parcelable title, description and cta string list, all nullable, with no defaults or JSON names.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotLoggedIn(
    val title: String?,
    val description: String?,
    val cta: List<String>?
) : Parcelable
