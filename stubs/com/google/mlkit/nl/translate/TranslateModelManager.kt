// Stand-in for ML Kit Translate (com.google.mlkit:translate, not served here): the language packs on the device. A
// download fetches no model: it records the language as a folder under the app's no-backup files, which the checks,
// the list and deletion read.
package com.google.mlkit.nl.translate

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface
import java.io.File

class TranslateModelManager(context: Context) : RemoteModelManagerInterface<TranslateRemoteModel> {
    private val models = File(context.noBackupFilesDir, "com.google.mlkit.translate.models")

    private fun pack(model: TranslateRemoteModel) = File(models, model.language)

    override fun isModelDownloaded(model: TranslateRemoteModel): Task<Boolean> = Tasks.forResult(pack(model).isDirectory)

    override fun download(model: TranslateRemoteModel, conditions: DownloadConditions): Task<Void> =
        if (pack(model).mkdirs() || pack(model).isDirectory) Tasks.forResult(null)
        else Tasks.forException(IllegalStateException("Couldn't store the ${model.language} language pack"))

    override fun deleteDownloadedModel(model: TranslateRemoteModel): Task<Void> {
        pack(model).deleteRecursively()
        return Tasks.forResult(null)
    }

    override fun getDownloadedModels(): Task<Set<TranslateRemoteModel>> =
        Tasks.forResult(models.list().orEmpty().map { TranslateRemoteModel.Builder(it).build() }.toSet())
}
