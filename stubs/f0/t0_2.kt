// Stands for Compose foundation's FlowRowScope under its renamed name.
package f0

/** FlowRowScope under its renamed name: FlowRow's content gets the scope as the RowScope holder (a FlowRowScope is a RowScope) */
typealias t0_2 = g2_2
