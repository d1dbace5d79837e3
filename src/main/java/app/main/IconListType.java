/*
 * Gson type token for ArrayList<Icon>, used to read the stored merchant icon list.
 */
package app.main;

import com.torrevio.apps.model.response.Icon;

import java.util.ArrayList;

public final class IconListType extends com.google.gson.reflect.TypeToken<ArrayList<Icon>> {
}
