/*
 * Runs one of two suspend actions picked by kind, both built from delayMillis: kind 0 starts a
 * gesture on the owner at that offset, and any other kind animates the receiver to that extent.
 */
package app.compose.lambdas

import app.coroutines.support.CoroutineScope
import app.geometry.Offset
import app.motion.EndReason
import app.node.Node
import app.units.Extent
import app.widget.AnimatedElement
import app.widget.AnimationHolder

class PrefetchAction(
    val kind: Int,
    val delayMillis: Long,
    var receiver: Any?,
    val owner: Node
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                (owner as GestureNode).onStart(scope, Offset(delayMillis))
            }

            else -> {
                // The receiver must be an AnimationHolder and the owner an AnimatedElement, or
                // these casts throw.
                val result = (receiver as AnimationHolder).animation.animateTo(
                    Extent(delayMillis),
                    (owner as AnimatedElement).spec
                )
                val reachedBound = result.endReason == EndReason.BoundReached
            }
        }
    }
}
