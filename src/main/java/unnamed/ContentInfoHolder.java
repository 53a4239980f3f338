/*
 * An immutable holder around one InputContentInfo that an input method committed.
 */
package unnamed;

import android.view.inputmethod.InputContentInfo;

public final class ContentInfoHolder {
    public final InputContentInfo info;

    public ContentInfoHolder(InputContentInfo info) {
        this.info = info;
    }
}
