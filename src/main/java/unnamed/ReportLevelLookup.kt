/*
 * Maps an annotation's fully qualified name to its default nullability report level for the stored
 * Kotlin version, passing through a null result unchanged.
 */
package unnamed

import kotlin.KotlinVersion
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.load.java.JavaNullabilityAnnotationSettingsKt
import kotlin.reflect.jvm.internal.impl.name.FqName

class ReportLevelLookup(
    private val settings: KotlinVersion,
) : (FqName) -> ReportLevel? {

    override fun invoke(name: FqName): ReportLevel? =
        JavaNullabilityAnnotationSettingsKt.getDefaultReportLevelForAnnotation(name, settings)
}
