package tq

/** kotlin.random.Random alias: b() = nextFloat(), d(from, until) = nextInt(from, until), i(until) = nextInt(until) */
open class a_2(private val real: kotlin.random.Random) {
    fun b(): Float = real.nextFloat()
    fun d(from: Int, until: Int): Int = real.nextInt(from, until)
    fun i(until: Int): Int = real.nextInt(until)
}

/** kotlin.random.Random.Default alias: d_2.a */
object d_2 {
    @JvmField val a = a_2(kotlin.random.Random.Default)
}
