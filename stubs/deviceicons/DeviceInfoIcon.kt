package deviceicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhoneAndroid

/** Icons.Filled.PhoneAndroid (GUESS): beside the reporting device's Android version and screen */
object DeviceInfoIcon {
    @JvmStatic fun get() = vector.VectorIcon(Icons.Filled.PhoneAndroid)
}
