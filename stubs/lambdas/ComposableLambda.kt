// Stands for Compose runtime's ComposableLambda / ComposableLambdaKt under another readable package name (lambdas.*).
package lambdas

/** ComposableLambda alias: u1.d_2 implements it (and through it compose.ComposableLambda) */
interface ComposableLambda : compose.ComposableLambda

/** composableLambda(key, block, composer) = rememberComposableLambda (u1.e_2.e) */
object ComposableLambdaFactory {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Any?): u1.d_2 = u1.e_2.e(key, block, composer)
    /** remember(key, block, composer): the same rememberComposableLambda */
    @JvmStatic fun remember(key: Int, block: Any, composer: Any?): u1.d_2 = u1.e_2.e(key, block, composer)
    /** rememberLambda(key, block, composer): the same rememberComposableLambda */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Any?): u1.d_2 = u1.e_2.e(key, block, composer)
}
