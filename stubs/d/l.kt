package d

import androidx.activity.result.ActivityResultLauncher
import stubrt.Hold

/** ActivityResultLauncher holder: a(input) = launch(input). Kotlin code hands its launcher over as `d.l(launcher)`. */
class l(real: ActivityResultLauncher<*>) : Hold<ActivityResultLauncher<*>>(real) {
    @Suppress("UNCHECKED_CAST")
    fun a(input: Any?) = (real as ActivityResultLauncher<Any?>).launch(input)
}
