/*
 * Calls handleSignInResult directly under a plain Application. It passes a FirebaseAuth task, the
 * current user, a counting callback, an Unconfined scope and a fresh SnackbarHostState. The tests
 * check that the Firestore "Category" collection holds the default names and that navigation fires
 * only on success. Each call is followed by a main-looper idle, so posted listeners run before the
 * assertions.
 */
package com.solbebex.expensetracker

import android.app.Application
import androidx.compose.material3.SnackbarHostState
import androidx.test.core.app.ApplicationProvider
import app.helpers.handleSignInResult
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The end of a sign-in: the default categories are seeded once, then the app navigates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInResultTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Unconfined starts launched coroutines at once on the caller's thread, up to their first
     * suspension.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Maps each document in "Category" to its category name.
     */
    private fun categoryNames() = FirebaseFirestore.getInstance().collection("Category").get().result
        .map { it.toObject(Category::class.java).category }

    @Test
    fun successfulSignInSeedsTheDefaultCategoriesOnceAndNavigates() {
        val auth = FirebaseAuth.getInstance()
        var navigations = 0
        // Two sign-ins in a row: duplicates would lengthen the sorted list and fail the
        // comparison, while the callback must run both times.
        repeat(2) {
            handleSignInResult(auth.signInAnonymously(), auth.currentUser, { navigations++ }, scope, SnackbarHostState(), app)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(Category.defaultCategories.map { it.category }.sorted(), categoryNames().sorted())
        assertEquals(2, navigations)
    }

    @Test
    fun failedSignInDoesNotNavigate() {
        var navigated = false
        // A task completed with an exception plays the failed sign-in, with no current user.
        handleSignInResult(Tasks.forException<Any>(Exception("Wrong password")), null, { navigated = true }, scope, SnackbarHostState(), app)
        ShadowLooper.idleMainLooper()
        assertFalse(navigated)
    }
}
