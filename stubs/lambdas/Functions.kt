package lambdas

// Readable names of the function-type aliases. NoArgFunction is the super-interface of pq.a_2, so every
// pq.a_2 value (and the few project actions that name it beside kotlin's Function0) passes a cast to it;
// TwoArgFunction is a sub-interface of pq.d_2, so a class implementing it fits where pq.d_2 is declared.

/** Function0 alias */
interface NoArgFunction { operator fun invoke(): Any? }
/** Function2 alias */
interface TwoArgFunction : pq.d_2
