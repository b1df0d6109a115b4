package k1

/** State alias (stubrt.StateW holds the real one) */
interface q2_2 : app.coroutines2.q2_2
/** MutableState alias (stubrt.StateW holds the real one) */
interface z0_2 : q2_2, app.coroutines2.z0_2
