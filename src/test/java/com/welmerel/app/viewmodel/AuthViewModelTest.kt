/*
 * Drives AuthViewModel end to end against a backend that StandInBackend runs locally for the whole
 * class. Each test points PocketBaseClient at that backend, clears any session and builds a fresh
 * view model over AuthRepository and ProgressDataStore. Actions run on the view model's scope, so
 * settle resets the state, starts the action and idles the main looper until authState leaves Idle
 * and Loading. signOut waits until currentUser is null. Accounts stay in the backend across tests,
 * and each test uses its own email.
 */
package com.welmerel.app.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AuthViewModelTest {
    companion object {
        /**
         * Set once in startBackend from the URL that StandInBackend.start returns, before any test
         * runs.
         */
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() {
            // The backend is started once for the whole class and stopped after every test has
            // run.
            base = StandInBackend.start(0)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    private lateinit var viewModel: AuthViewModel

    @Before
    fun setUp() {
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = base))
        // PocketBaseClient keeps its session between tests, so the session from the previous test
        // is cleared here.
        PocketBaseClient.clearSession()
        // The same application context backs both the repository and the progress store.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // As the view-model module builds it: the repository over the progress store.
        viewModel = AuthViewModel(AuthRepository(app, ProgressDataStore(app)))
    }

    /** Runs the main looper until the action leaves authState on something other than Loading/Idle. */
    private fun settle(action: () -> Unit): AuthViewModel.AuthState {
        // resetState runs first so that a Success or Error left by an earlier action is not taken
        // as this action's result.
        viewModel.resetState()
        action()
        // After ten seconds the loop gives up and returns the current state, and the cast in the
        // test then fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Runs work posted to the main thread. The sleep below gives background work time to
            // progress between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.authState.value
            if (state != AuthViewModel.AuthState.Idle && state != AuthViewModel.AuthState.Loading) return state
            Thread.sleep(20)
        }
        return viewModel.authState.value
    }

    /** Signs out and runs the main looper until the sign-out has ended (it runs on the view model's scope). */
    private fun signOut() {
        viewModel.signOut()
        idleUntil(5_000) { viewModel.currentUser.value == null }
    }

    @Test
    fun signUpSignOutAndSignInAgain() {
        val signedUp = settle { viewModel.signUp("vm-user@example.com", "secret-123", "Vm User") }
        // The cast fails unless the sign-up ended in Success.
        assertEquals("vm-user@example.com", (signedUp as AuthViewModel.AuthState.Success).user.email)

        signOut()
        assertNull(viewModel.currentUser.value)

        val signedIn = settle { viewModel.login("vm-user@example.com", "secret-123") }
        // The same uid shows that login found the account that sign-up created.
        assertEquals(signedUp.user.uid, (signedIn as AuthViewModel.AuthState.Success).user.uid)
    }

    @Test
    fun aRefusedSignUpShowsTheFixedArabicTextNotTheServersMessage() {
        settle { viewModel.signUp("taken@example.com", "secret-123", "First") }
        // The sign-out is not awaited here before the second sign-up starts.
        viewModel.signOut()
        val refused = settle { viewModel.signUp("taken@example.com", "secret-123", "Second") }
        // The email is already taken, so the backend refuses. The view model shows its fixed
        // Arabic text instead of the server's message.
        assertEquals("تعذر إنشاء الحساب حالياً. يرجى المحاولة لاحقاً.", (refused as AuthViewModel.AuthState.Error).message)
    }

    @Test
    fun aWrongPasswordEndsInErrorWithoutASession() {
        settle { viewModel.signUp("wrong-pass@example.com", "secret-123", "Someone") }
        signOut()
        val state = settle { viewModel.login("wrong-pass@example.com", "not-the-password") }
        assertTrue((state as AuthViewModel.AuthState.Error).message.isNotBlank())
        // The failed login leaves no session in PocketBaseClient.
        assertTrue(!PocketBaseClient.isAuthenticated)
    }

    @Test
    fun deletingTheAccountHandsTheResultToTheCallbackAndTheAccountIsGone() {
        settle { viewModel.signUp("to-delete@example.com", "secret-123", "Leaving") }
        var result: Result<Unit>? = null
        // The result reaches the test only through the callback, and the password is passed again
        // for the deletion.
        viewModel.deleteAccount({ result = it }, "reason", "secret-123")
        // Waits up to ten seconds for the callback, since the deletion runs on the view model's
        // scope.
        idleUntil(10_000) { result != null }
        assertTrue(result!!.isSuccess)
        signOut()
        val state = settle { viewModel.login("to-delete@example.com", "secret-123") }
        // Logging in with the deleted account's credentials ends in Error.
        assertTrue(state is AuthViewModel.AuthState.Error)
    }

    /**
     * Google's account picker can't run here (its stand-in signs no one in); the ID token it would hand
     * back makes the account in sign-up mode, with the name typed in the dialog, and signs it in afterwards.
     */
    @Test
    fun aGoogleTokenSignsUpThenSignsIn() {
        val claims = """{"email":"google-user@example.com","name":"G User","picture":"https://photos.example/g.jpg"}"""
        // The claims JSON is base64url-encoded without padding as the middle part of a three-part
        // token.
        val token = "e30." + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
        val refused = settle { viewModel.signInWithGoogle(token) }
        // Signing in with a token whose account does not exist yet ends in Error instead of
        // creating the account.
        assertTrue(refused is AuthViewModel.AuthState.Error)
        val signedUp = settle { viewModel.signUpWithGoogle(token, "Ghazi Umar Rami") }
        // The display name comes from the name passed to signUpWithGoogle, not from the token's
        // name claim.
        assertEquals("Ghazi Umar Rami", (signedUp as AuthViewModel.AuthState.Success).user.displayName)
        signOut()
        val signedIn = settle { viewModel.signInWithGoogle(token) }
        // A later sign-in with the same token reaches the same uid.
        assertEquals(signedUp.user.uid, (signedIn as AuthViewModel.AuthState.Success).user.uid)
    }
}
