/*
 * Describes a thumb modifier node by three values: its interaction source, its checked flag and
 * its animation spec. create builds a fresh ThumbNode from them, and update copies them into an
 * existing node. Equality and hashing both use all three fields, so elements with equal fields
 * compare equal and hash alike.
 */
package app.ui.compose2

import animation.Animatables
import app.motion.AnimationSpec
import hashing.Hashes
import interaction.MutableInteractionSource
import node.ModifierNodeElement
import node.NodeInvalidation
import ui.ModifierNode

internal class ThumbElement(
  val interactionSource: MutableInteractionSource,
  val checked: Boolean,
  val animationSpec: AnimationSpec
) : ModifierNodeElement() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false
        return interactionSource == other.interactionSource
                && checked == other.checked
                && animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        // Mixes the interaction source hash with the checked flag, then adds the animation spec
        // hash, so each field that equals compares also feeds the hash.
        val hash = Hashes.combine(interactionSource.hashCode() * 31, 31, checked)
        return animationSpec.hashCode() + hash
    }

    override fun create(): ModifierNode {
        val node = ThumbNode()
        node.interactionSource = interactionSource
        node.checked = checked
        node.animationSpec = animationSpec
        // NaN marks both initial values as not yet known, and update creates no animation while
        // they stay NaN.
        node.initialOffset = Float.NaN
        node.initialSize = Float.NaN
        return node
    }

    override fun update(node: ModifierNode) {
        val thumbNode = node as ThumbNode
        thumbNode.interactionSource = interactionSource
        // This runs before the assignment below, so it sees the old value. Measurement is
        // invalidated only when checked actually flips, for example from false to true, not on
        // every update.
        if (thumbNode.checked != checked) NodeInvalidation.invalidateMeasurement(thumbNode)
        thumbNode.checked = checked
        thumbNode.animationSpec = animationSpec
        // Animations are created lazily once their initial values are known
        if (thumbNode.sizeAnimation == null && !thumbNode.initialSize.isNaN()) {
            thumbNode.sizeAnimation = Animatables.create(thumbNode.initialSize)
        }
        if (thumbNode.offsetAnimation == null && !thumbNode.initialOffset.isNaN()) {
            thumbNode.offsetAnimation = Animatables.create(thumbNode.initialOffset)
        }
    }

    override fun toString(): String {
        return "ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
    }
}
