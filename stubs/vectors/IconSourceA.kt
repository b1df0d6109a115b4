package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel

/** Icon getter under a readable name: getIcon() = Icons.Filled.Cancel (the subscription banner's red mark; MySubscriptionScreen pairs that red with Cancel) */
object IconSourceA {
    @JvmStatic
    fun getIcon(): n2.f_2 = n2.f_2(Icons.Filled.Cancel)
}
