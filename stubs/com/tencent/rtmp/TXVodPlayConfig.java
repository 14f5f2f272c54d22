// Stand-in for Tencent's live SDK, LiteAVSDK_Professional (com.tencent.rtmp): the served package
// cannot run here (its classes fail the JVM's bytecode verifier, and its player is native code built
// for Arm devices only). Cache settings of a player; the stand-in caches nothing.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    private String cacheFolderPath;
    private int maxCacheItems;

    public void setCacheFolderPath(String cacheFolderPath) {
        this.cacheFolderPath = cacheFolderPath;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }
}
