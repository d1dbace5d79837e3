// Library-only branches of DispatchLambda (navigation NavController.handleDeepLink options, paging
// RemoteMediatorAccessor, Algolia/Ktor logging, Facebook login result, Ktor and kotlinx.coroutines handlers,
// kotlinx.serialization sealed descriptor), kept unchanged; the real libraries hold
// them and nothing in the app constructs these labels. Left out of the compile (pom.xml, permanent list).
package app.continuation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.model.domain.HeroGame;
import com.torrevio.apps.model.domain.TitleWithGameCardList;
import com.torrevio.apps.model.response.Content;
import com.torrevio.apps.ui.home.HomeFragment;
import com.torrevio.apps.ui.home.HomeViewModel;
import com.torrevio.apps.ui.profile.ProfileFragment;
import com.torrevio.apps.ui.search.SearchFragment;
import com.torrevio.apps.ui.settings.SettingsActivity;
import com.google.android.material.textview.MaterialTextView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.continuation.c0_2;
import app.continuation.c_2;
import app.continuation.e0_2;
import app.continuation.i0_2;
import app.continuation.k0_2;
import app.continuation.v_2;
import app.continuation.x0_2;
import m1.a1_2;
import m1.x3_2;
import org.json.JSONObject;
import sf.m1_2;

final class DispatchLambdaLibraryCopies {
    /**
     * Selects the branch in both j and handleError, and must match the runtime types stored in
     * owner and payload, because each branch casts them without checks; a label paired with the
     * wrong objects fails with ClassCastException.
     */
    public int label;
    /**
     * First captured value, typed by label: the destination for label 0, the load type for label
     * 1, the level for label 3, the log builder's owner for label 14, and a nullable function for
     * label 11.
     */
    public Object owner;
    /**
     * Second captured value, typed by label: the controller for label 0, the paging state for
     * label 1, the logger for label 3, the StringBuilder of log text for label 14, and the
     * Runnable for label 17.
     */
    public Object payload;

    /**
     * Runs the completion branch for the current label. Labels 12, 15 and 16 act only on a
     * non-null error, so a null argument leaves owner and payload untouched. Label 14, label 17
     * and the default act whatever error is.
     */
    public final void handleError(Throwable error) {
        Object payload = this.payload;
        Object owner = this.owner;
        switch (this.label) {
            case 12:
                // Only a failure reaches owner's D. A null error returns without any call.
                if (error != null) {
                    ((hd.c_2) owner).D.f(cf.k_2.g);
                    return;
                }
                return;
            case 14:
                pd.d_2 requestLogger = (pd.d_2) owner;
                String requestLog = ((StringBuilder) payload).toString();
                bd.a_2.r("requestLog.toString()", requestLog);
                requestLogger.getClass();
                String trimmedLog = ef.o_2.Z0(requestLog).toString();
                // Adds the payload's text as one line to the logger's buffer b, with a newline
                // after it, before a() is called. That order means a() already sees the new line
                // in b.
                requestLogger.b.append(trimmedLog).append('\n');
                requestLogger.a();
                return;
            case 15:
                // The same error goes first to owner, then to payload. Neither is called on a null
                // error.
                if (error != null) {
                    ((io.ktor.utils.io.y_2) owner).a(error);
                    ((io.ktor.utils.io.y_2) payload).a(error);
                    return;
                }
                return;
            case 16:
                // Same pattern as label 15, through the r_2 view of each s_2: owner first, then
                // payload, and only for a non-null error.
                if (error != null) {
                    ((io.ktor.utils.io.r_2) ((io.ktor.utils.io.s_2) owner)).h(error);
                    ((io.ktor.utils.io.r_2) ((io.ktor.utils.io.s_2) payload)).h(error);
                    return;
                }
                return;
            case 17:
                ((hf.c_2) owner).c.removeCallbacks((Runnable) payload);
                return;
            default:
                ((of.d_2) owner).d(payload);
                return;
        }
    }

    /**
     * Casts argument to the type its label expects and runs that branch. Every branch returns
     * unitResult except label 1, which returns a Boolean saying whether a new request was queued.
     * Labels 12 and 14 to 18 delegate to handleError.
     */
    public final Object j(Object argument) {
        try {
            le.w_2 unitResult = le.w_2.a;
            Object payload = this.payload;
            Object owner = this.owner;
            switch (this.label) {
                case 0:
                    k0_2 navOptionsBuilder = (k0_2) argument;
                    bd.a_2.s("$this$navOptions", navOptionsBuilder);
                    androidx.lifecycle.x0_2 animLambda = androidx.lifecycle.x0_2.C;
                    c_2 animBuilder = new c_2();
                    animLambda.j(animBuilder);
                    int firstAnim = animBuilder.a;
                    i0_2 optionsBuilder = navOptionsBuilder.a;
                    // Copies the two values that animLambda wrote into a fresh c_2 builder into
                    // the options builder's a and b, then sets c and d to -1.
                    optionsBuilder.a = firstAnim;
                    optionsBuilder.b = animBuilder.b;
                    optionsBuilder.c = -1;
                    optionsBuilder.d = -1;
                    c0_2 destination = (c0_2) owner;
                    // Only a graph none of whose hierarchy is the current destination's parent pops up to its start.
                    boolean popToStart = false;
                    // Only an e0_2 destination is searched. Any other destination leaves
                    // popToStart false, so no pop-up target is set.
                    if (destination instanceof e0_2) {
                        int destinationCompanion = c0_2.D;
                        bd.a_2.s("<this>", destination);
                        df.h_2 hierarchy = df.k_2.D0(destination, androidx.lifecycle.x0_2.E);
                        v_2 navController = (v_2) payload;
                        popToStart = true;
                        Iterator it = hierarchy.iterator();
                        // Stops at the first hierarchy element for which bd.a_2.f holds against
                        // the b of the controller's current destination (null when f() gives
                        // null). That element clears popToStart.
                        while (it.hasNext()) {
                            c0_2 current = (c0_2) it.next();
                            c0_2 currentDestination = navController.f();
                            if (bd.a_2.f(current, currentDestination != null ? currentDestination.b : null)) {
                                popToStart = false;
                                break;
                            }
                        }
                    }
                    // Sets the builder's d to the B of the graph taken from the controller's g(),
                    // and e to the a that popUpToLambda writes into a fresh x0_2.
                    if (popToStart) {
                        int graphCompanion = e0_2.I;
                        int startDestinationId = o9.e_2.s(((v_2) payload).g()).B;
                        androidx.lifecycle.x0_2 popUpToLambda = androidx.lifecycle.x0_2.D;
                        navOptionsBuilder.d = startDestinationId;
                        x0_2 popUpToBuilder = new x0_2();
                        popUpToLambda.j(popUpToBuilder);
                        navOptionsBuilder.e = popUpToBuilder.a;
                    }
                    return unitResult;
                case 1:
                    m1.b_2 accessorState = (m1.b_2) argument;
                    bd.a_2.s("it", accessorState);
                    a1_2 loadType = (a1_2) owner;
                    x3_2 pagingState = (x3_2) payload;
                    bd.a_2.s("loadType", loadType);
                    bd.a_2.s("pagingState", pagingState);
                    me.h_2 pendingRequests = accessorState.c;
                    Iterator it2 = pendingRequests.iterator();
                    Object match;
                    while (true) {
                        if (!it2.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it2.next();
                        // Linear search for the first pending request whose load type is the same
                        // instance as loadType. match ends null when none is found.
                        if (((m1.a_2) match).a == loadType) {
                            break;
                        }
                    }
                    m1.a_2 pendingRequest = (m1.a_2) match;
                    boolean added = false;
                    // An existing request only gets the new paging state. It is not queued again,
                    // so added stays false.
                    if (pendingRequest != null) {
                        pendingRequest.b = pagingState;
                    } else {
                        // The block state is read at loadType's ordinal. A non-refresh type in
                        // state 3 is queued, yet added stays false. State 1 or a refresh is queued
                        // only when that type's error slot is null, and only this path returns
                        // true.
                        int blockState = accessorState.a[loadType.ordinal()];
                        a1_2 refresh = a1_2.REFRESH;
                        if (blockState == 3 && loadType != refresh) {
                            pendingRequests.j(new m1.a_2(loadType, pagingState));
                        } else if (blockState == 1 || loadType == refresh) {
                            m1.v0_2[] errors = accessorState.b;
                            // A refresh clears slot 0 of errors before the null check on its own
                            // slot.
                            if (loadType == refresh) {
                                errors[0] = null;
                            }
                            if (errors[loadType.ordinal()] == null) {
                                pendingRequests.j(new m1.a_2(loadType, pagingState));
                                added = true;
                            }
                        }
                    }
                    return added;
                case 3:
                    pd.g_2 loggingConfig = (pd.g_2) argument;
                    bd.a_2.s("$this$install", loggingConfig);
                    y2.a_2 level = (y2.a_2) owner;
                    bd.a_2.s("<this>", level);
                    int logLevel;
                    // Maps the level's ordinal 0 to 4 onto log levels 1 to 5. Ordinal 2, for
                    // example, yields 3. Any other ordinal throws NoWhenBranchMatchedException.
                    switch (level.ordinal()) {
                        case 0:
                            logLevel = 1;
                            break;
                        case 1:
                            logLevel = 2;
                            break;
                        case 2:
                            logLevel = 3;
                            break;
                        case 3:
                            logLevel = 4;
                            break;
                        case 4:
                            logLevel = 5;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    loggingConfig.c = logLevel;
                    y2.b_2 logger = (y2.b_2) payload;
                    bd.a_2.s("<this>", logger);
                    // The logger from payload is wrapped in a new b5.f_2 and stored as the
                    // config's b.
                    loggingConfig.b = new b5.f_2(logger);
                    return unitResult;
                case 10:
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) argument;
                    bd.a_2.s("result", result);
                    int resultCode = result.a;
                    // A result code of -1 (Activity.RESULT_OK) passes the code, the data b and the
                    // request code p5.p_2.i to the login client from owner's Y(). x9.b_2.t() is
                    // called before that static is read. Any other code calls finish() on payload.
                    if (resultCode == -1) {
                        n6.u_2 loginClient = ((n6.w_2) owner).Y();
                        p5.p_2 requestCodeOffset = p5.p_2.a;
                        x9.b_2.t();
                        loginClient.i(p5.p_2.i + 0, resultCode, result.b);
                    } else {
                        ((androidx.fragment.app.d0_2) payload).finish();
                    }
                    return unitResult;
                case 11:
                    bd.a_2.s("$this$null", argument);
                    we.l_2 first = (we.l_2) owner;
                    // owner may be null and is then skipped. payload is always called with the
                    // same argument, after owner.
                    if (first != null) {
                        first.j(argument);
                    }
                    ((we.l_2) payload).j(argument);
                    return unitResult;
                // Labels 12 and 14 to 18 all go through handleError, which switches on label
                // again.
                case 12:
                    handleError((Throwable) argument);
                    return unitResult;
                case 13:
                    ud.o_2 headersBuilder = (ud.o_2) argument;
                    bd.a_2.s("$this$buildHeaders", headersBuilder);
                    // Feeds two sets of values into the one headers builder, each through a new
                    // zd.x_2: first those in owner, then the c() of the content in payload.
                    zd.v_2 stringValues = (ud.n_2) owner;
                    bd.a_2.s("stringValues", stringValues);
                    stringValues.d(new zd.x_2(headersBuilder, 0));
                    zd.v_2 contentHeaders = ((vd.d_2) payload).c();
                    bd.a_2.s("stringValues", contentHeaders);
                    contentHeaders.d(new zd.x_2(headersBuilder, 0));
                    return unitResult;
                case 14:
                    handleError((Throwable) argument);
                    return unitResult;
                case 15:
                    handleError((Throwable) argument);
                    return unitResult;
                case 16:
                    handleError((Throwable) argument);
                    return unitResult;
                case 17:
                    handleError((Throwable) argument);
                    return unitResult;
                case 18:
                    handleError((Throwable) argument);
                    return unitResult;
                default:
                    // Builds a descriptor with elements "type" and "value". The value's name is
                    // "kotlinx.serialization.Sealed<" plus b() of the owner's a plus ">", and its
                    // children come from the KSerializer array in payload. The owner's b list is
                    // then stored as the builder's a.
                    qf.a_2 descriptorBuilder = (qf.a_2) argument;
                    bd.a_2.s("$this$buildSerialDescriptor", descriptorBuilder);
                    qf.a_2.a(descriptorBuilder, "type", m1_2.b);
                    pf.d_2 sealedSerializer = (pf.d_2) owner;
                    qf.a_2.a(descriptorBuilder, "value", m6.b_2.f("kotlinx.serialization.Sealed<" + ((xe.d_2) sealedSerializer.a).b() + ">", qf.k_2.a, new SerialDescriptor[0], new androidx.fragment.app.j_2(29, (KSerializer[]) payload)));
                    List annotations = sealedSerializer.b;
                    bd.a_2.s("<set-?>", annotations);
                    descriptorBuilder.a = annotations;
                    return unitResult;
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, leaves j as it was thrown, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
