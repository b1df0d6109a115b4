package runtime;

/** Composer alias (readable name), a level of the chain below ComposeContext */
public class UiComposer extends ComposeContext {
    public UiComposer(androidx.compose.runtime.Composer real) { super(real); }
}
