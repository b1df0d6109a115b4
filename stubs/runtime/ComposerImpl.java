package runtime;

/** Composer alias (readable name), a level of the chain below UiComposer */
public class ComposerImpl extends ComposerHandle {
    public ComposerImpl(androidx.compose.runtime.Composer real) { super(real); }
}
