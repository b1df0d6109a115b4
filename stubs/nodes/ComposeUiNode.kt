/*
 * Every setter here is node.ComposeUiNode's single NodeUpdate dispatcher.
 */
package nodes

import node.NodeFactory
import node.NodeSetter

/** ComposeUiNode.Companion members under this package name: the same values as node.ComposeUiNode */
object ComposeUiNode {
    @JvmField val factory: NodeFactory = node.ComposeUiNode.factory
    @JvmField val setMeasurePolicy: NodeSetter = node.ComposeUiNode.setMeasurePolicy
    @JvmField val setLocals: NodeSetter = node.ComposeUiNode.setLocals
    @JvmField val setKeyHash: NodeSetter = node.ComposeUiNode.setKeyHash
    @JvmField val keyHashUpdate: NodeSetter = node.ComposeUiNode.keyHashUpdate
    @JvmField val setModifier: NodeSetter = node.ComposeUiNode.setModifier
}
