package a3;

/** Composer alias (readable name), a level of the chain between runtime.UiComposer and composition.GroupComposer */
public class ComposerContext extends runtime.UiComposer {
    public ComposerContext(androidx.compose.runtime.Composer real) { super(real); }
}
