package y1

import androidx.compose.runtime.snapshots.SnapshotStateList

/** SnapshotStateList under its renamed name (a holder that is the list) */
class p_2(@JvmField val real: SnapshotStateList<Any?>) : MutableList<Any?> by real, stubrt.Wrapped { override fun unwrap() = real }

/** SnapshotStateListKt under its renamed name: f(list) = the readable record, whose c is the list as read now */
object q_2 {
    @JvmStatic fun f(list: p_2): Rec = Rec(list.real.toList())
    class Rec(@JvmField val c: List<Any?>)
}
