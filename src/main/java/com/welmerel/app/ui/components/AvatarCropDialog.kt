package com.welmerel.app.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import androidx.core.graphics.scale
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

// ---------------------------------------------------------------------------
// Constants
// ---------------------------------------------------------------------------

/** Sub-directory (inside cacheDir) that holds cropped avatar files. */
private const val AVATAR_CROP_DIR = "avatar_crop"

/** `FileProvider` authority used to expose the cropped file as a `Uri`. */
private const val FILE_PROVIDER_AUTHORITY = "com.welmerel.app.fileprovider"

/** The crop circle's diameter as a fraction of the viewport's smaller edge. */
private const val CIRCLE_SIZE_FRACTION = 0.72f

/** The decoded source is limited to this many px per edge. */
private const val MAX_SOURCE_SIZE = 2048

/** A crop larger than this on either edge is scaled to this square size in px. */
private const val MAX_OUTPUT_SIZE = 800

/** JPEG quality of the written file. */
private const val JPEG_QUALITY = 90

/** Upper bound on zoom, relative to the circle-fit scale. */
private const val MAX_ZOOM_FACTOR = 6f

/**
 * In-app avatar cropper.
 *
 * The user pans, zooms and rotates a source image behind a fixed circular
 * mask; on confirm, the region covered by the circle is written as a `JPEG`
 * inside `cacheDir/avatar_crop/` and the resulting `FileProvider` [Uri] is
 * passed to [onConfirm].
 *
 * @param uri Source image, loaded through Coil.
 * @param onConfirm Invoked after the crop has been written successfully.
 * @param onDismiss Invoked when the user cancels.
 */
@Composable
fun AvatarCropDialog(
    uri: Uri?,
    onConfirm: (Uri) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    var bitmap by remember { mutableStateOf<Bitmap?>(null) }
    var loadFailed by remember { mutableStateOf(false) }
    var preparing by remember { mutableStateOf(false) }

    var viewportSize by remember { mutableStateOf(IntSize.Zero) }
    var pan by remember { mutableStateOf(Offset.Zero) }
    var scale by remember { mutableFloatStateOf(1f) }
    var rotation by remember { mutableIntStateOf(0) }
    var transformReady by remember { mutableStateOf(false) }

    // This is 0 until onSizeChanged reports a size. With a 1000 by 800 viewport it is 0.72 times
    // 800, which is 576.
    val circleDiameter = CIRCLE_SIZE_FRACTION * min(viewportSize.width, viewportSize.height).toFloat()
    val center = Offset(viewportSize.width / 2f, viewportSize.height / 2f)
    val imagePaint = remember { Paint().apply { isAntiAlias = true; isFilterBitmap = true } }

    // Clear cropped files left over from earlier sessions.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            val dir = File(context.cacheDir, AVATAR_CROP_DIR)
            // listFiles returns null on an I/O error, which skips the cleanup. Files from the
            // previous confirm are only deleted when the dialog opens again.
            if (dir.exists()) dir.listFiles()?.forEach { it.delete() }
        }
    }

    // Load the source image as a software bitmap, limited to MAX_SOURCE_SIZE.
    LaunchedEffect(uri) {
        try {
            val request = ImageRequest.Builder(context)
                .data(uri)
                .allowHardware(false)
                .size(MAX_SOURCE_SIZE, MAX_SOURCE_SIZE)
                .build()
            val loader = context.imageLoader
            val result = withContext(Dispatchers.Main.immediate) { loader.execute(request) }
            val decoded = (result.drawable as? BitmapDrawable)?.bitmap
            // A result that is not a BitmapDrawable counts as a failure. It shows neither the
            // progress indicator nor an image, and there is no retry.
            if (decoded != null) bitmap = decoded else loadFailed = true
        } catch (_: Exception) {
            loadFailed = true
        }
    }

    // Fit the image to the circle once both the bitmap and the viewport size
    // are known.
    LaunchedEffect(bitmap, viewportSize) {
        val bmp = bitmap
        // The fit runs only once. A later viewport resize keeps the user's transform and does not
        // refit it.
        if (bmp != null && viewportSize != IntSize.Zero && !transformReady) {
            scale = minScaleFor(bmp, circleDiameter)
            pan = Offset.Zero
            rotation = 0
            transformReady = true
        }
    }

    // Back press is ignored while the crop is being written, like the disabled Cancel button.
    Dialog(
        onDismissRequest = { if (!preparing) onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            modifier = Modifier
                .fillMaxWidth(0.92f)
                .fillMaxHeight(0.85f),
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .clipToBounds()
                        .onSizeChanged { viewportSize = it }
                        .pointerInput(circleDiameter, center) {
                            detectTransformGestures { centroid, panChange, zoom, _ ->
                                val bmp = bitmap ?: return@detectTransformGestures
                                val fitScale = minScaleFor(bmp, circleDiameter)
                                // The lower bound keeps the smaller edge covering the circle, so
                                // clampPan always has a non-negative range.
                                val newScale = (scale * zoom).coerceIn(fitScale, fitScale * MAX_ZOOM_FACTOR)
                                // The factor is taken from the clamped scale, so pan does not
                                // drift when a pinch pushes past either limit.
                                val factor = newScale / scale
                                // Zoom around the gesture centroid.
                                val anchor = Offset(centroid.x - center.x, centroid.y - center.y)
                                // Scaling is applied around the finger centroid so the point under
                                // it stays still. With pan 0, anchor (100, 0) and factor 2, newPan
                                // is (-100, 0). panChange is then added on top.
                                val newPan = (pan - anchor) * factor + anchor + panChange
                                scale = newScale
                                pan = clampPan(newPan, bmp, rotation, newScale, circleDiameter)
                            }
                        },
                ) {
                    val loaded = bitmap
                    if (loaded != null) {
                        Canvas(modifier = Modifier.fillMaxSize()) {
                            drawIntoCanvas { canvas ->
                                canvas.nativeCanvas.drawBitmap(
                                    loaded,
                                    buildMatrix(loaded, rotation, scale, pan, center.x, center.y),
                                    imagePaint,
                                )
                            }
                            drawCircle(
                                color = Color.White,
                                radius = circleDiameter / 2f,
                                center = center,
                                style = Stroke(width = 2.dp.toPx()),
                            )
                        }
                    } else if (!loadFailed) {
                        CircularProgressIndicator()
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                ) {
                    TextButton(onClick = onDismiss, enabled = !preparing) {
                        Text(stringResource(android.R.string.cancel))
                    }
                    TextButton(
                        onClick = {
                            val loaded = bitmap ?: return@TextButton
                            rotation = (rotation + 90) % 360
                            pan = clampPan(pan, loaded, rotation, scale, circleDiameter)
                        },
                        enabled = bitmap != null && !preparing,
                    ) {
                        Text("\u21BB")
                    }
                    Button(
                        onClick = {
                            val loaded = bitmap ?: return@Button
                            preparing = true
                            scope.launch {
                                try {
                                    val croppedUri = withContext(Dispatchers.IO) {
                                        // The viewport has not been measured yet, so there is no
                                        // circle to crop; returning null resets preparing without
                                        // calling onConfirm.
                                        if (circleDiameter <= 0f) return@withContext null

                                        // Project the circle's bounding box into bitmap-local
                                        // coordinates via the inverse of the display matrix.
                                        val displayMatrix = buildMatrix(loaded, rotation, scale, pan, center.x, center.y)
                                        val inverse = Matrix()
                                        displayMatrix.invert(inverse)

                                        val half = circleDiameter / 2f
                                        val circleLeft = center.x - half
                                        val circleTop = center.y - half
                                        val circleRight = center.x + half
                                        val circleBottom = center.y + half

                                        val corners = floatArrayOf(
                                            circleLeft, circleTop,
                                            circleRight, circleTop,
                                            circleLeft, circleBottom,
                                            circleRight, circleBottom,
                                        )
                                        // mapPoints overwrites the array in place, so corners now
                                        // holds bitmap-local coordinates in the same x, y pairs.
                                        inverse.mapPoints(corners)

                                        // After a 90 or 270 degree rotation the mapped corners
                                        // swap places, so the bounds come from the min and max
                                        // over all four points rather than from fixed indices.
                                        val minX = min(corners[0], min(corners[2], min(corners[4], corners[6])))
                                        val maxX = max(corners[0], max(corners[2], max(corners[4], corners[6])))
                                        val minY = min(corners[1], min(corners[3], min(corners[5], corners[7])))
                                        val maxY = max(corners[1], max(corners[3], max(corners[5], corners[7])))

                                        // Each edge is clamped into the bitmap with at least one
                                        // pixel of width and height, so createBitmap gets a valid
                                        // region even after rounding. For example, minX -0.4 and
                                        // maxX 0.3 give left 0 and right 1.
                                        val left = minX.roundToInt().coerceIn(0, loaded.width - 1)
                                        val top = minY.roundToInt().coerceIn(0, loaded.height - 1)
                                        val right = maxX.roundToInt().coerceIn(left + 1, loaded.width)
                                        val bottom = maxY.roundToInt().coerceIn(top + 1, loaded.height)

                                        val cropped = Bitmap.createBitmap(loaded, left, top, right - left, bottom - top)
                                        // Only an oversized crop is resized, to a square 800 by
                                        // 800. A 1200 by 1200 region is scaled down, while a 500
                                        // by 500 region is kept as it is.
                                        val finalBitmap = if (cropped.width > MAX_OUTPUT_SIZE || cropped.height > MAX_OUTPUT_SIZE) {
                                            cropped.scale(MAX_OUTPUT_SIZE, MAX_OUTPUT_SIZE).also {
                                                // Only recycle the intermediate if a distinct scaled bitmap was
                                                // returned and it is not the source itself
                                                if (it != cropped && cropped !== loaded) cropped.recycle()
                                            }
                                        } else cropped

                                        val outDir = File(context.cacheDir, AVATAR_CROP_DIR).apply { if (!exists()) mkdirs() }
                                        // The timestamp gives each confirm a distinct file name.
                                        val outFile = File(outDir, "avatar_${System.currentTimeMillis()}.jpg")
                                        FileOutputStream(outFile).use { out ->
                                            finalBitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
                                        }
                                        // loaded is still shown by the Canvas, so only a separate
                                        // copy is recycled.
                                        if (finalBitmap !== loaded) finalBitmap.recycle()

                                        FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, outFile)
                                    }
                                    if (croppedUri != null) {
                                        // preparing is not reset on success, so both buttons stay
                                        // disabled after confirming.
                                        onConfirm(croppedUri)
                                    } else {
                                        preparing = false
                                    }
                                } catch (_: Exception) {
                                    preparing = false
                                    Toast
                                        .makeText(context, "تعذّر تحضير الصورة، حاول مرة أخرى", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            }
                        },
                        enabled = bitmap != null && !preparing,
                    ) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Geometry helpers.
// ---------------------------------------------------------------------------

/**
 * Builds the transformation matrix that maps [bitmap]'s local coordinates
 * (top-left origin, +x right, +y down) to viewport coordinates, given the
 * currently applied [rotation] (0, 90, 180, 270), [scale], [pan] relative to
 * the circle's center and the viewport center.
 *
 * Order: translate so the bitmap's center is at origin → scale → rotate →
 * translate to the screen position.
 */
@JvmName("buildMatrix")
fun buildMatrix(
    bitmap: Bitmap,
    rotation: Int,
    scale: Float,
    pan: Offset,
    centerX: Float,
    centerY: Float,
): Matrix {
    val matrix = Matrix()
    // Each post call applies after the earlier ones. For a 400 by 200 bitmap at scale 2 and
    // rotation 90, the centered image becomes 800 by 400 and then 400 by 800, and is then moved to
    // the circle center plus pan.
    matrix.postTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
    matrix.postScale(scale, scale)
    matrix.postRotate(rotation.toFloat())
    matrix.postTranslate(pan.x + centerX, pan.y + centerY)
    return matrix
}

/**
 * Clamps [pan] so the circle always stays fully covered by [bitmap] at the
 * given [rotation] and [scale]. Prevents the user from dragging the image
 * off the circle and leaving an empty (transparent) crop.
 */
@JvmName("clampPan")
fun clampPan(
    pan: Offset,
    bitmap: Bitmap,
    rotation: Int,
    scale: Float,
    circleDiameter: Float,
): Offset {
    // The limits treat the image as an axis-aligned rectangle and keep the circle's bounding
    // square inside it. An odd quarter turn swaps the edges.
    val effectiveW = if (rotation % 180 == 0) bitmap.width.toFloat() else bitmap.height.toFloat()
    val effectiveH = if (rotation % 180 == 0) bitmap.height.toFloat() else bitmap.width.toFloat()
    // For width 1000, scale 0.5 and diameter 300, pan.x may range from -100 to 100. When the image
    // is smaller than the circle the range is 0, so pan is held at the center.
    val halfExtentX = max(0f, (effectiveW * scale - circleDiameter) / 2f)
    val halfExtentY = max(0f, (effectiveH * scale - circleDiameter) / 2f)
    return Offset(
        x = pan.x.coerceIn(-halfExtentX, halfExtentX),
        y = pan.y.coerceIn(-halfExtentY, halfExtentY),
    )
}

/** Scale at which the smaller edge of the bitmap exactly fills the circle. */
fun minScaleFor(bitmap: Bitmap, circleDiameter: Float): Float {
    // This guards against division by zero before the viewport or bitmap has a size.
    if (bitmap.width == 0 || bitmap.height == 0 || circleDiameter <= 0f) return 1f
    // For a 2048 by 1536 bitmap and a 576 circle the scale is 0.375, which makes the 1536 edge
    // exactly 576.
    return circleDiameter / min(bitmap.width, bitmap.height).toFloat()
}
