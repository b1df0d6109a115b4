package runtime;

/** Composer alias (readable name), a level of the chain between UiComposer and ComposerImpl */
public class ComposerHandle extends composition.GroupComposer {
    public ComposerHandle(androidx.compose.runtime.Composer real) { super(real); }
}
