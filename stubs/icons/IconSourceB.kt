package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning

/** Icon getter under a readable name: getIcon() = Icons.Filled.Warning (the subscription banner's amber mark; MySubscriptionScreen pairs that amber with Warning) */
object IconSourceB {
    @JvmStatic
    fun getIcon(): n2.f_2 = n2.f_2(Icons.Filled.Warning)
}
