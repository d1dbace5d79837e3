package app.gamedetail.coroutines;

/**
 * Injector of GameDetailActivity; the activity component implements it and the Hilt base casts to it.
 */
public interface GameDetailEntryPoint {
}
