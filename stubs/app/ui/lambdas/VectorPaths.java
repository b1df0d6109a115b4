package app.ui.lambdas;

/** A path's start under a readable name: startPath(x, y, dx, dy) = a PathBuilder after moveTo(x, y), lineToRelative(dx, dy) */
public final class VectorPaths {
    private VectorPaths() {}

    public static n2.PathBuilder startPath(float x, float y, float dx, float dy) {
        n2.PathBuilder path = new n2.PathBuilder();
        path.moveTo(x, y);
        path.lineToRelative(dx, dy);
        return path;
    }
}
