/*
 * Tests a quick settings tile service under Robolectric. One test checks that the package manager
 * resolves the tile action to this service with its manifest attributes, and that listening leaves
 * the tile inactive. The other checks that a click broadcasts the close-dialogs intent before the
 * assist intent.
 */
package app.velvenix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.service.quicksettings.Tile;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssistantTileServiceTest {
    @Test
    public void systemFindsTheTileAndListeningShowsItInactive() {
        // get(0) assumes at least one service answers the tile action; an empty result throws
        // IndexOutOfBoundsException instead of failing the assertion.
        var tile = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(
                new Intent("android.service.quicksettings.action.QS_TILE"), 0).get(0).serviceInfo;
        var app = tile.applicationInfo;
        // Comparing two parallel lists in one assertEquals shows every mismatched attribute at
        // once.
        assertEquals(List.of(AssistantTileService.class.getName(), "android.permission.BIND_QUICK_SETTINGS_TILE",
                R.string.tile_name, R.drawable.ic_assistant, R.string.app_name, R.mipmap.ic_launcher,
                R.mipmap.ic_launcher_round, R.style.AppTheme, R.xml.backup_descriptor),
                List.of(tile.name, tile.permission, tile.labelRes, tile.icon, app.labelRes, app.icon,
                        app.roundIconRes, app.theme, app.fullBackupContent));

        AssistantTileService service = Robolectric.setupService(AssistantTileService.class);
        service.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, service.getQsTile().getState());
    }

    @Test
    public void clickClosesTheShadeAndLaunchesTheAssistant() {
        Robolectric.setupService(AssistantTileService.class).onClick();
        // The recorded broadcasts must be exactly these two actions, with close first and nothing
        // else.
        assertEquals(List.of(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, Intent.ACTION_ASSIST),
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                        .map(Intent::getAction).toList());
    }
}
