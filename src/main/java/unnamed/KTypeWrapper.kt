/*
 * Wraps a KType and forwards its arguments, nullability, annotations and classifier, so it can
 * stand wherever a KType is expected. Equality is stricter than the wrapped type's: wrappers match
 * only when their origins are equal and both classifiers are classes with the same Java class.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.jvm.java

class KTypeWrapper(val origin: KType) : KType {

     override val arguments: List<KTypeProjection>
          get() = origin.arguments

     override val isMarkedNullable: Boolean
          get() = origin.isMarkedNullable

     override val annotations: List<Annotation>
          get() = origin.annotations

     override val classifier: KClassifier?
          get() = origin.classifier

     override fun equals(other: Any?): Boolean {
          if(other == null) {
               return false
          } else {
               // Any non-wrapper makes the safe cast yield null, which cannot equal the non-null
               // origin, so only another KTypeWrapper gets past here.
               if(origin != (other as? KTypeWrapper)?.origin) {
                    return false
               } else {
                    // Equal only when both classifiers are classes backed by the same Java class
                    val originClassifier = origin.classifier
                    // A type-parameter or null classifier skips this branch and ends at false,
                    // even for equal origins.
                    if (originClassifier is KClass<*>) {
                         val otherClassifier = (other as? KType)?.classifier
                         if (otherClassifier != null && otherClassifier is KClass<*>) {
                              return originClassifier.java == otherClassifier.java
                         }
                    }

               }

          }
          return false
     }

     /**
      * Hashes only origin; wrappers that compare equal have equal origins, so their hashes agree.
      */
     override fun hashCode(): Int {
          return origin.hashCode()
     }

     override fun toString(): String {
          return "KTypeWrapper: " + origin
     }
}
