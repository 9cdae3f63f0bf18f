/*
 * Builds a JPEG asset URL from a repository host and an asset id; a null argument is interpolated
 * as the text "null".
 */
package com.callarix.holidays.ui_myjet2_account.compose_utils

fun aemImageUrlGenerator(repositoryId: String?, assetId: String?): String {
    return "https://$repositoryId/adobe/assets/$assetId/as/image.jpg"
}
