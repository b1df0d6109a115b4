package g2

import androidx.compose.ui.geometry.Offset
import stubrt.Hold

/** Offset alias (boxed): a = the packed value, x in the high 32 bits and y in the low 32 bits */
class b_2(@JvmField val a: Long) : Hold<Offset>(Offset(Float.fromBits((a shr 32).toInt()), Float.fromBits(a.toInt())))
