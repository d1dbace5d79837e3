package app.categorydetail;

import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity;

import bd.Intrinsics;

import le.UnitResult;

import m1.NavResultBundle;
import m1.SelectedHitMarker;

import pc.HitSelectedEvent;

import pe.Continuation;

import qe.SuspendMarker;

import re.SuspendLambda;

import we.SuspendFunction2;

/**
 * Handles a navigation result bundle by emitting whether it carries a selected hit.
 */
public final class CategoryStateCoroutine extends SuspendLambda implements SuspendFunction2 {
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
        // Each call builds a fresh instance bound to the bundle, runs its body at once and returns
        // Unit.
        CategoryStateCoroutine coroutine = (CategoryStateCoroutine) create((NavResultBundle) obj, (Continuation) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before the bundle is read.
        Intrinsics.throwOnFailure(obj);
        NavResultBundle bundle = (NavResultBundle) this.value;
        int unusedFlag = CategoryDetailActivity.UNUSED_FLAG_DEFAULT;
        // Reports whether the received bundle holds a selected-hit marker
        activity.getViewModel().events.emit(new HitSelectedEvent(bundle.value instanceof SelectedHitMarker));
        return UnitResult.INSTANCE;
    }
}
