package lambdas

// Readable names of the function-type aliases pq.a_2 / pq.d_2: sub-interfaces, so a value of either name fits.

/** Function0 alias */
interface NoArgFunction : pq.a_2
/** Function2 alias */
interface TwoArgFunction : pq.d_2
