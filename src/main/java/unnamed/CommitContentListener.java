/*
 * One-method callback taking committed content, flags and options, and returning a boolean.
 */
package unnamed;

import android.os.Bundle;

public interface CommitContentListener {
    boolean onCommitContent(CommittedContent content, int flags, Bundle opts);
}
