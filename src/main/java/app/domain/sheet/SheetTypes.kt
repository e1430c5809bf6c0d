package app.domain.sheet

/** The paywall sheet's component context: the app's one component context. */
typealias ComponentContext = app.component.ComponentContext

/** The sheet's saved state under the name its component uses. */
typealias SubscriptionState = State

/**
 * The paywall sheet (BillingComponent implements it) and the outputs it sends to the screen that
 * opened it. The screens close the sheet on either output.
 */
interface SheetController {
    /** The sheet is done (premium is active, or Google Play's own screen took over): close it. */
    object Hidden : SheetController

    /** The user signed in from the sheet's sign-in modal. */
    object Shown : SheetController
}

/** The sheet's outputs under the name its component uses. */
typealias ComposableItemCallback = SheetController

/** Output: close the sheet. */
val CloseEvent: SheetController get() = SheetController.Hidden

/** Output: the user signed in from the sheet. */
val Authorize: SheetController get() = SheetController.Shown

/** A user action of the sheet, handled by BillingComponent.handleAction. */
abstract class AlertDialog

/** Select the plan at [index]. */
data class PreviewContent(val index: Int) : AlertDialog()

/** Buy the selected plan. */
object Purchase : AlertDialog()

/** Load the plans again. */
object Reload : AlertDialog()

/** Show the "could not load" message. */
object ShowLoadError : AlertDialog()

/** Show the "no network" message. */
object ShowNetworkError : AlertDialog()

/** Toggle the personal-data consent. */
object TogglePersonalData : AlertDialog()

/** Toggle the user-agreement consent. */
object ToggleUserAgreement : AlertDialog()
