package br

import kotlinx.coroutines.Dispatchers

/** R8-renamed kotlinx.coroutines.Dispatchers: a = Default (its scheduler, as ir.e_2) */
object s0_2 {
    @JvmField val a: ir.e_2 = ir.e_2(Dispatchers.Default)
}
