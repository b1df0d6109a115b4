package net.jalvovia.calls

/** retrofit2.Retrofit under its renamed names (Kotlin users: the Koin definitions) */
typealias Retrofit = retrofit2.Retrofit
