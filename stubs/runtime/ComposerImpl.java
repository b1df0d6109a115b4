package runtime;

/** Composer alias (readable name), a level of the chain below UiComposer */
public class ComposerImpl extends UiComposer {
    public ComposerImpl(androidx.compose.runtime.Composer real) { super(real); }
}
