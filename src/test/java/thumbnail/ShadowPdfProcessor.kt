/*
 * Shadows the hidden PdfProcessor class for Robolectric. create() reads the whole descriptor,
 * rejects input without the PDF header, and records a width and height for each matched page. The
 * page count and size calls answer from that list, while retain, release and teardown do nothing.
 */
package thumbnail

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream
import java.io.IOException

/**
 * Test stand-in for the platform's native PDF engine (pdfium behind PdfRenderer), which Robolectric
 * lacks: it reads the document's pages and their MediaBox sizes and leaves rendered pages blank.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class ShadowPdfProcessor {
    /**
     * One (width, height) pair per page in file order; the list stays empty until create() runs.
     */
    private var sizes = emptyList<Pair<Int, Int>>()

    @Implementation
    protected fun __constructor__() = Unit

    @Implementation
    protected fun create(input: ParcelFileDescriptor, @Suppress("UNUSED_PARAMETER") params: LoadParams?) {
        // ISO-8859-1 maps each byte to one char, so binary sections decode without error.
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("not a PDF")
        // Counts a MediaBox only when it starts at 0 0, has whole-number sizes and follows /Type
        // /Page in the same dictionary; the \b keeps /Pages out. For example, [0 0 200 100] gives
        // (200, 100).
        sizes = Regex("/Type\\s*/Page\\b[^>]*?/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)\\s*]")
            .findAll(text).map { it.groupValues[1].toInt() to it.groupValues[2].toInt() }.toList()
    }

    @Implementation protected fun getNumPages() = sizes.size
    @Implementation protected fun getPageWidth(page: Int) = sizes[page].first
    @Implementation protected fun getPageHeight(page: Int) = sizes[page].second
    @Implementation protected fun retainPage(@Suppress("UNUSED_PARAMETER") page: Int) = Unit
    @Implementation protected fun releasePage(@Suppress("UNUSED_PARAMETER") page: Int) = Unit
    @Implementation protected fun ensurePdfDestroyed() = Unit

    @Implementation
    @Suppress("UNUSED_PARAMETER")
    protected fun renderPage(page: Int, bitmap: Bitmap?, clip: Rect?, transform: Matrix?, params: RenderParams?, forPrinting: Boolean) = Unit
}
