package composition;

/** Composer alias (readable name), a level of the chain between runtime.UiComposer and runtime.ComposerHandle */
public class GroupComposer extends a3.ComposerContext {
    public GroupComposer(androidx.compose.runtime.Composer real) { super(real); }
}
