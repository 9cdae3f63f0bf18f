/*
 * Looks up meal pass data for the first passenger's cover URI and saves it under the passes
 * directory, flagging coverDownload when the save succeeds.
 */
package unnamed

import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.block_common_utils.Jet2FileUtils
import com.callarix.block_common_utils.Utils
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel
import androidx.lifecycle.MutableLiveData
import java.io.File

suspend fun saveMealPdf(boardingPassViewModel: BoardingPassViewModel, passengerPdf: BoardingPassPassengers, passesRootDir: File, passengerName: String?) {
    val mealsData =
        boardingPassViewModel.boardingPassUseCases.getPassesUseCase.invoke(passengerPdf.first().coverUri)

    // A null result saves nothing and posts no flag.
    if (mealsData != null) {
        val coverPageFileNameMeal =
            "${Utils.getCleanPassengerName(passengerName)}meal.png"
        // postValue lets the flag be set from a background thread; the cast throws if
        // coverDownload is not a MutableLiveData.
        if (Jet2FileUtils.savePdfToFile(
                mealsData,
                File(passesRootDir, coverPageFileNameMeal)
            )
        ) {
            (boardingPassViewModel.coverDownload as MutableLiveData).postValue(true)
        }
    }
}
