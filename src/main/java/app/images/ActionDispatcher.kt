/*
 * Turns one untyped callback value into state changes on a DataSource, with the change chosen by
 * the integer kind fixed at construction. Each call casts value to the type its kind expects: Uri
 * for 0 and 2, Boolean for 1 to 10 and for unlisted kinds, and String for 11 to 14. It then either
 * writes an image URL or dispatches one or two actions built on the same store. A value of another
 * type, or null, makes the cast throw.
 */
package app.images

import android.net.Uri
import app.billing.DataSource
import app.billing.SetCategoryColorAction
import app.billing.SetCategoryLabelAction
import app.billing.SetCategoryNameAction
import app.billing.SetCategoryTypeAction
import app.billing.SetOptionA0
import app.billing.SetOptionB0
import app.billing.SetOptionL
import app.billing.SetOptionO
import app.billing.SetOptionP
import app.billing.SetOptionX
import app.billing.SetOptionY
import app.billing.SetOptionZ
import app.billing.UpdateCategoryFlagAction

/**
 * Implements (Any?) -> Unit so that it can be passed wherever a value callback is expected. kind
 * is not checked here, so an unknown kind only shows up later as the else branch.
 */
class ActionDispatcher(
    val store: DataSource,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Kinds outside 0 to 14, negatives included, fall to the else branch and dispatch
        // SetOptionP, just as kind 5 does.
        when (kind) {
            0 -> store.setImageUrl((value as Uri).toString())
            1 -> store.dispatch(SetOptionL(store, value as Boolean, null))
            2 -> store.setImageUrl((value as Uri).toString())
            3 -> store.dispatch(SetOptionY(store, value as Boolean, null))
            4 -> store.dispatch(SetOptionX(store, value as Boolean, null))
            5 -> store.dispatch(SetOptionP(store, value as Boolean, null))
            6 -> store.dispatch(UpdateCategoryFlagAction(store, value as Boolean, null))
            7 -> store.dispatch(SetOptionA0(store, value as Boolean, null))
            8 -> store.dispatch(SetOptionO(store, value as Boolean, null))
            9 -> {
                val enabled = value as Boolean
                store.dispatch(SetOptionB0(store, enabled, null))
                // the two options exclude each other
                if (enabled) {
                    store.dispatch(SetOptionZ(store, false, null))
                }
            }
            // Mirror of kind 9. With true it dispatches SetOptionZ(true) and then
            // SetOptionB0(false). With false it dispatches only SetOptionZ(false) and leaves the
            // other option as it was.
            10 -> {
                val enabled = value as Boolean
                store.dispatch(SetOptionZ(store, enabled, null))
                if (enabled) {
                    store.dispatch(SetOptionB0(store, false, null))
                }
            }
            11 -> store.dispatch(SetCategoryTypeAction(store, value as String, null))
            12 -> store.dispatch(SetCategoryNameAction(store, value as String, null))
            13 -> store.dispatch(SetCategoryLabelAction(store, value as String, null))
            14 -> store.dispatch(SetCategoryColorAction(store, value as String, null))
            else -> store.dispatch(SetOptionP(store, value as Boolean, null))
        }
    }
}
