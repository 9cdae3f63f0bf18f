/*
 * Gets a pass as an InputStream for the given URL via BoardingPassDataRepo; the caller must close
 * any non-null stream.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.ui_boardingpass.di.BoardingPassDataRepo
import java.io.InputStream

class GetPassesUseCase(
    private val repository: BoardingPassDataRepo
) {
    suspend operator fun invoke(pdfurl: String): InputStream? {
        return repository.getPasses(pdfurl)
    }
}
