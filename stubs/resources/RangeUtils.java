package resources;

/** StringResources_androidKt under a readable name: stringResource(id, composer) (dt.a_2.J) */
public final class RangeUtils {
    private RangeUtils() {}

    public static String stringResource(int id, Object composer) { return dt.a_2.J(id, composer); }
}
