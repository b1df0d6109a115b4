package lambdaui

/** ComposableLambdaKt under a readable name: remember(key, block, composer) = rememberComposableLambda (u1.e_2.e) */
object ComposableLambdaFactory {
    @JvmStatic fun remember(key: Int, block: Any, composer: Any?): u1.d_2 = u1.e_2.e(key, block, composer)
}
