/*
 * Delegates every ComponentContext member to the wrapped child context and adds a billing title
 * that is resolved once, at construction.
 */
package app.domain.sheet

import app.component.ComponentContext
import com.mivetix.cleaner.R

class LocalizedComponentContext(
    private val sheet: BillingComponent,
    componentContext: ComponentContext
) : ComponentContext by componentContext {
    val title = sheet.context.getString(R.string.component_title_billing)
}
