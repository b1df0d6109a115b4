package app.compose.lambdas

import app.input.ScrollHandler
import app.units.Speed

class SampleCollector(
    val source: RateLimiter,
    var enabled: Boolean
) : ScrollHandler {
    override fun sample(
        index: Int,
        input: Long,
        cache: Long
    ) = with(source) {
        // Nothing is passed on while disabled or while the state is already busy
        if (enabled && !state.isBusy())
            // Direction is adjusted on both sides of dispatch, so the result comes back in the
            // caller's orientation.
            fromAxis(adjustDirection(state.dispatch(adjustDirection(toAxis(cache)))))
        else 0L
    }

    override suspend fun afterFling(
        env: Speed, string: Speed
    ) = with(source) {
        if (enabled) {
            // A fling that is already running blocks a new one, so the whole speed is reported
            // back as unused.
            val used = if (!isFlinging) fling(string) else Speed(0L)
            // Report the part of the speed that the fling did not use
            string.minus(used)
        } else {
            Speed(0L)
        }
    }
}
