/*
 * Turns the completion of a Task<Void> into a result delivered to a callback. The type code picks
 * both the callback type that listener is cast to and the success result that is sent. Codes 0 to
 * 5 stand for category added, errors only, category restored, expense added, expense restored and
 * expense updated. Any other code treats listener as a Context and shows a verification-email
 * toast on success. On failure, each callback code forwards the exception's localized message as
 * an ErrorResult. Nothing is sent when that message is null.
 */
package app.sync

import restore.RestoreCallback
import android.content.Context
import android.widget.Toast
import app.billing.ErrorCallback
import app.billing.ResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import results.CategoryResult
import results.CategoryResultType
import results.ErrorResult
import results.ExpenseResult
import results.ExpenseResultType
import app.util.AndroidUtils

internal class TaskCompleteListener(
    private val listener: Any, // callback or Context, depending on type
    private val type: Int
) : OnCompleteListener<Void> {

    /**
     * Called when the Task completes.
     *
     * @param task The completed Task.
     */
    override fun onComplete(task: Task<Void>) {
        when (type) {
            1 -> {
                // Code 1 reports only failures; a successful task calls nothing.
                val unaryAction = listener as ErrorCallback

                task.exception?.localizedMessage?.let {
                    unaryAction.invoke(ErrorResult(it))
                }
            }

            2 -> {
                val unaryAction = listener as ErrorCallback
                if (task.isSuccessful) {
                    unaryAction.invoke(CategoryResult(CategoryResultType.RESTORED))
                } else {
                    task.exception?.localizedMessage?.let {
                        unaryAction.invoke(ErrorResult(it))
                    }
                }
            }

            3 -> {
                // AddExpenseAction uses this code.
                val unaryAction = listener as ResultCallback
                if (task.isSuccessful) {
                    unaryAction.invoke(ExpenseResult(ExpenseResultType.ADDED))
                } else {
                    task.exception?.localizedMessage?.let {
                        unaryAction.invoke(ErrorResult(it))
                    }
                }
            }

            4 -> {
                // Unlike the neighbouring codes, this one expects a RestoreCallback rather than an
                // ErrorCallback or ResultCallback.
                val unaryAction = listener as RestoreCallback
                if (task.isSuccessful) {
                    unaryAction.invoke(ExpenseResult(ExpenseResultType.RESTORED))
                } else {
                    task.exception?.localizedMessage?.let {
                        unaryAction.invoke(ErrorResult(it))
                    }
                }
            }

            0 -> {
                // The cast only checks that listener is a one-argument function, because generic
                // parameter types are erased at runtime.
                @Suppress("UNCHECKED_CAST")
                val unaryAction = listener as (Any) -> Unit
                if (task.isSuccessful) {
                    unaryAction.invoke(CategoryResult(CategoryResultType.ADDED))
                } else {
                    task.exception?.localizedMessage?.let {
                        unaryAction.invoke(ErrorResult(it))
                    }
                }
            }

            5 -> {
                // UpdateExpenseAction uses this code.
                val unaryAction = listener as ResultCallback
                if (task.isSuccessful) {
                    unaryAction.invoke(ExpenseResult(ExpenseResultType.UPDATED))
                } else {
                    task.exception?.localizedMessage?.let {
                        unaryAction.invoke(ErrorResult(it))
                    }
                }
            }

            else -> {
                // Every unlisted code lands here, so listener must be a Context; a failed task
                // shows nothing.
                val context = listener as Context
                if (task.isSuccessful) {
                    AndroidUtils.showToast(
                        context,
                        "Verification email on the way! Please check your inbox, including the spam or junk folder if needed.",
                        Toast.LENGTH_LONG
                    )
                }
            }
        }
    }
}
