package lambda;

/** rememberComposableLambda under this package name: composableLambda(key, block, composer) (u1.e_2.e) */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}

    public static u1.d_2 composableLambda(int key, Object block, Object composer) { return u1.e_2.e(key, block, composer); }
}
