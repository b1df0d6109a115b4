package h1

/** TabPosition: the tab positions a TabRow hands its indicator are the real ones */
typealias b9_2 = androidx.compose.material3.TabPosition
