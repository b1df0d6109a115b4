package y1

import androidx.compose.runtime.snapshots.SnapshotStateList

/** SnapshotStateList under its other renamed name (the smart path's pending lists; a holder that is the list, as p_2) */
class s_2(@JvmField val real: SnapshotStateList<Any?>) : MutableList<Any?> by real, stubrt.Wrapped { override fun unwrap() = real }
