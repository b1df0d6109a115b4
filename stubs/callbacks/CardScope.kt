package callbacks

/** ColumnScope (the receiver of a material3 Card's content) under a readable name */
typealias CardScope = androidx.compose.foundation.layout.ColumnScope
