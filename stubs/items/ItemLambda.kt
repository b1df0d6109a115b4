// Stands for kotlin.reflect.KClass under its renamed name (items.ItemLambda).
package items

typealias ItemLambda = kotlin.reflect.KClass<*>
