package app.process

import app.work.WorkLogger

/**
 * Log tag for foreground work, built through WorkLogger so it carries the logger's prefix.
 */
val TAG: String = WorkLogger.tagWithPrefix("WorkForegroundRunnable")
