package app.screens

/** A result-screen click: 2 saves; any other kind opens the preview. */
class ScreenAction(private val screen: ResultScreenComponent, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> screen.save()
            else -> screen.openPreview()
        }
    }
}
