package app.helpers

// Moved out of AppHelpers.kt (not built yet): the password rule of the e-mail screen.

/**
 * Accepts 6 to 20 characters with at least one upper-case letter, one lower-case letter, one digit
 * and one character that is neither letter nor digit. A space counts as that last kind.
 */
fun isValidPassword(password: String): Boolean {
    val hasMinLength = password.length >= 6
    val hasMaxLength = password.length <= 20
    val hasUpperCase = password.any { Character.isUpperCase(it) }
    val hasLowerCase = password.any { Character.isLowerCase(it) }
    val hasDigit = password.any { Character.isDigit(it) }
    val hasSymbol = password.any { !Character.isLetterOrDigit(it) }
    return hasMinLength && hasMaxLength && hasUpperCase && hasLowerCase && hasDigit && hasSymbol && !password.isBlank()
}
