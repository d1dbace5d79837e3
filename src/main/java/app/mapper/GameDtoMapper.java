package app.mapper;

import com.torrevio.apps.model.response.Content;

import java.util.ArrayList;
import java.util.List;

import app.main.GameDetailState;

/**
 * Content-type filter of the contents sections (home, brand, game detail): the tab row shows one
 * type at a time.
 */
public final class GameDtoMapper {
    private GameDtoMapper() {
    }

    /** The contents whose type id is the given type; a null type id never matches. */
    public static ArrayList<Content> mapToItems(int type, List<Content> list) {
        ArrayList<Content> items = new ArrayList<>();
        for (Content content : list) {
            Integer typeId = content.getTypeId();
            if (typeId != null && typeId.intValue() == type) {
                items.add(content);
            }
        }
        return items;
    }

    /** Shows the contents of the newly selected type; selecting the shown type again changes nothing. */
    public static void applyTypeFilter(List<Content> list, int oldType, int newType, GameDetailState adapter) {
        if (oldType != newType) {
            adapter.setItems(mapToItems(newType, list));
        }
    }
}
