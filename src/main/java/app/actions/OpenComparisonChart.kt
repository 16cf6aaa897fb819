package app.actions

import androidx.navigation.NavController
import app.billing.MainViewModel
import com.solbebex.expensetracker.shared.navigation.route.StatisticsTabRoutes.StatisticsScreen2

/**
 * DispatchAction kind 0, moved out while DispatchAction's other kinds wait: logs the comparison
 * chart's screen and opens it (StatisticsScreen2). The Statistics tab's chart button runs it.
 */
class OpenComparisonChart(val target: Any?, val argument: Any?) : () -> Unit {
    override fun invoke() {
                val viewModel = this.target as MainViewModel
                val navController = this.argument as NavController
                viewModel.logNavigation("ComparisonChartScreen")
                navController.navigate(StatisticsScreen2)
    }
}
