package app.filemanager

import app.files.ItemModel
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.select
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.mivetix.components.DefaultAppComponentContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectionPresenterTest {
    private fun item(name: String) = ItemModel("/sdcard/$name", name, 10, 0, false)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun thePagerOpensAtTheGivenItemAndItsPagesAreTheItems() {
        val lifecycle = LifecycleRegistry().apply { resume() }
        val items = listOf(item("a.jpg"), item("b.jpg"), item("c.jpg"))
        val presenter = SelectionPresenter(DefaultAppComponentContext(DefaultComponentContext(lifecycle)), 1, items, null)
        val pages = presenter.presenter.value as ChildPages<Int, ItemModel>

        assertEquals(1, pages.selectedIndex)
        assertEquals(items, pages.items.map { it.instance })

        (presenter.holder as com.arkivanov.decompose.router.pages.PagesNavigation<Int>).select(2)
        val moved = presenter.presenter.value as ChildPages<Int, ItemModel>
        assertEquals(2, moved.selectedIndex)
        assertEquals("c.jpg", moved.items[moved.selectedIndex].instance!!.name)
    }
}
