package app.settings;

import androidx.compose.material3.SnackbarHostState;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import listeners.SignInCompleteListener;

/**
 * The password-reset e-mail: ActionRunner's variant 2, in a class of its own because ActionRunner's
 * other variants wait on classes that are not built yet. Firebase Auth sends the reset e-mail, then
 * SignInCompleteListener (mode 1) reports it and runs onComplete.
 */
public final class PasswordResetRunner implements Function0 {
    public final Object scope;
    public final Object host;
    public final Object target;
    public final Object value;
    public final Object extra;

    public PasswordResetRunner(FirebaseAuth auth, String email, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, Function0 onComplete) {
        target = auth;
        value = email;
        scope = coroutineScope;
        host = snackbarHostState;
        extra = onComplete;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object value = this.value;
        Object target = this.target;
        Object host = this.host;
        Object scope = this.scope;
                {
                    FirebaseAuth auth = (FirebaseAuth) target;
                    String input = (String) value;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) host;
                    Function0 onComplete = (Function0) extra;
                    auth.getClass();
                    // checkNotEmpty throws on a null or empty input before any request is built.
                    Preconditions.checkNotEmpty(input);
                    auth.sendPasswordResetEmail(input).addOnCompleteListener(new SignInCompleteListener(coroutineScope, snackbarHostState, onComplete, 1));
                    return unit;
                }
    }
}
