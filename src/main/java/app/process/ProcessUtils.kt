/*
 * Exposes the current process name through Android's Application.getProcessName.
 */
package app.process

import android.app.Application

object ProcessUtils {

    fun getProcessName2(): String = Application.getProcessName()
}
