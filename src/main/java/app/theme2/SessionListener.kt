package app.theme2

/**
 * The body of TypographyStyles.titleTextStyle, a compiled-form composable lambda: invoke gets a
 * composer and an Int of change flags and returns Unit. Kind 0 is the only kind built. What the
 * compiled lambda drew is not known and no code composes titleTextStyle, so it emits nothing.
 */
class SessionListener(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
