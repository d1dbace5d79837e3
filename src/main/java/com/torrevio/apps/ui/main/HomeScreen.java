package com.torrevio.apps.ui.main;

/**
 * Marks the home screen that the main activity keeps while it is shown (MainActivity.homeScreen).
 */
public interface HomeScreen {
}
