/*
 * Supplies a builder when invoked. Kind 0 casts messageClass to String and passes it to a
 * String-taking function. Other kinds treat builderClass as a Class and return a Wire
 * Message.Builder made from it.
 */
package unnamed

import com.squareup.wire.KotlinConstructorBuilder
import com.squareup.wire.Message

import java.io.Serializable

class BuilderFactory(val kind:Int,val messageClass: Serializable,private val builderClass: Any) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                builderClass as((String)->Unit)
                builderClass.invoke(messageClass as String)
            }

            else -> {
                builderClass as Class<*>
                when {
                    // This matches when builderClass is KotlinConstructorBuilder or one of its
                    // supertypes. Otherwise newInstance needs an accessible no-argument
                    // constructor, and any failure it raises propagates out of invoke.
                    builderClass.isAssignableFrom(KotlinConstructorBuilder::class.java) ->
                        // A KotlinConstructorBuilder is created for the message class itself.
                        KotlinConstructorBuilder<Nothing, Nothing>(messageClass as Class<Nothing>)

                    else -> builderClass.newInstance()
                } as Message.Builder<*, *>
            }
        }
    }
}
