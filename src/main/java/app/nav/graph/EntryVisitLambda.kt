/*
 * Casts its single argument to a back stack entry, sets both shared boolean refs to true, then
 * passes the entry, the captured roots flag and the deque to visitEntry.
 */
package app.nav.graph

import androidx.navigation.NavBackStackEntry as NavDestinationEntry
import kotlin.jvm.internal.Ref

class EntryVisitLambda(
    val generated: Ref.BooleanRef,
    val ambiguous: Ref.BooleanRef,
    val existing: INavDestinationGraphVisitor,
    val roots: Boolean,
    val nested: ArrayDeque<*>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val entry = p1 as NavDestinationEntry
        generated.element = true
        ambiguous.element = true
        existing.visitEntry(entry, roots, nested)
    }
}
