package app.sync

/**
 * The user's categories in Firestore; CategoryLoadListener seeds the defaults.
 */
class CategoryRepository
