/*
 * Contract for starting inspirational video downloads: one video for phones, two for tablets.
 */
package com.callarix.ui_homescreen.inspirational_download_service

interface Downloader {
    fun downloadMobileVideo(videoPortraitUrl: String?)
    fun downloadTabletVideos(videoPortraitUrl: String?, videoLandscapeUrl: String?)
}
