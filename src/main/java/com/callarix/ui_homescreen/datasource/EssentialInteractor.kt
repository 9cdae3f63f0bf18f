package com.callarix.ui_homescreen.datasource

import com.callarix.ui_homescreen.datasource.repo.HomeRepo

/** The trip-essentials screens' interactor; it shares HomeModule's HomeRepo with HomeInteractor. */
class EssentialInteractor(val homeRepo: HomeRepo)
