package com.solbebex.expensetracker

import androidx.lifecycle.ViewModel

/** MainActivity's app-lock view model (lazyBiometricState), obtained from Koin. */
class BiometricStateViewModel : ViewModel() {
    /** How long the start waits before it reads the app-lock setting and prompts. */
    val debounceMillis = 200L
}
