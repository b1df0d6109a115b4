package modifier;

/** Modifier.Companion under this package name: the same object as ui.ModifierCompanion.INSTANCE */
public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static final ui.ModifierCompanion INSTANCE = ui.ModifierCompanion.INSTANCE;
}
