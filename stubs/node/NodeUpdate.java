package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The ComposeUiNode.Companion setters behind every readable setter name. The decompiled files name them by guess
 * (a modifier goes to "SetDensity" in one of them), so the setter is picked by the value set: a MeasurePolicy, the
 * resolved CompositionLocalMap, the Modifier or the Int compositeKeyHash; the reconcile step (no value, or Unit)
 * is ApplyOnDeactivatedNodeAssertion.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class NodeUpdate implements NodeSetter, Function1, kotlin.jvm.internal.FunctionBase {
    static final NodeUpdate I = new NodeUpdate();
    private static final androidx.compose.ui.node.ComposeUiNode.Companion C = androidx.compose.ui.node.ComposeUiNode.Companion;

    private NodeUpdate() {}

    /** Compose's node updates cast the block to a two-argument function, which Kotlin checks by this arity */
    @Override public int getArity() { return 2; }

    @Override public Object invoke(Object node, Object value) {
        Object v = stubrt.B.u(value);
        Function2 setter = v instanceof MeasurePolicy ? (Function2) C.getSetMeasurePolicy()
            : v instanceof CompositionLocalMap ? (Function2) C.getSetResolvedCompositionLocals()
            : v instanceof Modifier ? (Function2) C.getSetModifier()
            : v instanceof Integer ? (Function2) C.getSetCompositeKeyHash() : null;
        if (setter == null) return invoke(node);
        return setter.invoke(node, v);
    }

    @Override public Object invoke(Object node) {
        ((Function1) C.getApplyOnDeactivatedNodeAssertion()).invoke(node);
        return Unit.INSTANCE;
    }
}
