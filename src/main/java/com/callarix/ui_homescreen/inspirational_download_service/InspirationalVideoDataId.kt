/*
 * Holds the last queued download IDs in memory; -1 means none has been queued yet.
 */
package com.callarix.ui_homescreen.inspirational_download_service

object InspirationalVideoDataId {

    var PORTRAIT_VIDEO_ID = -1L
    var LANDSCAPE_VIDEO_ID = -1L
    var MOBILE_VIDEO_ID = -1L
}
