/*
 * Unlike the NodeUpdate-based names, each setter here forwards straight to one Compose setter;
 * applyKeyHash runs ApplyOnDeactivatedNodeAssertion.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor, setters and node action under readable names (as a3.h_2) */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeOps {
    private NodeOps() {}

    public static final NodeFactory factory = () -> ((Function0) ComposeUiNode.Companion.getConstructor()).invoke();
    public static final NodeSetter setMeasurePolicy = (node, value) -> ((Function2) ComposeUiNode.Companion.getSetMeasurePolicy()).invoke(node, value);
    public static final NodeSetter setLocals = (node, value) -> ((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals()).invoke(node, value);
    public static final NodeSetter setKeyHash = (node, value) -> ((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash()).invoke(node, value);
    public static final NodeSetter setModifier = (node, value) -> ((Function2) ComposeUiNode.Companion.getSetModifier()).invoke(node, value);
    public static final NodeUpdater applyKeyHash = node -> ((Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()).invoke(node);
}
