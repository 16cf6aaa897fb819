package calculator

/** The calculator sheet's button kinds (AppUtils.CalculatorButton picks its colours by them). */
enum class ButtonVariant { Primary, Secondary, Tertiary }
