// Stands for Compose runtime's ComposableLambdaKt under a readable package name (composable.*).
package composable

/** create(key, block, composer) = rememberComposableLambda (u1.e_2.e) */
object ComposableLambdaFactory {
    @JvmStatic fun create(key: Int, block: Any, composer: Any?): u1.d_2 = u1.e_2.e(key, block, composer)
}
