package app.billing

/** An event of [BillingViewModel.statusFlow]: a status text ([ResultEvent]) or a purchase error ([ErrorEvent]). */
interface ViewEvent
