/*
 * Callback contract in which start reports a long length, progress an int, and failure a message.
 */
package com.calnevan.lxkj.common.download;

public interface DownloadListener {
    void onStartDownload(long length);

    void onProgress(int currentLength);

    void onFail(String errorInfo);
}
