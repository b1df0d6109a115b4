package callbacks

/** FlowRowScope under its renamed name: FlowRow's content gets the scope as the RowScope holder (f0.g2_2, a FlowRowScope is a RowScope) */
typealias t0_2 = f0.g2_2
