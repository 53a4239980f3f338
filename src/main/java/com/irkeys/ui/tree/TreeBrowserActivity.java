/*
 * An activity with an options menu in which item 1 toggles an edit mode and item 2, hidden until
 * editing, starts IrDeviceEdit through its intent.
 */
package com.irkeys.ui.tree;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import com.irkeys.ui.device.IrDeviceEdit;

import unnamed.TreeMenuClickListener;

public final class TreeBrowserActivity extends Activity {
    public boolean editing;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 1, Menu.NONE, "Editar").setOnMenuItemClickListener(new TreeMenuClickListener(this, menu));
        menu.add(Menu.NONE, 2, Menu.NONE, "Nuevo dispositivo").setIntent(new Intent(this, IrDeviceEdit.class)).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Flips editing on each call and finds the items by position. It therefore relies on the add
     * order in onCreateOptionsMenu: index 0 is item 1 and index 1 is item 2.
     */
    public final void updateMenu(Menu menu) {
        editing = !editing;
        menu.getItem(0).setTitle(editing ? "Listo" : "Editar");
        menu.getItem(1).setVisible(editing);
    }
}
