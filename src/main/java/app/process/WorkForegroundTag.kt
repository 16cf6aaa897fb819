/*
 * Builds the prefixed WorkManager log tag for WorkForegroundRunnable.
 */
package app.process

import androidx.work.Logger as WorkLogger

val TAG: String = WorkLogger.tagWithPrefix("WorkForegroundRunnable")
