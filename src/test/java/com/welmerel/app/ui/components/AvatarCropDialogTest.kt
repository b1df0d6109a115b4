package com.welmerel.app.ui.components

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A picked photo is cropped to the circle's square and handed on as a shareable JPEG. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarCropDialogTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun confirmingCropsTheFittedPhotoToASquare() {
        val context = compose.activity
        val photo = File(context.filesDir, "picked.png")
        // a red middle square between blue bands
        val picked = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        for (x in 50 until 350) for (y in 0 until 300) picked.setPixel(x, y, Color.RED)
        photo.outputStream().use { picked.compress(Bitmap.CompressFormat.PNG, 100, it) }
        var cropped: Uri? = null
        compose.setContent { AvatarCropDialog(Uri.fromFile(photo), onConfirm = { cropped = it }, onDismiss = {}) }
        // OK is enabled once the photo is loaded
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("OK") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("OK").performClick()
        compose.waitUntil(10_000) { cropped != null }
        assertEquals("com.welmerel.app.fileprovider", cropped!!.authority)
        // fitted, the photo's short side spans the circle, so the crop is its middle square (at most 800 x 800)
        val jpeg = File(context.cacheDir, cropped!!.path!!.removePrefix("/cache/")).readBytes()
        val out = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        assertEquals(out.width, out.height)
        assertTrue(out.width in 300..800)
        for ((x, y) in listOf(3 to 3, out.width - 4 to out.height - 4)) {
            val pixel = out.getPixel(x, y)
            assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.blue(pixel) < 60)
        }
    }
}
