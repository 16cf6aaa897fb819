package app.billing

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * View model backing the quick calculator Compose UI.
 *
 * Maintains the current calculator input state and exposes helper functions to append symbols or replace the input.
 *
 * @param context Context held by the view model.
 */
class CalculatorViewModel(val context: Context): ViewModel(){

    /**
     * Starts empty, so a first append of "7" gives just "7".
     */
    private val input = mutableStateOf("")
    val counter = mutableIntStateOf(0)

    /**
     * Appends a symbol to the calculator input string.
     *
     * @param value Character or token appended to the current input.
     */
    fun append(value : String){

        // Appending goes through setInput, so every input change takes a single path.
        setInput( input.value + value )
    }

    /**
     * Replaces the current calculator input.
     *
     * @param value New input string to display.
     */
    fun setInput(value : String){
        input.value = value
    }

    /**
     * Logs when the calculator view model is cleared.
     */
    override fun onCleared() {
        // The base cleanup runs before the log line records the clear.
        super.onCleared()
        Log.i("GlobalLog", "Cleared: CalculatorViewModel")

    }

    /** The input's value (ExpenseAmountSuspend writes it into the amount). */
    @JvmField
    val calculator = Calculator { input.value }

    /** The input the calculator sheet shows. */
    val expression: String
        get() = input.value

    /** The sheet's "Clear" (AppUtils.CalculatorActions). */
    fun clearInput() = setInput("")
}
