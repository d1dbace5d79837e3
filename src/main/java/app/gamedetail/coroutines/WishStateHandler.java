package app.gamedetail.coroutines;

import com.torrevio.apps.model.domain.WishedGameDto;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;
import com.torrevio.apps.ui.gamedetail.GameDetailViewModel;

import app.util.IdResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument click callback. Both caseId branches behave the same, and the clicked item and
 * position are ignored.
 */
public final class WishStateHandler extends Lambda implements Function2 {
    public final GameDetailActivity activity;
    public final int caseId;
    public final WishedGameDto wishedGame;
    public final GameDetailViewModel viewModel;

    public WishStateHandler(GameDetailViewModel gameDetailViewModel, GameDetailActivity gameDetailActivity, WishedGameDto wishedGameDto, int i) {
        super(2);
        this.caseId = i;
        this.viewModel = gameDetailViewModel;
        this.activity = gameDetailActivity;
        this.wishedGame = wishedGameDto;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                WishedGameDto wishedGameDto = (WishedGameDto) obj;
                ((Number) obj2).intValue();
                onWishedChanged(wishedGameDto);
                return Unit.INSTANCE;
            default:
                WishedGameDto wishedGameDto2 = (WishedGameDto) obj;
                ((Number) obj2).intValue();
                onWishedChanged(wishedGameDto2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sends the isWished value of the wishedGame captured at construction, not of the clicked
     * item. The game id goes through IdResolver.resolve.
     */
    public final void onWishedChanged(WishedGameDto wishedGameDto) {
        int i = this.caseId;
        String str = "";
        WishedGameDto wishedGameDto2 = this.wishedGame;
        GameDetailViewModel gameDetailViewModel = this.viewModel;
        GameDetailActivity gameDetailActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(wishedGameDto, "<anonymous parameter 0>");
                int resolve = IdResolver.resolve(gameDetailActivity.gameId);
                boolean isWished = wishedGameDto2.isWished();
                // A null gameName is sent as an empty string.
                String str2 = gameDetailActivity.gameName;
                if (str2 != null) {
                    str = str2;
                }
                gameDetailViewModel.togglePriceAlert(resolve, str, isWished);
                return;
            default:
                Intrinsics.checkNotNullParameter(wishedGameDto, "<anonymous parameter 0>");
                int resolve2 = IdResolver.resolve(gameDetailActivity.gameId);
                boolean isWished2 = wishedGameDto2.isWished();
                String str3 = gameDetailActivity.gameName;
                if (str3 != null) {
                    str = str3;
                }
                gameDetailViewModel.togglePriceAlert(resolve2, str, isWished2);
                return;
        }
    }
}
