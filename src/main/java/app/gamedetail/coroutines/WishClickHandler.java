/*
 * Reacts to wish-list actions on the game-detail screen, with the branch picked by caseId. Id 0
 * registers the device's OneSignal user id for push and, when the activity has a game id, syncs
 * the wish state. Id 1 calls the activity's requestReview with an ActionTask. Any other id takes a
 * WishedGameDto: it broadcasts a local "event.post" intent, sets RESULT_OK and rebinds the
 * activity's discountAdapter row to the new state.
 */
package app.gamedetail.coroutines;

import android.app.Activity;
import android.content.Intent;

import com.torrevio.apps.model.domain.WishedGameDto;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;
import com.torrevio.apps.ui.gamedetail.GameDetailViewModel;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.content.ActionTask;
import app.main.BindingListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishClickHandler extends Lambda implements Function1 {
    public final GameDetailActivity activity;
    public final int caseId;
    public final GameDetailViewModel viewModel;

    /**
     * Shortcut for id 0; the three-argument constructor at the end of the class accepts any id.
     */
    public WishClickHandler(GameDetailViewModel gameDetailViewModel, GameDetailActivity gameDetailActivity) {
        super(1);
        this.caseId = 0;
        this.viewModel = gameDetailViewModel;
        this.activity = gameDetailActivity;
    }

    /**
     * Handles the String-carrying ids 0 and 1; the string is only null-checked and not otherwise
     * used.
     */
    public final void handleEvent(String answer) {
        int i = this.caseId;
        GameDetailActivity gameDetailActivity = this.activity;
        GameDetailViewModel gameDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(answer, "it");
                OSDeviceState pushState = OneSignal.getDeviceState();
                // With no device state or no user id, an empty id is passed to subscribePush
                // rather than null.
                String id = pushState != null ? pushState.getUserId() : null;
                if (id == null) {
                    id = "";
                }
                gameDetailViewModel.subscribePush(id);
                Number gameId = gameDetailActivity.gameId;
                // A null gameId skips the wish-state sync, but the push subscription above has
                // already been requested.
                if (gameId != null) {
                    int intValue = gameId.intValue();
                    gameDetailViewModel.syncWishState(intValue);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(answer, "it");
                gameDetailActivity.requestReview(new ActionTask(gameDetailViewModel, 1, gameDetailActivity));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                handleEvent((String) obj);
                return unit;
            case 1:
                handleEvent((String) obj);
                return unit;
            default:
                WishedGameDto wishedGameDto = (WishedGameDto) obj;
                Intrinsics.checkNotNullParameter(wishedGameDto, "wishedGame");
                GameDetailActivity gameDetailActivity = this.activity;
                Intrinsics.checkNotNullParameter(gameDetailActivity, "context");
                // The broadcast stays inside this app through LocalBroadcastManager and reaches
                // receivers registered for the "event.post" action with data.type 1 and
                // data.postId "wished".
                Intent intent = new Intent("event.post");
                intent.putExtra("data.type", 1);
                intent.putExtra("data.postId", "wished");
                LocalBroadcastManager.getInstance(gameDetailActivity).sendBroadcast(intent);
                // The caller receives RESULT_OK when this activity
                // finishes.
                gameDetailActivity.setResult(Activity.RESULT_OK);
                // The activity's discountAdapter must already be set; a null value throws
                // NullPointerException here, after the broadcast and the result have already gone
                // out.
                BindingListAdapter gameDetailState = gameDetailActivity.discountAdapter;
                gameDetailState.data = wishedGameDto;
                // The new click handler captures this wishedGameDto, so a later toggle uses the
                // wish flag that was just shown.
                gameDetailState.onClick = new WishStateHandler(this.viewModel, gameDetailActivity, wishedGameDto, 1);
                // Refresh the single wished-game row.
                gameDetailState.notifyItemRangeChanged(0, 1, null);
                return unit;
        }
    }

    /**
     * caseId picks the branch in invoke: 0 and 1 take a String, and any other id takes a
     * WishedGameDto.
     */
    public WishClickHandler(GameDetailActivity gameDetailActivity, GameDetailViewModel gameDetailViewModel, int caseId) {
        super(1);
        this.caseId = caseId;
        this.activity = gameDetailActivity;
        this.viewModel = gameDetailViewModel;
    }
}
