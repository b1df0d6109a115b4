package uicore;

/** ComposedModifierKt under a readable name: materialize(modifier, composer) = materializeModifier (a2.a_2.c) */
public final class ModifierHelper {
    private ModifierHelper() {}

    public static Modifier2 materialize(Object modifier, Object composer) { return a2.a_2.c(modifier, composer); }
}
