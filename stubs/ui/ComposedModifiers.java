package ui;

/** ComposedModifierKt under a readable name: materialize(modifier, composer) = a2.a_2.c */
public final class ComposedModifiers {
    private ComposedModifiers() {}

    public static UiModifier materialize(Object modifier, Object composer) { return a2.a_2.c(modifier, composer); }
}
