package com.callarix.ui_dorvotia.model

/** The bag-drop response of a QR scan, as DorvotiaBottomSheetFragment reads it. */
data class DorvotiaResponseData(val bagsInfo: List<BagsInfo>? = null)

data class BagsInfo(val passengerBagsInfo: List<PassengerBagsInfo>? = null)

data class PassengerBagsInfo(val personBagInfos: List<PersonBagInfo>? = null)

data class PersonBagInfo(val actionCode: List<String>? = null, val showIcon: Boolean? = null)
