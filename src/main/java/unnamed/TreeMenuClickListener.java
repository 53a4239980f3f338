/*
 * On a click of the item it is attached to, asks TreeBrowserActivity to update the captured Menu.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import com.irkeys.ui.tree.TreeBrowserActivity;

public final class TreeMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final TreeBrowserActivity activity;
    public final Menu menu;

    public TreeMenuClickListener(TreeBrowserActivity activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        activity.updateMenu(menu);

        // Returning false leaves the click unconsumed, so the normal menu item handling still
        // runs.
        return false;
    }
}
