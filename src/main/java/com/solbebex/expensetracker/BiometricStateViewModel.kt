package com.solbebex.expensetracker

import androidx.lifecycle.ViewModel

/** MainActivity's app-lock view model (lazyBiometricState), obtained from Koin. */
class BiometricStateViewModel : ViewModel()
