/*
 * Two-argument click callback for the wished-game row. Whatever item and position arrive, it
 * toggles a price alert for the current game using the wish flag of the WishedGameDto captured at
 * construction. Both caseId branches do the same work. The game id comes from IdResolver applied
 * to the activity's gameId, and the name from the activity's gameName, or an empty string when
 * that is null.
 */
package app.gamedetail.coroutines;

import com.torrevio.apps.model.domain.WishedGameDto;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;
import com.torrevio.apps.ui.gamedetail.GameDetailViewModel;

import app.util.IdResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishStateHandler extends Lambda implements Function2 {
    public final GameDetailActivity activity;
    public final int caseId;
    public final WishedGameDto wishedGame;
    public final GameDetailViewModel viewModel;

    public WishStateHandler(GameDetailViewModel gameDetailViewModel, GameDetailActivity gameDetailActivity, WishedGameDto wishedGameDto, int caseId) {
        super(2);
        this.caseId = caseId;
        this.viewModel = gameDetailViewModel;
        this.activity = gameDetailActivity;
        this.wishedGame = wishedGameDto;
    }

    /**
     * The incoming position is unboxed but not used, so a non-Number second argument throws
     * ClassCastException; the incoming item is only null-checked.
     */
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
     * isWished is read from the captured wishedGame, not from the argument, so a row rebound with
     * a newer WishedGameDto needs a new handler, as WishClickHandler's last branch creates.
     * Example: if the captured game has isWished true, togglePriceAlert receives true even when
     * the argument says false.
     */
    public final void onWishedChanged(WishedGameDto wishedGameDto) {
        int i = this.caseId;
        String name = "";
        WishedGameDto capturedWishedGame = this.wishedGame;
        GameDetailViewModel gameDetailViewModel = this.viewModel;
        GameDetailActivity gameDetailActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(wishedGameDto, "<anonymous parameter 0>");
                // IdResolver.resolve also accepts a null gameId, as DetailSectionHandler calls it
                // with null, and yields an int in either case.
                int gameId = IdResolver.resolve(gameDetailActivity.gameId);
                boolean isWished = capturedWishedGame.isWished();
                String gameName = gameDetailActivity.gameName;
                if (gameName != null) {
                    name = gameName;
                }
                gameDetailViewModel.togglePriceAlert(gameId, name, isWished);
                return;
            default:
                Intrinsics.checkNotNullParameter(wishedGameDto, "<anonymous parameter 0>");
                int gameId2 = IdResolver.resolve(gameDetailActivity.gameId);
                boolean isWished2 = capturedWishedGame.isWished();
                String gameName2 = gameDetailActivity.gameName;
                if (gameName2 != null) {
                    name = gameName2;
                }
                gameDetailViewModel.togglePriceAlert(gameId2, name, isWished2);
                return;
        }
    }
}
