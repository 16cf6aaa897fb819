package restore

/** The callback of a restored expense's write: TaskCompleteListener invokes it with the result. */
typealias RestoreCallback = (Any) -> Unit
