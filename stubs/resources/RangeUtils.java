package resources;

/** StringResources_androidKt under a readable name: stringResource(id, composer) (dt.a_2.J) */
public final class RangeUtils {
    private RangeUtils() {}

    public static String stringResource(int id, Object composer) { return dt.a_2.J(id, composer); }

    /** stringResource(id, *formatArgs) (dt.a_2.K) */
    public static String stringResource(int id, Object[] formatArgs, Object composer) { return dt.a_2.K(id, formatArgs, composer); }

    /** pluralStringResource(id, count, *formatArgs) */
    public static String pluralResource(int id, int count, Object[] formatArgs, Object composer) {
        String r = androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, formatArgs, stubrt.B.c(composer), 0);
        stubrt.B.sync(composer);
        return r;
    }
}
