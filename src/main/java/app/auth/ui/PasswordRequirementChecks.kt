package app.auth.ui

import androidx.compose.runtime.Composable

/**
 * One check per rule of isValidPassword (app.helpers), each ticked when [password] meets it.
 * PasswordRequirements lays them out in a FlowRow.
 */
@Composable
fun PasswordRequirementChecks(password: String) {
    ValidationMessage("6-20 characters", password.length in 6..20)
    ValidationMessage("An uppercase letter", password.any { Character.isUpperCase(it) })
    ValidationMessage("A lowercase letter", password.any { Character.isLowerCase(it) })
    ValidationMessage("A number", password.any { Character.isDigit(it) })
    ValidationMessage("A symbol", password.any { !Character.isLetterOrDigit(it) })
}
