// Fast Android Networking replacement (not served here): the entry points the app calls.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

import java.io.File;

public final class AndroidNetworking {
    public static ANRequest download(String url, String dirPath, String fileName) {
        return new ANRequest(url, new File(dirPath, fileName));
    }

    public static ANRequest get(String url) {
        return new ANRequest(url, null);
    }
}
