/*
 * Hands linearProgress's arguments unchanged to h1.n6_2.c.
 */
package app.ui.compose2

/** material3 ProgressIndicatorKt under a readable name: linearProgress = LinearProgressIndicator(progress, ...) (h1.n6_2.c) */
object ProgressIndicators {
    @JvmStatic fun linearProgress(progress: Any?, modifier: Any?, color: Any?, trackColor: Any?, strokeCap: Int, gapSize: Float,
                                  drawStopIndicator: Any?, composer: Any?, changed: Int, defaults: Int) =
        h1.n6_2.c(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults)
}
