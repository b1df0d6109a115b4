// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.welmerel.app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight
import kotlinx.coroutines.delay
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.shape.RoundedCornerShape
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Maps the server's answer onto bounce: exists true with email x gives x, exists true without
 * email gives an empty string, and exists false or missing gives null. runCatching swallows any
 * failure, including a field that is not a primitive, and the previous value then stays.
 */
private suspend fun fetchBounce(bounce: MutableState<String?>) {
    runCatching {
        val obj = PocketBaseClient.rpcNoArgs("getMyEmailBounce")
        val exists = obj["exists"]?.jsonPrimitive?.booleanOrNull == true
        bounce.value = if (exists) obj["email"]?.jsonPrimitive?.contentOrNull.orEmpty() else null
    }
}

/**
 * Sends the acknowledgement and drops both its result and any failure, so callers never see an
 * error.
 */
private suspend fun ackEmailBounce() {
    runCatching {
        PocketBaseClient.rpcNoArgs("ackMyEmailBounce")
    }
}

/** The banner's dismiss coroutine (launched on the IO dispatcher by StateResetAction kind 0): acknowledges the bounce. */
internal class `EmailBounceBannerKt$EmailBounceBanner$3$1$2$1$1`(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 before the acknowledgement starts and 1 once it has been started, so a
     * resumption after suspension falls through to the Unit result.
     */
    private var labelNum: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        `EmailBounceBannerKt$EmailBounceBanner$3$1$2$1$1`(2, completion as Continuation<Any?>)

    /**
     * Each invoke works on a fresh instance from create, so its label starts at 0.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as `EmailBounceBannerKt$EmailBounceBanner$3$1$2$1$1`).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure delivered on resumption before a branch runs.
        result.throwOnFailure()
        when (labelNum) {
            0 -> {
                // The label moves to 1 before the start, because a suspended acknowledgement later
                // resumes this same object through invokeSuspend.
                labelNum = 1
                val ack: suspend () -> Unit = ::ackEmailBounce
                // Runs the acknowledgement directly with this object as its continuation and
                // reports a suspended start upward as COROUTINE_SUSPENDED.
                if (ack.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

/**
 * Global "undeliverable email" notice. Shown while the server reports a
 * bounced email address for the current user; the state is polled every
 * [refreshIntervalMs].
 */
@Composable
fun EmailBounceBanner(
    navController: NavController,
    modifier: Modifier = Modifier,
    refreshIntervalMs: Long = 15_000,
    ackOnFirstFetch: Boolean = false,
) {
    // Shared by the polling effect, the early return and the close button; null means no banner.
    var bounceEmail = remember { mutableStateOf<String?>(null) }

    // Keyed on Unit, the loop starts once and runs until the banner leaves composition, when
    // cancellation ends it at delay. The delay follows each fetch, so with the default 15_000
    // fetches are 15 s plus the request time apart.
    LaunchedEffect(Unit) {
        // Only an instance created with ackOnFirstFetch acknowledges the bounce;
        // every other instance just reads the current state.
        if (ackOnFirstFetch) ackEmailBounce()
        // The first fetch runs before any delay, so a bounce shows without waiting one interval.
        fetchBounce(bounceEmail)
        while (true) {
            delay(refreshIntervalMs)
            fetchBounce(bounceEmail)
        }
    }

    // The early return draws nothing, but the effect registered above keeps polling, so a later
    // bounce still brings the banner up.
    val email = bounceEmail.value ?: return

    val bannerBg = Color(0xFFF59E0B)
    // The full colour marks the icon, while the surface uses it at 12% opacity.
    val bannerTint = bannerBg.copy(alpha = 0.12f)
    val bannerShape = RoundedCornerShape(14)

    // Tapping the banner opens the profile route.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable { navController.navigate(Screen.Profile.route) },
        shape = bannerShape,
        color = bannerTint,
    ) {
        EmailBounceBannerContent(bannerBg, email, bounceEmail)
    }
}

/** The banner's row: a warning mark, the undeliverable address and a close button hiding it and acknowledging the bounce. */
@Composable
private fun EmailBounceBannerContent(accent: Color, email: String, bounceEmail: MutableState<String?>) {
    Row(Modifier.padding(start = 14.dp, top = 10.dp, bottom = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Warning, contentDescription = null, tint = accent, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(10.dp))
        // weight(1f) gives the text only the space left between the icon and the close button,
        // which keeps the button in view.
        Column(Modifier.weight(1f)) {
            Text("تعذّر توصيل الرسائل إلى بريدك الإلكتروني — اضغط لتحديثه", color = getTextLight(), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            // An empty address, from a bounce reported without email, shows only the headline.
            if (email.isNotEmpty()) Text(email, color = getTextGray(), fontSize = 12.sp)
        }
        // Clearing the state first hides the banner at once. The acknowledgement then runs in a
        // new IO scope that is not tied to composition, so it goes on after the banner is gone. A
        // later poll that still sees a bounce sets the state again.
        IconButton(onClick = { bounceEmail.value = null; CoroutineScope(Dispatchers.IO).launch { ackEmailBounce() } }) { Icon(Icons.Filled.Close, contentDescription = null, tint = getTextGray()) }
    }
}
