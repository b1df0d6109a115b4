package com.welmerel.app.utils

import ij.f_2
import wi.e_2
import wi.l

// Callable for the given function name on this client, with default call options
fun e_2.createLimitedUseCallable(name: String): f_2 {
    // Each call returns a new callable bound to this receiver and name.
    val options = l()
    options.a = l.b
    val callable = f_2()
    callable.a = this
    callable.b = name
    callable.c = options
    return callable
}
