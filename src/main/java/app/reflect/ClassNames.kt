/*
 * Memoizes the name of the class that ClassMappings.toJavaClass returns for each KClass, in a
 * shared concurrent map.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import mappings.ClassMappings

object ClassNames {

    // Resolved Java class names, looked up once per key
    @JvmField
    val cache = ConcurrentHashMap<KClass<*>, String>()

    @JvmStatic
    fun KClass<*>.getJavaClassName(): String {
        var name = cache[this]
        // A miss computes and stores the name; callers racing on the same key may each compute it.
        if (name == null) {
            name = ClassMappings.toJavaClass(this).name
            cache[this] = name
        }
        return name
    }

}
