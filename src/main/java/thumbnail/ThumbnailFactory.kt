package thumbnail

import I3.i_2
import I3.j_2
import K3.n_2
import K3.*
import Q3.m_2
import com.mivetix.cleaner.MiveTix

public class ThumbnailFactory(
    private val wizard: MiveTix,
    private val kind: Int,
) : i_2 {

    // kind 0 handles APK files, any other kind handles PDF files
    override fun a(
        result: n_2,
        options: m_2,
        imageLoader: G3.j_2,
    ): j_2? = when (kind) {
        // Only an exact MIME match counts. Any other type returns null and this factory declines
        // the source.
        0 -> if (result.b == "application/vnd.android.package-archive") ThumbnailFetcher(wizard, result.a, 0) else null
        else -> if (result.b == "application/pdf") ThumbnailFetcher(wizard, result.a, 1) else null
    }
}
