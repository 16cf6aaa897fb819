/*
 * Coroutine body that reads the calculator's result once and writes it, as text, into a Compose
 * state and into the expense view model's amount. invokeSuspend first rethrows a failed incoming
 * result, then runs straight through without suspending; exceptions from the read or from the
 * writes are printed and not rethrown.
 */
package app.expense.ui2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;

import app.billing.CalculatorViewModel;
import app.billing.ExpenseViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ExpenseCountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalculatorViewModel calculatorViewModel;
    public final ExpenseViewModel expenseViewModel;
    public final MutableState amountState;

    public ExpenseCountSuspend(CalculatorViewModel calculatorViewModel, ExpenseViewModel expenseViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.calculatorViewModel = calculatorViewModel;
        this.expenseViewModel = expenseViewModel;
        this.amountState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpenseCountSuspend(this.calculatorViewModel, this.expenseViewModel, this.amountState, continuation);
    }

    @Override // pb.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create gives a new instance with the same three captured objects for every launch, so no
        // run sees another run's continuation.
        return ((ExpenseCountSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int total;
        try {
            total = this.calculatorViewModel.calculator.getResult();
        } catch (Exception e) {
            e.printStackTrace();
            // When getResult throws, nothing is written, so both targets keep whatever they held
            // before.
            return Unit.INSTANCE;
        }
        ExpenseViewModel expenseViewModel = this.expenseViewModel;
        MutableState mutableState = this.amountState;
        try {
            // The test is strictly greater than zero: 42 writes "42" to the state and the view
            // model, and 0 or any negative total writes an empty string to both.
            if (total > 0) {
                mutableState.setValue(String.valueOf(total));
                expenseViewModel.setAmount(String.valueOf(total));
            } else {
                mutableState.setValue("");
                // The state is written before the view model in both branches, so a throwing
                // setAmount leaves only the state updated.
                expenseViewModel.setAmount("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
