/*
 * A sheet action that carries a url; handleAction passes it to ActivityHelper.show.
 */
package app.domain.sheet

data class OpenUrl(val url: String) : SheetAction()
