// Stands for Compose runtime's ProvidedValue under a readable name (values.StateChangeHandler).
package values

import androidx.compose.runtime.ProvidedValue
import stubrt.Hold

/** ProvidedValue holder (local provides value); stubrt.B.u hands the real one to CompositionLocalProvider */
class StateChangeHandler(real: ProvidedValue<*>) : Hold<ProvidedValue<*>>(real)
