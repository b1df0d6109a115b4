// Stands for the function-type aliases under the readable names Callback0 / Callback2 (functions.*).
package functions

/** () -> Any? : the same alias as pq.a_2 */
interface Callback0 : pq.a_2
/** (Any?, Any?) -> Any? : the same alias as pq.d_2 */
interface Callback2 : pq.d_2
