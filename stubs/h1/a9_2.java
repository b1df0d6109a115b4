package h1;

/** material3 TabKt alias: a = Tab(selected, onClick, modifier, enabled, colours, content) (material.TabComposable.tab) */
public final class a9_2 {
    private a9_2() {}

    public static void a(boolean selected, Object onClick, Object modifier, boolean enabled, long selectedContentColor,
                         long unselectedContentColor, Object content, Object composer, int changed, int defaults) {
        material.TabComposable.tab(selected, onClick, modifier, enabled, selectedContentColor, unselectedContentColor, content,
            composer, changed, defaults);
    }
}
