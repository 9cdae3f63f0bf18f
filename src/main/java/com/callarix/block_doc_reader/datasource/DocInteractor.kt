/*
 * Fetches a PDF stream through DocumentRepo, trying the cookie-carrying direct connection first
 * and the Retrofit download only if that throws.
 */
package com.callarix.block_doc_reader.datasource

import com.callarix.block_doc_reader.datasource.repo.DocumentRepo
import java.io.InputStream

class DocInteractor(val documentRepo: DocumentRepo) {

    fun getPdfData(pdfUrl: String): InputStream? {
        return try {
            documentRepo.downloadPdfData(pdfUrl)
        } catch (e: Exception) {
            documentRepo.downloadPdfByUrl(pdfUrl)
        }
    }

}
