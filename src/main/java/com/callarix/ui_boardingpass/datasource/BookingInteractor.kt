package com.callarix.ui_boardingpass.datasource

import com.callarix.ui_boardingpass.datasource.repo.BookingRepo

/** Written from its callers (BookingModule.providesInteractor, BoardingPassViewModel's injected field). */
class BookingInteractor(private val bookingRepo: BookingRepo)
