package app.billing

/** A Firestore write's callback: TaskCompleteListener invokes it with the write's result. */
typealias ResultCallback = (Any) -> Unit

/** As ResultCallback, for the category writes that also report their errors (ErrorResult). */
typealias ErrorCallback = (Any) -> Unit
