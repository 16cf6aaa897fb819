package app.settings;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;

import app.account.signin.AuthCancelListener;
import app.account.signin.ReauthListener;
import app.navigation.args.NavActionLambda;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Guest sign-in: ActionRunner's variant 3, in a class of its own because ActionRunner's other
 * variants wait on classes that are not built yet. It signs in anonymously, then ReauthListener
 * (mode 2) finishes the sign-in and runs the navigation action.
 */
public final class GuestSignInRunner implements Function0 {
    public final Object scope;
    public final Object host;
    public final Object target;
    public final Object value;
    public final Object extra;

    public GuestSignInRunner(FirebaseAuth auth, NavActionLambda navigationHost, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, Context context) {
        value = auth;
        extra = navigationHost;
        scope = coroutineScope;
        host = snackbarHostState;
        target = context;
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
                    FirebaseAuth auth = (FirebaseAuth) value;
                    NavActionLambda navigationHost = (NavActionLambda) extra;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) host;
                    Context context = (Context) target;
                    // An already anonymous user is reused instead of signing in again:
                    // signInAnonymously then hands back that account as an already completed task,
                    // so the listeners below handle both cases the same way.
                    Task task = auth.signInAnonymously();
                    SnackbarHostState listenerSnackbar;
                    CoroutineScope listenerScope;
                    // Both completion and cancellation are handled. The canceled listener reports
                    // through the same scope and snackbar.
                    task.addOnCompleteListener(new ReauthListener(auth, navigationHost, listenerScope = coroutineScope, listenerSnackbar = snackbarHostState, context, 2))
                            .addOnCanceledListener(new AuthCancelListener(2, listenerScope, listenerSnackbar));
                    return unit;
                }
    }
}
