package n8

/** media3-ui's PlayerView under its renamed name n8.c0_2. */
typealias c0_2 = androidx.media3.ui.PlayerView
