// Fast Android Networking replacement: told on the main thread of each part of a download.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
