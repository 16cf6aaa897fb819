/*
 * Composable body for the category text field: on its first run it launches a focus request, then
 * passes title's text, an on-change lambda, a modifier built from focusRequester, keyboard options
 * and actions, colors and slot lambdas to r3_2.b. Typing goes through a remembered
 * StateUpdateLambda on title, and the keyboard action is a CategoryActionLambda that captures the
 * view model, scope, host state, onSave and title. Each remembered object is read with H and
 * stored with e0, and only the keyboard action is rebuilt when its checked inputs change.
 */
package category;

import app.settings.StateUpdateLambda;

import L.f_2;
import L.g_2;

import M.c0_2;
import M.d0_2;

import Nc.CoroutineScope;

import Y.W4_2;
import Y.k4_2;
import Y.r3_2;

import Y0.N_2;

import ab.Unit;

import c0.S;
import c0.MutableState;
import c0.j;
import c0.Composer;
import c0.ComposerImpl;
import c0.b_2;

import app.billing.CategoryViewModel;

import app.theme2.TypographyStyles;

import app.actions.CategoryActionLambda;

import app.expense.ui3.FormColorsKt;

import app.paywall.FieldSlotLambda;

import app.widgets.IndexedContent;

import o0.p_2;
import o0.Modifier;

import pb.Function0;
import pb.Function1;
import pb.Function2;

import t0.FocusRequester;

import k0.d_2;

public final class ExpenseFormContent implements Function2 {
    public final FocusRequester focusRequester;
    public final CategoryViewModel viewModel;
    public final CoroutineScope scope;
    public final k4_2 hostState;
    public final Function0 onSave;
    public final MutableState title;
    public final int requestCode;

    public ExpenseFormContent(FocusRequester focusRequester, CategoryViewModel categoryViewModel, CoroutineScope coroutineScope, k4_2 hostState, Function0 function0, MutableState mutableState, int requestCode) {
        this.focusRequester = focusRequester;
        this.viewModel = categoryViewModel;
        this.scope = coroutineScope;
        this.hostState = hostState;
        this.onSave = function0;
        this.title = mutableState;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean skippable = (intValue & 3) == 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.K(intValue & 1, !skippable)) {
            Object remembered = composerImpl.H();
            S empty = j.a;
            // No change check covers this coroutine, so a new focusRequester alone does not
            // replace it; only the empty test does.
            if (remembered == empty) {
                remembered = new ExpenseFormSaveCoroutine(this.focusRequester, null);
                composerImpl.e0(remembered);
            }
            // Runs once on first composition to request focus
            b_2.f(composerImpl, Unit.INSTANCE, (Function2) remembered);
            Modifier modifier = androidx.compose.ui.focus.a_2.a(p_2.a, this.focusRequester);
            N_2 textStyle = TypographyStyles.hintStyle(0);
            f_2 shape = g_2.b(4);
            // The text is read from title on each invoke, and the same title state is also handed
            // to the action, the on-change lambda and both FieldSlotLambda slots, so all of them
            // share one value.
            String str = (String) this.title.getValue();
            d0_2 keyboardOptions = new d0_2(2, 0, 7, 118);
            // title and focusRequester are not in this check, so the action built earlier keeps
            // its title state unless viewModel, scope, hostState or onSave also change.
            boolean changed = composerImpl.i(this.viewModel) | composerImpl.i(this.scope) | composerImpl.g(this.hostState) | composerImpl.g(this.onSave);
            Object rememberedAction = composerImpl.H();
            if (changed || rememberedAction == empty) {
                rememberedAction = new CategoryActionLambda(this.viewModel, this.scope, this.hostState, this.onSave, this.title, 1);
                composerImpl.e0(rememberedAction);
            }
            // The remembered action is the first argument of c0_2, and the second is null.
            c0_2 keyboardActions = new c0_2((Function1) rememberedAction, null, 62);
            W4_2 colors = FormColorsKt.textFieldColors(composerImpl);
            Object rememberedOnChange = composerImpl.H();
            if (rememberedOnChange == empty) {
                // Built with no change check, so it is not replaced if a different title state is
                // passed later.
                rememberedOnChange = new StateUpdateLambda(this.title, 7);
                composerImpl.e0(rememberedOnChange);
            }
            // requestCode reaches r3_2.b only inside IndexedContent, and title reaches it through
            // the text, the on-change lambda and two FieldSlotLambda slots.
            r3_2.b(str, (Function1) rememberedOnChange, modifier, false, textStyle, d_2.e(-89928065, new FieldSlotLambda(this.title, 5), composerImpl), CategoryDialogsKt.placeholder, null, d_2.e(-1790664164, new FieldSlotLambda(this.title, 6), composerImpl), d_2.e(1119639500, new IndexedContent(this.requestCode, 1, (byte) 0), composerImpl), null, keyboardOptions, keyboardActions, true, 0, 0, shape, colors, composerImpl, 819462192, 12779904, 0, 1862936);
        } else {
            composerImpl.N();
        }
        return Unit.INSTANCE;
    }
}
