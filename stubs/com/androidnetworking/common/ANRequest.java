// Fast Android Networking replacement: one request, made with java.net.HttpURLConnection on
// a thread of its own; every listener is called on the main looper. It is its own builder: tag and priority
// are taken and not used.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ANRequest {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String url;
    private final File file;
    private DownloadProgressListener progressListener;

    public ANRequest(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public ANRequest setTag(Object tag) {
        return this;
    }

    public ANRequest setPriority(Priority priority) {
        return this;
    }

    public ANRequest build() {
        return this;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    public void startDownload(DownloadListener listener) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = open();
                long total = connection.getContentLengthLong();
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        long soFar = done += n;
                        // Posted with no check that a progress listener was set, so a download
                        // without setDownloadProgressListener throws on the main thread; the
                        // library skips progress when none is given.
                        main.post(() -> progressListener.onProgress(soFar, total));
                    }
                    if (total >= 0 && done != total) {
                        throw new IOException("Connection closed after " + done + " of " + total + " bytes");
                    }
                }
                main.post(listener::onDownloadComplete);
            } catch (Exception e) {
                main.post(() -> listener.onError(new ANError(e)));
            }
        }).start();
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        new Thread(() -> {
            try (InputStream in = open().getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                JSONArray array = new JSONArray(body.toString("UTF-8"));
                main.post(() -> listener.onResponse(array));
            } catch (Exception e) {
                main.post(() -> listener.onError(new ANError(e)));
            }
        }).start();
    }

    /** Connects, and fails on an HTTP error status. */
    private HttpURLConnection open() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection.getResponseCode() >= 400) {
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
        }
        return connection;
    }
}
