package com.solbebex.expensetracker

import android.app.Application
import android.os.Bundle
import app.signin.AuthUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The plain slip mended in AuthUtils' library internals, through the code that held it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthUtilsInternalsTest {
    private fun bundle(b: Int) = Bundle().apply { putString("a", null); putInt("b", b) }

    @Test
    fun aKeyNullInBothBundlesDoesNotEndTheComparison() {
        // Both hold a = null; b differs, so they are not equal (the first null key used to answer "equal").
        assertFalse(AuthUtils.areBundlesEqual(bundle(1), bundle(2)))
        assertTrue(AuthUtils.areBundlesEqual(bundle(1), bundle(1)))
    }
}
