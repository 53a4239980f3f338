/*
 * Robolectric tests for the two screens. The launcher's options menu should toggle edit mode and
 * reveal the new-device item, and the device editor's title should follow its name field.
 */
package com.irkeys;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import com.irkeys.ui.device.IrDeviceEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherStartsTheTreeBrowserWithItsEditMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Takes the launcher activity from the manifest's launch intent instead of naming it, so
        // the test also checks which screen the app opens with.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> screen = Class.forName(launch.getComponent().getClassName());
        Activity browser = Robolectric.buildActivity(screen.asSubclass(Activity.class), launch).setup().get();
        // Runs any work the activity posted during setup before the menu is read.
        shadowOf(getMainLooper()).idle();
        Menu menu = shadowOf(browser).getOptionsMenu();

        // Item 2 starts hidden because editing starts false.
        assertFalse(menu.findItem(2).isVisible());
        // The first click on item 1 turns editing on, which renames item 1 "Listo" and shows item
        // 2.
        menu.performIdentifierAction(1, 0);
        assertEquals("Listo", menu.findItem(1).getTitle());
        // Returns true because item 2 carries an intent. Robolectric records the start rather than
        // launching, so getNextStartedActivity can show it targets IrDeviceEdit.
        assertTrue(menu.performIdentifierAction(2, 0));
        assertEquals(IrDeviceEdit.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        // A second click flips editing back, restoring "Editar" and hiding item 2 again.
        menu.performIdentifierAction(1, 0);
        assertEquals("Editar", menu.findItem(1).getTitle());
        assertFalse(menu.findItem(2).isVisible());
    }

    @Test
    public void editorTitleFollowsTheTrimmedNameAndFallsBackWhileEmpty() {
        IrDeviceEdit editor = Robolectric.buildActivity(IrDeviceEdit.class).setup().get();
        // Idling runs the work the editor posted in onCreate, which sets the empty-name title.
        shadowOf(getMainLooper()).idle();
        assertEquals("Nuevo dispositivo", editor.getTitle());
        // Each setText fires afterTextChanged, and the idle after it runs the posted update. The
        // padded name is expected trimmed.
        editor.nameField.setText(" TV del sal\u00f3n ");
        shadowOf(getMainLooper()).idle();
        assertEquals("TV del sal\u00f3n", editor.getTitle());
        // A name of only spaces trims to empty, so the fallback title returns.
        editor.nameField.setText(" ");
        shadowOf(getMainLooper()).idle();
        assertEquals("Nuevo dispositivo", editor.getTitle());
    }
}
