package zp;
/** kotlin.Function under its renamed name: the base of the function-type aliases (pq.*); holders cast it to the arity they call. */
public interface f_2 {}
