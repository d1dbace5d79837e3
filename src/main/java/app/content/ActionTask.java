package app.content;

import com.torrevio.apps.ui.gamedetail.GameDetailActivity;
import com.torrevio.apps.ui.gamedetail.GameDetailViewModel;
import com.torrevio.apps.ui.main.MainActivity;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

/**
 * Task whose kind picks the work done in invoke: 0 builds a search paging source, 1 and 2 run
 * runAction. target and argument must match the casts for that kind.
 */
public final class ActionTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        super(0);
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                // target must be a SearchRepository, and argument is the search text given to the
                // new source.
                return new SearchPagingSource(((SearchRepository)this.target).apiService, ((String)this.argument));
            }
            case 1: {
                runAction();
                return unit;
            }
            default: {
                runAction();
                return unit;
            }
        }
    }

    public final void runAction() {
        switch(this.kind) {
            case 1: {
                GameDetailViewModel viewModel = (GameDetailViewModel)this.target;
                OSDeviceState deviceState = OneSignal.getDeviceState();
                String pushId;
                if(deviceState != null) {
                    pushId = deviceState.getUserId();
                }
                else {
                    pushId = null;
                }
                // Falls back to an empty id when there is no device state or it has no id, so the
                // push subscription never gets null.
                String id = pushId == null ? "" : pushId;
                viewModel.subscribePush(id);
                Number gameId = ((GameDetailActivity)this.argument).gameId;
                // The wish-state sync runs only when the activity has a gameId, and always after the
                // push subscription has been launched.
                if(gameId != null) {
                    viewModel.syncWishState(gameId.intValue());
                }
                return;
            }
            case 2: {
                ((MainActivity)this.target).updateUserEmail(((String)this.argument));
                return;
            }
            default: {
                return;
            }
        }
    }
}
