/*
 * Supplies the Android side of PdfExporterPort. exportPdf runs its whole body on Dispatchers.IO
 * and builds the document in memory before writing it through MediaStore, so a failure before the
 * insert leaves no file behind. Any exception inside runCatching becomes a null result through
 * getOrNull.
 */
package com.welmerel.app.platform

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.welmerel.shared.documents.PdfExporterPort
import com.welmerel.shared.documents.PdfRect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders an image into a single-page PDF, optionally with a link annotation,
 * and saves it to the public Documents folder. Returns the content URI, or null
 * when anything fails.
 */
class AndroidPdfExporter(private val context: Context) : PdfExporterPort {

    override suspend fun exportPdf(
        imagePng: ByteArray,
        fileName: String,
        verifyUrl: String?,
        linkRect: PdfRect?,
    ): String? = withContext(Dispatchers.IO) {
        // If BitmapFactory cannot decode the PNG, decodeByteArray gives null, and the block
        // returns null without throwing. The caller then gets the same null as for a thrown error.
        runCatching {
            // Decode the page image
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(
                imagePng, 0, imagePng.size,
            ) ?: return@runCatching null

            context.applicationContext.applicationContext.assets

            val document = an.a_2()
            // The finally block closes document on every path after it is created, including when
            // a later step throws, before runCatching sees the result.
            try {
            val page = an.c_2(bn.g_2.c)
            document.b(page)

            // Draw the image over the whole page
            val image = ob.g_2.i(document, bitmap)
            val contentStream = an.d_2(document, page)
            val pageBox = page.a()
            // Width is entry 2 minus entry 0 of the page box, and the height below is entry 3
            // minus entry 1. For example, entries 10 and 310 give a width of 300.
            val pw = (pageBox.a.t(2) as wm.k).h() - (pageBox.a.t(0) as wm.k).h()

            val pageBox2 = page.a()
            val ph = (pageBox2.a.t(3) as wm.k).h() - (pageBox2.a.t(1) as wm.k).h()
            contentStream.b(image, pw, ph)
            contentStream.close()

            // Add a link annotation when a non-blank URL and a rectangle are given
            val url = verifyUrl?.takeUnless { it.isBlank() }
            if (url != null && linkRect != null) {
                val annotation = jn.c_2()
                val annotationDict = annotation.a
                annotationDict.e0(wm.i_2.o1, "Link")
                annotationDict.d0(
                    wm.i_2.d1,
                    bn.g_2(linkRect.x, linkRect.y, linkRect.width, linkRect.height).a,
                )
                annotationDict.d0(
                    wm.i_2.f,
                    wm.d_2().apply {
                        e0(wm.i_2.r1, "Action")
                        e0(wm.i_2.k1, "URI")
                        f0(wm.i_2.s1, url)
                    },
                )
                annotationDict.d0(
                    wm.i_2.O,
                    wm.d_2().apply {
                        b0(wm.i_2.v1, 0)
                    },
                )
                page.a.d0(
                    wm.i_2.E,
                    bn.a_2.a(listOf(annotation)),
                )
            }

            // Save to the public Documents folder
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "$fileName.pdf")
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                // RELATIVE_PATH exists only from API 29. On older versions the column is left out
                // and MediaStore chooses the location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DOCUMENTS}/Wordnest")
                }
            }

            val uri = resolver.insert(
                MediaStore.Files.getContentUri("external"),
                contentValues,
            )

            // If insert returns null, nothing is written and the method returns null. If
            // openOutputStream returns null, the entry still exists and its URI is returned with
            // no bytes written.
            if (uri != null) {
                // Write PDF bytes to the content Uri
                resolver.openOutputStream(uri)?.use { outStream ->
                    document.h(outStream)
                }
            }

            uri?.toString()
            } finally {
                document.close()
            }
        }.getOrNull()
    }
}
