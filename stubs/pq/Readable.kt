package pq

// Readable names of the same function-type aliases (`@Override // pq.Function2`): sub-interfaces, so a value
// of either name fits where pq.a_2 / d_2 / e_2 is declared.
interface Function0 : a_2
interface Function2 : d_2
interface Function3 : e_2
