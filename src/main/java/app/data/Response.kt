package app.data

/** The add form names the app's response type under this package. */
typealias Response<T> = com.solbebex.expensetracker.shared.util.dnt.Response<T>
