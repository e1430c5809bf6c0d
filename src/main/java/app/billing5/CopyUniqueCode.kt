/*
 * Action payload holding one code string; equality compares that string.
 */
package app.billing5

import action.Action

data class CopyUniqueCode(val code: String) : Action()
