package app.sync

/**
 * The category operations CategoryViewModel runs, all over the category repository.
 */
class CategoryUseCases(private val repository: CategoryRepository)
