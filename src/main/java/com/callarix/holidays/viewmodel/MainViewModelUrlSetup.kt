package com.callarix.holidays.viewmodel

import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_network.Constants

// Written from their caller, the URL setup screen (UrlConfigSetupActivity): each spinner choice is
// applied at once to the base URL or config endpoint that the app reads at run time. They are saved
// to preferences only when the screen's update is confirmed; Jet2Application re-reads them on the
// next launch.

fun MainViewModel.updateHolidayBaseUrl(url: String?) {
    url?.let { CommonConstants.HOLIDAY_BASE_URL = it }
}

fun MainViewModel.updateConfigBaseUrl(url: String) {
    CommonConstants.CONFIG_BASE_URL = url
}

fun MainViewModel.updateAEMBaseUrl(url: String) {
    Constants.AEM_BASE_URL = url
}

fun MainViewModel.updateFlightBaseUrl(url: String) {
    CommonConstants.FLIGHT_BASE_URL = url
}

fun MainViewModel.updateFlightBookingBasePath(url: String) {
    CommonConstants.FLIGHT_BASE_BOOKING_URL = url
}

fun MainViewModel.updateHolidayBookingBasePath(url: String) {
    CommonConstants.HOLIDAY_BASE_BOOKING_URL = url
}

fun MainViewModel.updateErosBaseUrl(url: String) {
    CommonConstants.EROS_TRANSFERS_BASE_URL = url
}

fun MainViewModel.updateFeatureEndPoint(path: String) {
    Constants.APP_CONFIG_END_POINT = path
}

fun MainViewModel.updateSideMenuEndPoint(path: String) {
    Constants.SIDE_MENU_CONFIG_END_POINT = path
}

fun MainViewModel.updateHomeEndPoint(path: String) {
    Constants.SINGLE_APP_CONFIG_END_POINT = path
}

fun MainViewModel.updateMyJet2SideMenuPath(path: String) {
    Constants.MY_JET2_SIDE_MENU_CONFIG_END_POINT = path
}

fun MainViewModel.updateMyJet2Path(path: String) {
    Constants.MY_JET2_CONFIG_END_POINT = path
}

fun MainViewModel.updateHpbsPath(path: String) {
    Constants.HPBS_CONFIG = path
}

fun MainViewModel.updateDorvotiaPath(path: String) {
    Constants.DORVOTIA_CONFIG_END_POINT = path
}

fun MainViewModel.updateInspirationalPath(path: String) {
    Constants.INSPIRATIONAL_SEARCH_CONFIG = path
}

/** The MyJet2 environment ("Test" or "Stage") picked on the URL setup screen; its hosts are saved on update. */
var selectedMyJet2Env: String? = null
    private set

fun MainViewModel.updateMyJet2Env(env: String) {
    selectedMyJet2Env = env
}
