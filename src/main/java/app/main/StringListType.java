/*
 * Gson type token for ArrayList<String>, used by readList for each list kind other than 1.
 */
package app.main;

import java.util.ArrayList;

public final class StringListType extends com.google.gson.reflect.TypeToken<ArrayList<String>> {
}
