/*
 * Coroutine body that copies the calculator's result into both a Compose text state and the
 * expense view model's amount. It never suspends: invokeSuspend rethrows any failure carried in
 * its input, reads the result once, writes both targets and returns Unit. An exception from the
 * calculator or from either write is printed and swallowed rather than passed to the caller.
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

public final class ExpenseAmountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalculatorViewModel calculatorViewModel;
    public final ExpenseViewModel expenseViewModel;
    public final MutableState amountState;

    public ExpenseAmountSuspend(CalculatorViewModel calculatorViewModel, ExpenseViewModel expenseViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.calculatorViewModel = calculatorViewModel;
        this.expenseViewModel = expenseViewModel;
        this.amountState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpenseAmountSuspend(this.calculatorViewModel, this.expenseViewModel, this.amountState, continuation);
    }

    @Override // pb.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create with the given continuation, so one
        // object can be launched many times without sharing coroutine state.
        return ((ExpenseAmountSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            // A failed read returns early and leaves both the text state and the view model
            // untouched.
            return Unit.INSTANCE;
        }
        ExpenseViewModel expenseViewModel = this.expenseViewModel;
        MutableState mutableState = this.amountState;
        try {
            // Only positive totals are shown: 150 becomes "150" in both places, while 0 or -5
            // clears both to an empty string.
            if (total > 0) {
                mutableState.setValue(String.valueOf(total));
                expenseViewModel.setAmount(String.valueOf(total));
            } else {
                mutableState.setValue("");
                expenseViewModel.setAmount("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
