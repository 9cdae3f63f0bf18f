// Stand-in for ML Kit Translate (com.google.mlkit:translate, not served here): the registrar its manifest names under
// ML Kit's component discovery service; it gives RemoteModelManager the model manager for TranslateRemoteModel.
package com.google.mlkit.nl.translate

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.mlkit.common.model.RemoteModelManager.RemoteModelManagerRegistration
import com.google.mlkit.common.sdkinternal.MlKitContext

class NaturalLanguageTranslateRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(TranslateModelManager::class.java)
            .add(Dependency.required(MlKitContext::class.java))
            .factory { TranslateModelManager(it.get(MlKitContext::class.java).applicationContext) }
            .build(),
        Component.intoSetBuilder(RemoteModelManagerRegistration::class.java)
            .add(Dependency.requiredProvider(TranslateModelManager::class.java))
            .factory { RemoteModelManagerRegistration(TranslateRemoteModel::class.java, it.getProvider(TranslateModelManager::class.java)) }
            .build()
    )
}
