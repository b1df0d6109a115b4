package pathutils;

/** a PathBuilder step under a readable name: addPathSegments(path, x1, y1, x2, y2) = close(), moveTo(x1, y1), lineTo(x2, y2) */
public final class StringConcatKt {
    private StringConcatKt() {}

    public static void addPathSegments(vector.PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }
}
