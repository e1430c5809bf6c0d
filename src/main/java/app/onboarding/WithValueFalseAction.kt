/*
 * A function object that sets the given ValueUpdater to false.
 */
package app.onboarding

import app.state.ValueUpdater

class WithValueFalseAction : (ValueUpdater) -> Unit {
    override fun invoke(updater: ValueUpdater) {
        updater.set(false)
    }

}
