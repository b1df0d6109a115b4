// Stands for kotlin.jvm's JvmClassMappingKt under its renamed name: the Java class of a KClass.
package mappings

import kotlin.reflect.KClass

object ClassMappings {
    @JvmStatic
    fun toJavaClass(k: KClass<*>): Class<*> = k.java
}
