package com.torrevio.apps;

/**
 * Data-binding variable ids, in the numbers the bindings and their callers pass.
 */
public class BR {
    public static final int _all = 0;
    public static final int category = 1;
    public static final int clickListener = 2;
    public static final int game = 3;
    public static final int gameDetail = 4;
    public static final int heroGame = 5;
    public static final int item = 6;
    public static final int merchantProduct = 7;
    public static final int platform = 8;
    public static final int viewModel = 9;
}
