// Stands for Compose runtime's ComposableLambda under a readable package name (compose.*), as ThemeKt names it.
package compose

/** ComposableLambda alias: u1.d_2 (the one holder of a real ComposableLambda) implements it. */
interface ComposableLambda : pq.d_2

/** ComposableLambdaKt alias: create(key, block, composer) = rememberComposableLambda (u1.e_2.e) */
object ComposableLambdaFactory {
    @JvmStatic fun create(key: Int, block: Any, composer: Any?): u1.d_2 = u1.e_2.e(key, block, composer)
}
