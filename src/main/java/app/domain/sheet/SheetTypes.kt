package app.domain.sheet

/** The paywall sheet's component context: the app's one component context. */
typealias ComponentContext = app.component.ComponentContext

/** The sheet's saved state under the name its component uses. */
typealias SubscriptionState = State

/**
 * The paywall sheet (BillingComponent implements it) and the outputs it sends to the screen that
 * opened it. Hidden and Shown close the sheet; SignedIn leaves it open.
 */
interface SheetController {
    /** The sheet is done (premium is active, or Google Play's own screen took over): close it. */
    object Hidden : SheetController

    /** A second closing output that the tools' dispatchers (ChildOutputDispatcher) name; the sheet sends none. */
    object Shown : SheetController

    /** The user signed in from the sheet's sign-in modal: the sheet stays and its purchase goes on. */
    object SignedIn : SheetController
}

/** The sheet's outputs under the name its component uses. */
typealias SheetOutput = SheetController

/** Output: close the sheet. */
val CloseEvent: SheetController get() = SheetController.Hidden

/** Output: the user signed in from the sheet (the sheet stays open). */
val Authorize: SheetController get() = SheetController.SignedIn

/** A user action of the sheet, handled by BillingComponent.handleAction. */
abstract class SheetAction

/** Select the plan at [index]. */
data class SelectPlan(val index: Int) : SheetAction()

/** Buy the selected plan. */
object Purchase : SheetAction()

/** Load the plans again. */
object Reload : SheetAction()

/** Show the "could not load" message. */
object ShowLoadError : SheetAction()

/** Show the "no network" message. */
object ShowNetworkError : SheetAction()

/** Toggle the personal-data consent. */
object TogglePersonalData : SheetAction()

/** Toggle the user-agreement consent. */
object ToggleUserAgreement : SheetAction()
