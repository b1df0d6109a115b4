/*
 * Runs the click action picked by childIdx. Index 0 shows a short toast, and 1 opens a
 * subscriptions page through a view intent. Indices 2 to 5 call one helper with an id and a web
 * address, where 2 and 4 share one pair and 3 and 5 the other. Any other index asks
 * AsrModelManager to prepare its model.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.welmerel.app.utils.audio.asr.AsrModelManager
import kotlin.jvm.functions.Function0

// Click actions of the pro and diagnostic screens, selected by index.
class ProSheetActions(
    val ctx: Context,
    val childIdx: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (childIdx) {
            0 -> Toast.makeText(ctx, "النمط يعمل فقط مع المستويات A1-C2", Toast.LENGTH_SHORT).show()
            // runCatching catches whatever startActivity throws, such as no app handling the
            // intent, so the tap does nothing instead of crashing.
            1 -> runCatching {
                ctx.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?sku=welmerel_pro&package=com.welmerel.app")))
            }
            2 -> openHuaweiAppGallery(ctx, "C27162", "https://appgallery.huawei.com/app/C27162")
            3 -> openHuaweiAppGallery(ctx, "C10132067", "https://appgallery.huawei.com/app/C10132067")
            4 -> openHuaweiAppGallery(ctx, "C27162", "https://appgallery.huawei.com/app/C27162")
            5 -> openHuaweiAppGallery(ctx, "C10132067", "https://appgallery.huawei.com/app/C10132067")
            else -> AsrModelManager.prepareModel(ctx)
        }
    }
}
