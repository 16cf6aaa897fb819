/*
 * Packs several unrelated callbacks into one class that takes two arguments and returns a result,
 * choosing the behaviour by the selector number. Some selectors emit composable UI from the
 * captured value: a one-line title, onboarding or auth screens, animated content, or the
 * activity's themed root. Others are plain functions: next-match finders that return an index and
 * match length, and a fold step that checks a coroutine context against a flow collector's
 * context. Each selector reads captured, and for some also first and second, as a fixed type.
 */
package app.ui.navigation

import G2.l_2
import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.Text
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.SignInMode
import authflow.AuthFlowTitle
import app.billing.ExpenseViewState
import app.expense.ExpenseDeleteLaunch
import app.expense.ui.ExpenseStateScreen
import app.main.compose.ComposeBlock
import app.onboarding.OnBoardingOneScreen
import app.onboarding.model.OnBoardingState
import app.startup.StatusBarStyler
import app.theme.appFontFamily
import app.theme.mode.resolveDarkTheme
import app.theme.titleTextStyle
import app.theme2.AppTheme
import app.ui.animation.ScreenContentSingletons
import app.ui.state.CategoryOrder
import com.solbebex.expensetracker.MainActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * The selector decides what type captured is cast to, so a mismatched pair fails with
 * ClassCastException when the lambda is invoked.
 */
class DispatchLambda(
    val captured: Any,
    val selector: Int
) : (Any?, Any?) -> Any? {

    /**
     * The middle argument is dropped, so this behaves exactly like the primary constructor.
     */
    constructor(captured: Any, ignored: Int, selector: Int) : this(captured, selector)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (selector) {
            // The copy replaces the 16.sp size, so the title renders at 11.sp and is cut with an
            // ellipsis after one line.
            0 -> Text(
                text = (captured as ExpenseDeleteLaunch).title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily
                ).copy(fontSize = 11.sp)
            )

            1 -> OnBoardingOneScreen(captured as OnBoardingState)
            // remember keeps one transition spec across recompositions, and the content animates
            // whenever the CategoryOrder value changes.
            2 -> AnimatedContent(
                targetState = captured as CategoryOrder,
                transitionSpec = remember { l_2(19) },
                label = "animated_content",
                content = ScreenContentSingletons.content
            )

            // Returns the index of the next captured character at or after second, with match
            // length 1. For example, "a,b" with [','] from 0 gives Pair(1, 1), and a string with
            // no such character gives null.
            3 -> {
                val initialMatcher = captured as CharArray
                val nextMatch = (first as CharSequence).indexOfAny(initialMatcher, startIndex = second as Int, ignoreCase = false)
                if (nextMatch < 0) {
                    null
                }
                else Pair(nextMatch, 1)
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val delimiters = captured as List<String>
                val sequence = first as CharSequence
                val startIndex = second as Int
                // Finds the first delimiter occurring at or after startIndex
                val nextMatch: Pair<Int, String>? = if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = sequence.indexOf(delimiter, startIndex, ignoreCase = false)
                    if (index < 0) null else Pair(index, delimiter)
                } else {
                    // At each index the delimiters are tried in list order and the first one that
                    // matches wins, not the longest. With ["a", "ab"] on "xab" from 0, the result
                    // is Pair(1, "a"), giving a length of 1.
                    var found: Pair<Int, String>? = null
                    // The range runs up to sequence.length inclusive, so an empty delimiter can
                    // still match at the very end.
                    for (index in startIndex.coerceAtLeast(0)..sequence.length) {
                        val matching = delimiters.firstOrNull {
                            it.regionMatches(0, sequence, index, it.length, ignoreCase = false)
                        }
                        if (matching != null) {
                            found = Pair(index, matching)
                            break
                        }
                    }
                    found
                }
                if (nextMatch == null) {
                    null
                }
                else Pair(nextMatch.first, nextMatch.second.length)
            }

            // Acts as a fold step over the emitting context: first is the running count, and
            // second is the next element. Each element that equals its counterpart in the
            // collector's context adds one.
            5 -> {
                val collector = captured as SafeCollector<*>
                var count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    // Walks up through scope coroutines to the job that actually emits
                    var emissionParentJob: Job? = element as Job
                    while (emissionParentJob != null) {
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) break
                        emissionParentJob = emissionParentJob.parent
                    }
                    // Throws when the climb stops at a job other than the collector's job, meaning
                    // the emit came from a coroutine outside the collecting one.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParentJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // With no Job in the collect context, this element adds nothing to the count.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Sets a sentinel far below any count the increments can reach, and later
                    // elements still add to it.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }

            6 -> {
                val activity = captured as MainActivity
                val uiState = activity.mainViewModel.uiState.collectAsStateWithLifecycle()
                val billing = activity.subscriptionViewModel
                // Content is shown only when billing is neither loading nor processing.
                val showContent = !billing.isLoading.value && !billing.isProcessing.value
                val darkTheme = resolveDarkTheme(uiState.value.theme)
                // The styler is rebuilt only when the activity or the resolved dark-theme flag
                // changes, and SideEffect runs it after every successful composition.
                SideEffect(remember(activity, darkTheme) { StatusBarStyler(activity, darkTheme) })
                AppTheme(darkTheme, uiState.value.dynamicColor, ComposeBlock(activity, uiState, showContent))
            }

            7 -> AuthFlowTitle(captured as SignInMode)

            else -> ExpenseStateScreen(captured as ExpenseViewState)
        }
    }
}
