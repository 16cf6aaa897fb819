/*
 * Forwards a four-argument call to ExpenseListContent, passing the list, the seven constructor
 * values and the composer together with a flag word derived from changed.
 */
package app.journal

import app.billing.ExpenseViewModel
import app.helpers.ExpenseListContent
import app.prefs.UserOptions

class ResponseContentLambda(
    val sourceId: Int,
    val sourceCount: Int,
    val pageSource: UserOptions,
    val scope: G2.D_2,
    val listState: Y.k4_2,
    val callback: Nc.B_2,
    val config: ExpenseViewModel
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        loadResponseScope: Any?,
        list: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        val data: List<*> = list as List<*>
        val composerArg: c0.k = composer as c0.k
        val changedFlags: Int = changed as Int
        // The flag word is (changed shr 3) and 0xe, then or 0x30000. For example, changed 24 gives
        // 3, then 2, then 0x30002.
        ExpenseListContent(
            data,
            sourceId,
            sourceCount,
            pageSource,
            scope,
            listState,
            callback,
            config,
            composerArg,
            changedFlags shr 3 and 0xe or 0x30000
        )
        return Unit
    }
}
