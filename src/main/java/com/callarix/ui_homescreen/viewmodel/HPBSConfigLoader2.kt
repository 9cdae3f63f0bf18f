/*
 * Pushes one HPBS configuration into the given HPBSViewModel in a fixed order. It first sets the
 * config name on the model's use case, then requests the state title, the config, the
 * pre-departure hours and the welcome-home CTA data, passing the constructor values through.
 */
package com.callarix.ui_homescreen.viewmodel

internal class HPBSConfigLoader2(
    private val model: HPBSViewModel,
    private val configName: String,
    private val destination: String,
    private val stateTitle: String,
    private val configKey: String,
    private val subKey: String,
    private val subValue: String,
    private val ctaParam: String
) {

    suspend fun load() {
        model.configDataUseCase.setHPBSConfig(configName)
        model.getHPBSStateTitle(destination, stateTitle)
        model.getHPBSConfig(configKey, destination, subKey, subValue)
        model.getTwilightCheckInPreDeptHours()
        model.getHPBSWelcomeHomeCTAConfigData(model.bookingType(model.singleAppBooking), ctaParam)
    }
}
