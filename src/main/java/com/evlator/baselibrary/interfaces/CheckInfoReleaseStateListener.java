/*
 * Reports the result of a content check: sensitive words found, passed, or failed.
 */
package com.evlator.baselibrary.interfaces;

public interface CheckInfoReleaseStateListener {
    void haveSensitive(String sensitives);

    void succ();

    void fail();
}
