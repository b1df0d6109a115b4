package uicore;

/** Modifier.Companion under a readable name: INSTANCE = a2.o_2.a (which implements this) */
public interface EmptyModifier extends Modifier2 {
    EmptyModifier INSTANCE = a2.o_2.a;
}
