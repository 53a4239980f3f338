/*
 * Wraps an InputConnection so that content committed by a keyboard reaches a CommitContentListener
 * first. The wrapped connection gets it only when the listener declines.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final CommitContentListener contentListener;

    public ContentCommitConnection(InputConnection base, CommitContentListener contentListener) {
        // mutable is false, so the wrapped target cannot be swapped later through setTarget.
        super(base, false);
        this.contentListener = contentListener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        CommittedContent content = null;
        // InputContentInfo exists only from API 25, so on older versions, or with null info, the
        // listener receives null content.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            content = new CommittedContent(false, new ContentInfoHolder(inputContentInfo));
        }
        // A true result consumes the commit, and the wrapped connection never sees it.
        if (contentListener.onCommitContent(content, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
