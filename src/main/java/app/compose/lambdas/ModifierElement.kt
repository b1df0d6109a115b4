/*
 * Describes a scrollable modifier as a plain value. create builds a ScrollableNode from the five
 * captured settings, and update pushes the same settings into an existing node, with the unused
 * slots passed as null in both. equals and hashCode compare all five fields.
 */
package app.compose.lambdas

import interaction.InteractionHub
import modifiers.UiNode
import nodes.NodeElement
import hashing.Hashes

internal class ModifierElement(
    val state: Shape,
    val orientation: Orientation,
    val enabled: Boolean,
    val reversed: Boolean,
    val shape: InteractionHub?
) : NodeElement() {
    override fun create(): UiNode {
        return ScrollableNode(null, null, orientation, state, shape, null, enabled, reversed)
    }

    override fun update(node: UiNode) {
        // update assumes the node came from create; any other UiNode type fails the cast.
        val `$this$update` = node as ScrollableNode
        `$this$update`.update(null, null, orientation, state, shape, null, enabled, reversed)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierElement) return false
        return state == other.state && orientation == other.orientation && enabled == other.enabled && reversed == other.reversed && shape == other.shape
    }

    /**
     * Every field that equals compares is folded into the hash, so equal elements hash alike; a
     * null shape adds 0.
     */
    override fun hashCode(): Int {
        val result = state.hashCode() * 31
        val mixed = Hashes.mix(Hashes.mix((orientation.hashCode() + result) * 961, 31, enabled), 961, reversed)
        val shapeHash = shape?.hashCode() ?: 0
        return (mixed + shapeHash) * 31
    }
}
