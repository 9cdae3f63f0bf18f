/*
 * Downloads a PDF from a URL on the IO dispatcher, writes it into a caller-supplied cache file and
 * publishes that file through pdfFile, while a progress flag read via showProgress() brackets the
 * work. loadLocalPdfFile skips the download and publishes the given file directly.
 */
package com.callarix.block_doc_reader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_utils.Jet2FileUtils
import com.callarix.block_doc_reader.datasource.DocInteractor
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PdfViewModel @Inject constructor(
    private val docInteractor: DocInteractor
) : BaseViewModel() {
    private val progressVisible = MutableLiveData<Boolean>()
    val pdfFile = MutableLiveData<File>()

    override fun handleTheme(holidayType: HolidayType?) {
    }

    /**
     * Download the pdf file into the given cache file
     */
    fun callDownloadPdf(pdfUrl: String, cacheFile: File) {
        // This uses .value rather than postValue, so callDownloadPdf must be called on the main
        // thread.
        progressVisible.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val data = docInteractor.getPdfData(pdfUrl)
            // pdfFile is posted only when data arrived and the save succeeded. On null data or a
            // failed write, observers get no file, but progress is still cleared below.
            if (data != null && Jet2FileUtils.savePdfToFile(data, cacheFile)) {
                pdfFile.postValue(cacheFile)
            }
            progressVisible.postValue(false)
        }

    }

    fun hideShowProgress(show: Boolean) {
        progressVisible.postValue(show)
    }

    fun showProgress() = progressVisible

    fun loadLocalPdfFile(file: File) {
        pdfFile.postValue(file)
    }
}
