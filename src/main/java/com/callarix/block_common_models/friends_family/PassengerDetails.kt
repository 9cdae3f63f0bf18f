/*
 * Holds the text for a passenger add, edit and remove flow, read from JSON by Gson through the
 * SerializedName keys. The text covers button labels, field labels, success and confirmation
 * messages, and per-field validation errors for title, first name, surname and date of birth.
 * Every property is a nullable var defaulting to null, so a key missing from the JSON leaves that
 * text null, and callers must supply their own fallback.
 */
package com.callarix.block_common_models.friends_family

import com.google.gson.annotations.SerializedName

/**
 * Each Kotlin property name matches its JSON key except minimumCharacterErrorMessage, which is
 * filled from the key firstNameMinLengthMessage. Renaming that property is safe because the
 * annotation fixes the key, but changing the annotation string stops it from being read.
 */
data class PassengerDetails(
  @SerializedName("addPassengerButtonLabel")
  var addPassengerButtonLabel: String? = null,
  @SerializedName("addPassengerTitle")
  var addPassengerTitle: String? = null,
  @SerializedName("editButtonLabel")
  var editButtonLabel: String? = null,
  @SerializedName("deleteButtonLabel")
  var deleteButtonLabel: String? = null,
  @SerializedName("cancelButtonLabel")
  var cancelButtonLabel: String? = null,
  @SerializedName("saveButtonLabel")
  var saveButtonLabel: String? = null,
  @SerializedName("removePassengerButtonLabel")
  var removePassengerButtonLabel: String? = null,
  @SerializedName("titleLabel")
  var titleLabel: String? = null,
  @SerializedName("firstNameLabel")
  var firstNameLabel: String? = null,
  @SerializedName("surnameLabel")
  var surnameLabel: String? = null,
  @SerializedName("dobLabel")
  var dobLabel: String? = null,
  @SerializedName("duplicatePassengerErrorMessage")
  var duplicatePassengerErrorMessage: String? = null,
  @SerializedName("passengerSavedSuccessMessage")
  var passengerSavedSuccessMessage: String? = null,
  @SerializedName("passengerDeletedSuccessMessage")
  var passengerDeletedSuccessMessage: String? = null,
  @SerializedName("removePassengerConfirmation")
  var removePassengerConfirmation: String? = null,
  @SerializedName("removePassengerDescription")
  var removePassengerDescription: String? = null,
  @SerializedName("titleRequiredMessage")
  var titleRequiredMessage: String? = null,
  @SerializedName("firstNameRequiredMessage")
  var firstNameRequiredMessage: String? = null,
  @SerializedName("firstNameValidCharactersMessage")
  var firstNameValidCharactersMessage: String? = null,
  @SerializedName("firstNameMaxLengthMessage")
  var firstNameMaxLengthMessage: String? = null,
  @SerializedName("firstNameMinLengthMessage")
  var minimumCharacterErrorMessage: String? = null,
  @SerializedName("surnameRequiredMessage")
  var surnameRequiredMessage: String? = null,
  @SerializedName("surnameValidCharactersMessage")
  var surnameValidCharactersMessage: String? = null,
  @SerializedName("surnameMaxLengthMessage")
  var surnameMaxLengthMessage: String? = null,
  @SerializedName("dobRequiredMessage")
  var dobRequiredMessage: String? = null,
  @SerializedName("dobIncompleteMessage")
  var dobIncompleteMessage: String? = null,
  @SerializedName("dobInvalidMessage")
  var dobInvalidMessage: String? = null
)
