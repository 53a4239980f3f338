/*
 * Checks ContentCommitConnection around an EditText's own InputConnection. The listener sees every
 * commit first; when it returns true that is the result, and otherwise the wrapped connection
 * decides.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitConnectionTest {
    @Test
    public void handsContentToTheListenerOrElseToTheWrappedConnection() {
        List<CommittedContent> received = new ArrayList<>();
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        // The listener always records the content, since add returns true, and returns true only
        // when flags is 1.
        ContentCommitConnection connection = new ContentCommitConnection(editor.onCreateInputConnection(new EditorInfo()),
                (content, flags, opts) -> received.add(content) && flags == 1);
        Uri uri = Uri.parse("content://com.irkeys.test/image/1");
        InputContentInfo image = new InputContentInfo(uri, new ClipDescription("mando", new String[] {"image/png"}));

        // Flags 1 lets the listener accept. The recorded content wraps the same InputContentInfo.
        assertTrue(connection.commitContent(image, 1, null));
        assertEquals(uri, received.get(0).info.info.getContentUri());
        // A null InputContentInfo reaches the listener as null content, not as an empty wrapper.
        assertTrue(connection.commitContent(null, 1, null));
        assertNull(received.get(1));
        // Flags 0 makes the listener decline. The EditText has no content listener yet, so the
        // wrapped connection also returns false.
        assertFalse(connection.commitContent(image, 0, null));
        // Once the EditText accepts images, the same declined commit succeeds through the wrapped
        // connection. The listener was still asked each time, so four items are recorded.
        editor.setOnReceiveContentListener(new String[] {"image/*"}, (view, payload) -> null);
        assertTrue(connection.commitContent(image, 0, null));
        assertEquals(4, received.size());
    }
}
