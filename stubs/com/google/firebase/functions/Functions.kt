// Stand-in for firebase-functions' Kotlin extension Firebase.functions(region) (not served by the registry here).
package com.google.firebase.functions

import com.google.firebase.Firebase

fun Firebase.functions(regionOrCustomDomain: String): FirebaseFunctions = FirebaseFunctions.getInstance()
