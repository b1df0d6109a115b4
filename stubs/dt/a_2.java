package dt;

import androidx.compose.ui.res.StringResources_androidKt;
import stubrt.B;

/** StringResources_androidKt alias: J(id) = stringResource(id), K(id, args) = stringResource(id, *args); t() = an icon (R8 merged it here) */
public final class a_2 {
    private a_2() {}

    public static String J(int id, Object composer) {
        String r = StringResources_androidKt.stringResource(id, B.c(composer), 0);
        B.sync(composer);
        return r;
    }

    public static String K(int id, Object[] formatArgs, Object composer) {
        String r = StringResources_androidKt.stringResource(id, formatArgs, B.c(composer), 0);
        B.sync(composer);
        return r;
    }

    /** Icons.Filled.Search: the "didn't find what I need" guidance and the look-up button (GUESS) */
    public static n2.f_2 t() {
        return new n2.f_2(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** the cached Icons.Filled.Route (built on first use by the decompiled code) */
    public static n2.f_2 h;

    /** Icons.Filled.Edit: the creative-writing course card and the writing exercises' card (GUESS) */
    public static n2.f_2 r() {
        return new n2.f_2(androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Schedule (GUESS): the mark of a review not due yet (the due one is lf.g_2.t, CheckCircle) */
    public static n2.f_2 u() {
        return ob.g_2.p();
    }

    /** kotlin.comparisons.compareValues (sortBy's comparator calls it under this name) */
    public static int h(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** the cached Filled.StopCircle vector (built on first use by the decompiled code) */
    public static n2.f_2 i;

    /** Icons.Filled.LocalFireDepartment: the weekly streak card's flame and its marks of the days with activity */
    public static n2.f_2 y() {
        return new n2.f_2(androidx.compose.material.icons.filled.LocalFireDepartmentKt.getLocalFireDepartment(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** the cached Filled.Forward10 vector (built once by the player's forward button) */
    public static n2.f_2 e;
}
