package app.sync

/**
 * The category operations CategoryViewModel runs, all over the category repository: the delete
 * and the add (dispatcherHolder), the update (flowRepository).
 */
class CategoryUseCases(private val repository: CategoryRepository) {
    val dispatcherHolder: CategoryRepository get() = repository
    val flowRepository: CategoryRepository get() = repository
}
