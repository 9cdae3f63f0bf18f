/*
 * Declares string keys naming boot steps, and the suspend contract a boot implementation fulfils
 * to fetch configs and bookings. Results are nullable, so callers must handle a missing config or
 * booking list.
 */
package com.callarix.holidays.boot

import com.google.gson.JsonObject
import com.callarix.block_common_models.bookings.MyJet2BookingResponse

/**
 * These are plain string identifiers, so changing a value changes every comparison made against
 * it.
 */
const val BOOT_BOOKING_SUMMERY = "boot_booking_summery"
const val BOOT_APP_CONFIG = "boot_app_config"
const val BOOT_APP_CONFIG_PART_2 = "boot_app_config_part_2"
const val BOOT_SECTOR_FCP = "boot_sector_fcp"
const val BOOT_SECTOR_VIBE = "boot_sector_vibe"
const val BOOT_SECTOR_IE = "boot_sector_ie"
const val BOOT_RESOURCES_VIBE = "boot_resources_vibe"
const val BOOT_RESOURCES_IE = "boot_resources_ie"
const val BOOT_ALL_FLIGHT_INFO = "boot_all_flight_info"
const val BOOT_SECTOR = "boot_sector"
const val BOOT_RESOURCES = "boot_resources"
const val BOOT_COMPLETED = "boot_completed"



/**
 * Some configs come back as raw String and others as parsed JsonObject, so callers must parse
 * according to each return type.
 */
interface BootSequence {
    suspend fun callSingleAppConfig() : String?
    suspend fun callMyJet2Bookings(): MyJet2BookingResponse?
    suspend fun callMyJet2SideMenuConfig(): JsonObject?
    suspend fun callAppConfig(): String?
    suspend fun callMyJet2Config(isSplash :Boolean): JsonObject?
    suspend fun callSideMenuConfig(): JsonObject?
    suspend fun callDorvotiaConfig(): String?
}
