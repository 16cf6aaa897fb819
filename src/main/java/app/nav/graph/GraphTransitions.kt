package app.nav.graph

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

// The transitions RouteGraphLambda names exist nowhere under any name: each is the plain no-animation form.
val HomeEnterTransition = EnterTransition.None
val HomeExitTransition = ExitTransition.None
val HomePopEnterTransition = EnterTransition.None
val HomePopExitTransition = ExitTransition.None
val EditEnterTransition = EnterTransition.None
val EditExitTransition = ExitTransition.None
val MoreStatsEntry = EnterTransition.None
val MoreStatsExit = ExitTransition.None
val MoreStatsReturn = ExitTransition.None
