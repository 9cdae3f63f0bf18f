package com.callarix.ui_smart_search.exception

/**
 * Custom exception that will be thrown if api failure occurs.
 */
class ApiFailureException(message: String) : Exception(message)
