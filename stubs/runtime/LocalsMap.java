package runtime;

/** CompositionLocalMap alias (readable name); app.coroutines2.CompositionLocalMap extends it. Java: the real one is sealed to Kotlin. */
public interface LocalsMap extends androidx.compose.runtime.CompositionLocalMap {}
