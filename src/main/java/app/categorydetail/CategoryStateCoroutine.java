package app.categorydetail;

import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import app.events.Event;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles the list's load states by posting whether the first page is loading.
 */
public final class CategoryStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CategoryDetailActivity activity;

    public CategoryStateCoroutine(CategoryDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoryStateCoroutine coroutine = new CategoryStateCoroutine(this.activity, continuation);
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the load states, runs its body at once and returns
        // Unit.
        CategoryStateCoroutine coroutine = (CategoryStateCoroutine) create((CombinedLoadStates) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before the states are read.
        ResultKt.throwOnFailure(obj);
        CombinedLoadStates loadStates = (CombinedLoadStates) this.value;
        // Reports whether the first page is being loaded
        activity.getCategoryViewModel().loading.setValue(new Event(loadStates.getRefresh() instanceof LoadState.Loading));
        return Unit.INSTANCE;
    }
}
