package com.solbebex.expensetracker

import androidx.lifecycle.ViewModel

/** MainActivity's ad view model (lazyAdState), obtained from Koin. */
class AdStateViewModel : ViewModel()
