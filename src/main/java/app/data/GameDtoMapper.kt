package app.data

import app.main.BindingListAdapter
import com.torrevio.apps.R
import com.torrevio.apps.model.domain.PlatformOs
import com.torrevio.apps.model.response.Content
import com.torrevio.apps.model.response.GameDto
import com.torrevio.apps.model.response.OsType

/**
 * Maps API models to what the lists show: a game's operating systems to platform icons, and the
 * contents of one type.
 */
object GameDtoMapper {

    // Operating system ids 1, 2 and 3 (OsType) get an icon; other ids are left out.
    @JvmStatic
    fun GameDto.toPlatformList(): List<PlatformOs> =
        operatingSystems.orEmpty().mapNotNull { os ->
            val icon = when (os.id) {
                OsType.WINDOWS -> R.drawable.ic_os_windows
                OsType.MACOS -> R.drawable.ic_os_macos
                OsType.LINUX -> R.drawable.ic_os_linux
                else -> return@mapNotNull null
            }
            PlatformOs(os.name ?: "", icon)
        }

    // The contents of one type (the selected tab of a contents section).
    @JvmStatic
    fun mapToItems(type: Int, contents: List<Content>): ArrayList<Content> =
        ArrayList(contents.filter { it.typeId == type })

    // Shows the contents of the newly selected tab; selecting the shown tab again changes nothing.
    @JvmStatic
    fun applyTypeFilter(contents: List<Content>, oldType: Int, newType: Int, state: BindingListAdapter) {
        if (oldType != newType) state.items = mapToItems(newType, contents)
    }
}
