package runtime;

/** Updater under a readable name: set(value, composer, block) = Updater.set, applyKeyHash(composer, block) = Updater.reconcile */
public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(Object value, Object composer, Object block) { app.coroutines2.ComposerKt.set(value, composer, block); }
    public static void applyKeyHash(Object composer, Object block) { app.coroutines2.ComposerKt.applyKeyHash(composer, block); }
}
