package net.jalvovia.calls

/** retrofit2.Retrofit under its renamed names (Kotlin users: the Koin definitions) */
typealias r0_2 = retrofit2.Retrofit
typealias Retrofit = retrofit2.Retrofit
