package runtime;

/**
 * State alias (readable name) of Compose's MutableState: app.coroutines2.MutableState extends it, so k1.z0_2 and the
 * one holder stubrt.StateW fit it. Java, beside the other runtime aliases.
 */
public interface StateHolder extends androidx.compose.runtime.MutableState<Object> {}
