package com.welmerel.app.utils

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallableReference

// Callable for the given function name on this client, with default call options
fun FirebaseFunctions.createLimitedUseCallable(name: String): HttpsCallableReference {
    // Each call returns a new callable bound to this receiver and name.
    return getHttpsCallable(name)
}
