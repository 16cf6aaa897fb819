package app.ui.common

import com.solbebex.expensetracker.R

/** The landing page's illustrations (Lottie animations in res/raw); the page shows one of them. */
fun illustrationIds(): List<Int> = listOf(R.raw.floating_man, R.raw.floating_woman)
