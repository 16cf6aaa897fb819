package app.ui.colors

/** The two states of the donut ring's entry animation (rotatingIndicator): from START to END. */
enum class SessionListener { START, END }
