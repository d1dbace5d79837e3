/*
 * Runs one of three callback bodies chosen by state. State 3 shows a one-time showcase over the
 * wish button of a game detail screen, state 4 fills the screen's discount adapter and adds it to
 * a ConcatAdapter, and any other state handles a tapped search hit. State 4 builds a state 3 block
 * as that adapter's bindingAction, so the showcase logic runs with whatever binding the block is
 * later given. The search branch logs click-tracking failures to Crashlytics, then posts the hit
 * to one of two view-model fields by its type id.
 */
package app.continuation;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.WishedGameDto;
import com.torrevio.apps.model.response.Hit;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;
import com.torrevio.apps.ui.gamedetail.GameDetailViewModel;
import com.torrevio.apps.ui.search.SearchFragment;
import com.torrevio.apps.ui.search.SearchViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

import app.databinding.SearchBaseBinding;
import app.databinding.WishedGameBindingBase;
import app.events.Event;
import app.gamedetail.coroutines.WishStateHandler;
import app.main.BindingListAdapter;
import app.main.UserPreferences;

/**
 * One class serves several single-argument blocks: state picks the body that invoke runs, and what
 * receiver, param and target hold depends on it. The constructor arguments must match the casts of
 * that branch, or invoke fails with ClassCastException.
 */
public final class SuspendBlock extends Lambda implements Function1 {
	public final int state;
	public final Object receiver;
	public final Object param;
	public final Object target;

	@Override
	public final Object invoke(Object o) {
		// Any Throwable, checked or not, leaves through rethrow unchanged.
		try {
			Unit unit = Unit.INSTANCE;
			switch (state) {
				case 3:
					{
						ViewDataBinding binding = (ViewDataBinding) o;
						Intrinsics.checkNotNullParameter(binding, "it");
						GameDetailViewModel model = (GameDetailViewModel) receiver;
						UserPreferences preferences = model.preferencesHelper;
						// The showcase appears only when the preference flag is unset and the game
						// is not wished; the flag is set before the view is built, so later calls
						// skip it even if showing fails.
						if (!preferences.getFancyShow() && !((WishedGameDto) param).isWished()) {
							preferences.setFancyShow(true);
							GameDetailActivity activity = (GameDetailActivity) target;
							Intrinsics.checkNotNullParameter(activity, "activity");
							MaterialButton notifyButton = ((WishedGameBindingBase) binding).wishButton;
							Intrinsics.checkNotNullExpressionValue(notifyButton, "btnNotifyPrice");
							String string = activity.getString(R.string.title_focus_notification);
							Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
							// 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL.
							new FancyShowCaseView.Builder(activity).focusOn(notifyButton).focusShape(FocusShape.ROUNDED_RECTANGLE)
									.roundRectRadius(activity.getResources().getDimensionPixelSize(R.dimen._6sdp)).enableAutoTextPosition()
									.title(string).titleStyle(R.style.FancyTitleStyle, 81).build().show();
						}
						return unit;
					}
				case 4:
					{
						WishedGameDto wishedGameDto = (WishedGameDto) o;
						Intrinsics.checkNotNullParameter(wishedGameDto, "wishedGame");
						ConcatAdapter adapter = (ConcatAdapter) receiver;
						GameDetailActivity activity = (GameDetailActivity) param;
						// discountAdapter is changed in place, so the activity's own adapter
						// object is the one added.
						BindingListAdapter gameDetailState = activity.discountAdapter;
						GameDetailViewModel model = (GameDetailViewModel) target;
						// All three fields are set before adapter.addAdapter is called, so the adapter gets
						// the finished state.
						gameDetailState.data = wishedGameDto;
						gameDetailState.onClick = new WishStateHandler(model, activity, wishedGameDto, 0);
						// Arguments follow the order that state 3 casts them in: receiver is the
						// model, param the game, target the activity.
						gameDetailState.bindingAction = new SuspendBlock(3, model, wishedGameDto, activity);
						adapter.addAdapter(gameDetailState);
						return unit;
					}
				default:
					{
						Hit hit = (Hit) o;
						Intrinsics.checkNotNullParameter(hit, "hit");
						((SearchBaseBinding) receiver).searchEdit.clearFocus();
						// Tracking failures are caught after logging, so the type-id dispatch
						// below still runs; a missing Crashlytics component, however, throws out
						// of invoke.
						try {
							SearchFragment fragment = (SearchFragment) param;
							SearchViewModel searchViewModel = fragment.getSearchViewModel();
							String query = (String) target;
							Intrinsics.checkNotNullParameter(query, "query");
							SuspendLaunch.launchClickTracking(hit, searchViewModel, query);
						} catch (Exception e2) {
							FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
							if (crashlytics == null) {
								throw new NullPointerException("FirebaseCrashlytics component is not present.");
							}
							String localizedMessage = e2.getLocalizedMessage();
							// A null localized message is logged as empty text.
							String message = localizedMessage != null ? localizedMessage : "";
							crashlytics.log(message);
						}
						SearchFragment searchFragment = (SearchFragment) param;
						final SearchViewModel searchViewModel2 = searchFragment.getSearchViewModel();
						// Type id 1 goes to mutableError and 2 to mutableResults, each wrapped in
						// a new Event; a null or any other id posts nothing.
						final Integer token = hit.getTypeId();
						if (token != null) {
							if (token == 1) {
								searchViewModel2.mutableError.setValue(new Event(hit));
							} else if (token == 2) {
								searchViewModel2.mutableResults.setValue(new Event(hit));
							}
						}
						return unit;
					}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public SuspendBlock(int state, Object receiver, Object param, Object target) {
		super(1);
		this.state = state;
		this.receiver = receiver;
		this.param = param;
		this.target = target;
	}

	/**
	 * The cast to the type parameter is erased at runtime, so any Throwable is thrown as is
	 * without being declared or wrapped; the method never returns, and its RuntimeException return
	 * type only lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}
}
