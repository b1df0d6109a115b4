// Stands for androidx.compose.ui.platform.ComposeView under a readable package name (platform.*), as ComposeViewHelper
// (activity-compose's ComponentActivity.setContent) names it. ComposeView is final, so this is an AbstractComposeView that
// does what ComposeView does: it composes the content last set, once attached.
package platform

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class ComposeHostView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr) {

    private val content = mutableStateOf<composables.ComposableLambda?>(null)

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content.value?.invoke(currentComposer, 0)
    }

    /** ComposeView.setContent: replaces the content, composing it at once when already attached */
    fun setContent(content: composables.ComposableLambda) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content
        if (isAttachedToWindow) createComposition()
    }
}
