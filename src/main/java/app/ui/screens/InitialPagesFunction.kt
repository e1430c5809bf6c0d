package app.ui.screens

import app.filemanager.SelectionPresenter
import com.arkivanov.decompose.router.pages.Pages

/**
 * One no-argument function object whose behaviour is chosen by kind; target must hold the type that
 * kind casts it to. Kind 22 is the image pager's initial pages: one page per item index, the page
 * the presenter was opened at selected.
 */
class InitialPagesFunction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        22 -> {
            val presenter = target as SelectionPresenter
            Pages(presenter.files.indices.toList(), presenter.initialIndex)
        }
        else -> throw IllegalArgumentException("InitialPagesFunction kind $kind")
    }
}
