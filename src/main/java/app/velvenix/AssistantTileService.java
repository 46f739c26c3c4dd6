/*
 * Quick Settings tile that, when tapped, closes open system dialogs and then calls SearchManager's
 * launchAssist through reflection with an empty Bundle to start the assist action. Whenever the
 * tile starts listening it is shown as inactive. Any failure to find or call the method is shown
 * as a short toast.
 */
package app.velvenix;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AssistantTileService extends TileService {
    @Override
    public void onStartListening() {
        super.onStartListening();
        Tile tile = getQsTile();
        // Reset on every listen, so the tile never appears switched on.
        tile.setState(Tile.STATE_INACTIVE);
        tile.updateTile();
    }

    @Override
    public void onClick() {
        super.onClick();
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        try {
            // Sent before the assist call so the system dialogs are already closing.
            getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            // launchAssist is hidden API, so it is reached through reflection
            Method method = SearchManager.class.getMethod("launchAssist", Bundle.class);
            method.invoke(searchManager, new Bundle());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // InvocationTargetException wraps whatever launchAssist itself threw, so its cause
            // carries the meaningful message.
            Throwable reason = e instanceof InvocationTargetException ? e.getCause() : e;
            Toast.makeText(this, reason.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
