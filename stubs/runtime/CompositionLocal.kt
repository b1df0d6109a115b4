package runtime

import androidx.compose.runtime.ProvidableCompositionLocal

/** CompositionLocal alias (readable name); a level of the local-alias chain below k1.r2_2 */
open class CompositionLocal : k1.r2_2 {
    constructor(real: ProvidableCompositionLocal<Any?>, wrapOut: (Any?) -> Any?) : super(real, wrapOut)
    constructor(defaultFactory: Any) : super(defaultFactory)

    /** local provides value, as the readable-name files call it */
    fun provides(value: Any?): values.StateChangeHandler = values.StateChangeHandler(a(value))
}
