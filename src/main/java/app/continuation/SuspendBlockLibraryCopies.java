// Library-only branches of SuspendBlock (navigation Navigator/FragmentNavigator lambdas, paging load-state
// collector, the Ktor Android engine, kotlinx.coroutines channel element handling) and the FancyShowCaseView
// internals that state 3 had inlined, kept unchanged; the real libraries (and the
// FancyShowCaseView stand-in) hold them. Left out of the compile (pom.xml, permanent list).
package app.continuation;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.l1_2;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.WishedGameDto;
import com.torrevio.apps.model.response.Hit;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;
import com.torrevio.apps.ui.gamedetail.GameDetailViewModel;
import com.torrevio.apps.ui.search.SearchFragment;
import com.torrevio.apps.ui.search.SearchViewModel;
import com.google.android.material.button.MaterialButton;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.internal.UndeliveredElementException;
import m1.z0_2;
import app.databinding.SearchBaseBinding;
import app.databinding.WishedGameBindingBase;
import app.events.HitSelectedEvent;
import app.gamedetail.coroutines.WishStateHandler;
import app.main.GameDetailState;
import app.main.PrefDelegate;
import app.main.UserPreferences;
import app.search.SearchResultClickTracker;

/**
 * One function object for several behaviours. state picks the branch in j and in handleFailure,
 * and receiver, param and target hold the captured values that each branch casts to its own types.
 * State 7, and any state other than 0 to 3 and 6, hands its argument to handleFailure.
 */
final class SuspendBlockLibraryCopies {
	public int state;
	public Object receiver;
	public Object param;
	public Object target;

	/**
	 * In the default branch, e6.i_2.j is called with the function in receiver, the element in
	 * param and null. Only when that returns an UndeliveredElementException is it passed, with the
	 * context in target, to e6.i_2.D. The argument e is not used there.
	 */
	public final void handleFailure(Throwable e) {
		switch (state) {
			case 7:
				// When receiver is the same object as if_.e_2.l, nothing is done.
				if (receiver != if_.e_2.l) {
					we.l_2 elementHandler = ((if_.c_2) param).b;
					a3.a_2.t(target);
					throw null;
				}
				return;
			default:
				{
					we.l_2 onUndelivered = (we.l_2) receiver;
					pe.i_2 callContext = (pe.i_2) target;
					UndeliveredElementException exception = e6.i_2.j(onUndelivered, param, null);
					if (exception != null) {
						e6.i_2.D(callContext, exception);
					}
					return;
				}
		}
	}

	public final Object j(Object o) {
		try {
			le.w_2 unit = le.w_2.a;
			switch (state) {
				case 0:
					{
						i1.j_2 backStackEntry = (i1.j_2) o;
						bd.a_2.s("backStackEntry", backStackEntry);
						i1.j_2 result = null;
						i1.c0_2 destination = backStackEntry.b;
						if (!(destination instanceof i1.c0_2)) {
							destination = null;
						}
						if (destination != null) {
							i1.v0_2 navigator = (i1.v0_2) receiver;
							Bundle arguments = backStackEntry.a();
							i1.j0_2 navOptions = (i1.j0_2) param;
							a3.a_2.t(target);
							i1.c0_2 newDestination = navigator.c(destination, arguments, navOptions);
							if (newDestination != null) {
								result = bd.a_2.f(newDestination, destination) ? backStackEntry : navigator.b().b(newDestination, newDestination.c(backStackEntry.a()));
							}
						}
						return result;
					}
				case 1:
					// Acts only on a non-null argument and a fragment whose S is not in the
					// navigator's m() set. viewLifecycleOwner.c() runs before y is read. The
					// observer from h.j(target) is added only when lifecycle.d.a(CREATED) holds.
					if ((androidx.lifecycle.a0_2) o != null) {
						k1.k_2 fragmentNavigator = (k1.k_2) receiver;
						Set pendingTags = fragmentNavigator.m();
						androidx.fragment.app.a0_2 fragment = (androidx.fragment.app.a0_2) param;
						if (!me.l_2.G0(pendingTags, fragment.S)) {
							l1_2 viewLifecycleOwner = fragment.r();
							viewLifecycleOwner.c();
							androidx.lifecycle.c0_2 lifecycle = viewLifecycleOwner.y;
							if (lifecycle.d.a(androidx.lifecycle.q_2.CREATED)) {
								lifecycle.a((androidx.lifecycle.z_2) fragmentNavigator.h.j((i1.j_2) target));
							}
						}
					}
					return unit;
				case 2:
					{
						m1.z_2 value = (m1.z_2) o;
						return g.c_2.i((g.c_2) receiver, value, (z0_2) param, (z0_2) target);
					}
				case 3:
					{
						androidx.databinding.l_2 binding = (androidx.databinding.l_2) o;
						bd.a_2.s("it", binding);
						GameDetailViewModel model = (GameDetailViewModel) receiver;
						UserPreferences preferences = model.preferencesHelper2;
						preferences.getClass();
						cf.f_2[] properties = UserPreferences.PROPERTIES;
						cf.f_2 property = properties[6];
						PrefDelegate fancyShown = preferences.isFancyShow;
						fancyShown.getClass();
						bd.a_2.s("property", property);
						// Shows the showcase only when the isFancyShow preference is false and the
						// game in param is not wished.
						if (!fancyShown.prefs.getBoolean(fancyShown.key, false) && !((WishedGameDto) param).isWished()) {
							UserPreferences preferences2 = model.preferencesHelper2;
							preferences2.getClass();
							cf.f_2 property2 = properties[6];
							PrefDelegate fancyShown2 = preferences2.isFancyShow;
							fancyShown2.getClass();
							bd.a_2.s("property", property2);
							// The flag is set to true before the showcase is built, so later calls
							// skip this block even if showing never happens. apply() updates the
							// in-memory value at once and writes to disk asynchronously.
							fancyShown2.prefs.edit().putBoolean(fancyShown2.key, true).apply();
							GameDetailActivity activity = (GameDetailActivity) target;
							bd.a_2.s("activity", activity);
							yf.j_2 config = new yf.j_2();
							yf.a_2 callbacks = new yf.a_2();
							MaterialButton notifyButton = ((WishedGameBindingBase) binding).wishButton;
							bd.a_2.r("btnNotifyPrice", notifyButton);
							config.F = new yf.h_2(notifyButton);
							config.p = wf.d_2.ROUNDED_RECTANGLE;
							config.l = activity.getResources().getDimensionPixelSize(R.dimen._6sdp);
							config.r = true;
							String string = activity.getString(R.string.title_focus_notification);
							bd.a_2.r("getString(...)", string);
							config.a = string;
							callbacks.a = null;
							config.f = 81;
							config.g = R.style.FancyTitleStyle;
							wf.c_2 showcase = new wf.c_2(activity, config, callbacks);
							yf.i_2 presenter = showcase.b;
							if (presenter == null) {
								bd.a_2.t0("presenter");
								throw null;
							}
							// showAction is shown directly, or deferred until layout, and only if
							// the presenter's own preferences have no true entry under the
							// showcase id.
							wf.a_2 showAction = new wf.a_2(showcase, 3);
							yf.j_2 presenterConfig = presenter.k;
							String showcaseId = presenterConfig.b;
							p5.d0_2 sharedPrefs = presenter.i;
							sharedPrefs.getClass();
							String prefKey = showcaseId != null ? showcaseId : "";
							// Only shown once per showcase id
							if (!sharedPrefs.a.getBoolean(prefKey, false)) {
								yf.h_2 focusedView = presenterConfig.F;
								// The code waits only when an anchor exists and both its b() and
								// a() are 0. A missing anchor, or any non-zero value, shows at
								// once.
								if (focusedView != null && focusedView.b() == 0 && focusedView.a() == 0) {
									// The anchor has no size yet, so wait for the next layout pass
									yf.h_2 anchor = presenterConfig.F;
									if (anchor != null) {
										l5.f_2 innerAction = new l5.f_2(showAction, 3);
										l5.f_2 layoutAction = new l5.f_2(innerAction, 2);
										View view = anchor.a;
										bd.a_2.s("$this$globalLayoutListener", view);
										// showAction is wrapped twice in l5.f_2, with 3 and then
										// 2, and the result is registered on the anchor view's
										// ViewTreeObserver. The show therefore runs on a later
										// layout pass, not during this call.
										view.getViewTreeObserver().addOnGlobalLayoutListener(new xf.c_2(view, layoutAction));
									}
								} else {
									showAction.b();
								}
							}
						}
						return unit;
					}
				case 6:
					{
						HttpURLConnection connection = (HttpURLConnection) o;
						bd.a_2.s("current", connection);
						// Builds the response for a finished HttpURLConnection from its status,
						// its body channel, lower-cased named headers, version ud.u_2.d and
						// callContext.
						int responseCode = connection.getResponseCode();
						String responseMessage = connection.getResponseMessage();
						ud.v_2 status;
						// A non-null reason phrase is kept with the code. Without one, the status
						// is looked up in B by code. A code with no entry becomes "Unknown Status
						// Code" with that code.
						if (responseMessage != null) {
							status = new ud.v_2(responseMessage, responseCode);
						} else {
							ud.v_2 knownStatus = (ud.v_2) ud.v_2.B.get(responseCode);
							status = knownStatus == null ? new ud.v_2("Unknown Status Code", responseCode) : knownStatus;
						}
						pe.i_2 callContext = (pe.i_2) receiver;
						rd.d_2 request = (rd.d_2) param;
						bd.a_2.s("callContext", callContext);
						bd.a_2.s("request", request);
						BufferedInputStream stream;
						try {
							// Either stream is used as is when it is already buffered, and is
							// otherwise wrapped with an 8192-byte buffer. A null stream leaves
							// stream null.
							InputStream inputStream = connection.getInputStream();
							if (inputStream != null) {
								if (inputStream instanceof BufferedInputStream) {
									stream = (BufferedInputStream) inputStream;
								} else {
									stream = new BufferedInputStream(inputStream, 8192);
								}
							} else {
								stream = null;
							}
						} catch (IOException unused) {
							// Error responses deliver their body through the error stream
							InputStream errorStream = connection.getErrorStream();
							if (errorStream != null) {
								if (errorStream instanceof BufferedInputStream) {
									stream = (BufferedInputStream) errorStream;
								} else {
									stream = new BufferedInputStream(errorStream, 8192);
								}
							} else {
								stream = null;
							}
						}
						io.ktor.utils.io.v_2 content;
						// With no stream, or when e6.i_2.U yields a null channel, content is the
						// shared value from u_2.b. Otherwise a new responseChannel is filled by
						// copyBlock launched in scope.
						if (stream != null) {
							je.c_2 pool = ae.a_2.a;
							bd.a_2.s("pool", pool);
							io.ktor.utils.io.s_2 channel = e6.i_2.U(gf.u0_2.a, callContext, true,
									new io.ktor.utils.io.jvm.javaio.l_2(pool, stream, null)).b;
							if (channel != null) {
								// The scope keeps callContext when it already has an r5.b_2.b
								// element, and otherwise adds bd.a_2.b() to it.
								lf.e_2 scope = new lf.e_2(callContext.N(r5.b_2.b) != null ? callContext : callContext.w(bd.a_2.b()));
								boolean flag = zd.u_2.a;
								androidx.fragment.app.j_2 onClose = new androidx.fragment.app.j_2(16, request);
								io.ktor.utils.io.t responseChannel = new io.ktor.utils.io.t(onClose, false);
								md.a_2 copyBlock = new md.a_2(channel, responseChannel, null);
								e6.i_2.H(scope, pe.j_2.a, responseChannel, false, copyBlock);
								content = responseChannel;
							} else {
								io.ktor.utils.io.v_2.a.getClass();
								content = (io.ktor.utils.io.v_2) io.ktor.utils.io.u_2.b.getValue();
							}
						} else {
							io.ktor.utils.io.v_2.a.getClass();
							content = (io.ktor.utils.io.v_2) io.ktor.utils.io.u_2.b.getValue();
						}
						Map<String, List<String>> headerFields = connection.getHeaderFields();
						bd.a_2.r("current.headerFields", headerFields);
						// Names are lower-cased with the default locale. Names that differ only in
						// case collapse into one entry, and the later entry wins. The null name
						// that HttpURLConnection gives the status line becomes "" so that the next
						// loop can drop it.
						LinkedHashMap lowerCaseHeaders = new LinkedHashMap<>(nd.o_2.z(headerFields.size()));
						for (Map.Entry entry : headerFields.entrySet()) {
							String key = (String) entry.getKey();
							String name;
							if (key != null) {
								Locale locale = Locale.getDefault();
								bd.a_2.r("getDefault()", locale);
								name = key.toLowerCase(locale);
								bd.a_2.r("this as java.lang.String).toLowerCase(locale)", name);
							} else {
								name = "";
							}
							lowerCaseHeaders.put(name, entry.getValue());
						}
						// Drops the status line, which comes with a blank name
						Map namedHeaders = new LinkedHashMap<>();
						for (Map.Entry entry : (Set<Map.Entry>) lowerCaseHeaders.entrySet()) {
							if (!ef.o_2.E0((CharSequence) entry.getKey())) {
								namedHeaders.put(entry.getKey(), entry.getValue());
							}
						}
						ud.u_2 version = ud.u_2.d;
						ud.p_2 headers = new ud.p_2(namedHeaders);
						return new rd.f_2(status, (ce.b_2) target, headers, version, content, callContext);
					}
				// State 7 and the default both go through handleFailure, which tells them apart by
				// state again.
				case 7:
					handleFailure((Throwable) o);
					return unit;
				default:
					handleFailure((Throwable) o);
					return unit;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// The constructor and rethrow of the shell stand in SuspendBlock.java itself.
}
