package a3;

/** Composer alias (readable name), a level of the chain between runtime.UiComposer and composition.GroupComposer */
public class ComposerContext extends runtime.UiComposer {
    public ComposerContext(androidx.compose.runtime.Composer real) { super(real); }

    /** the composer itself, as a decompiled file reads it (the value is unused) */
    public final ComposerContext context = this;
}
