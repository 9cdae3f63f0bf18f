/*
 * Reads the permission popup texts from the translator config and passes title, subtitle, positive
 * and negative button labels to onResult in that order.
 */
package unnamed

import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig

class PermissionPopupArgsProvider(
    private val onResult: (String, String, String, String) -> Unit,
    private val config: LanguageTranslatorConfig,
    private val destinationLanguage: String
) : () -> Unit {

    override fun invoke() {
        // When permissionPopupConfigData is null, each of the four arguments becomes an empty
        // string.
        onResult(
            config.permissionPopupConfigData?.title.orEmpty(),
            config.permissionPopupConfigData?.subTitle?.replace(
                oldValue = "(destination language)",
                newValue = destinationLanguage
            ).orEmpty(),
            config.permissionPopupConfigData?.positiveCTA.orEmpty(),
            config.permissionPopupConfigData?.negativeCTA.orEmpty()
        )
    }
}
