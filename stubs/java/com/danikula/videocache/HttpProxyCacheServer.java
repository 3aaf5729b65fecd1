// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache): keeps the settings
// it is built with, runs no local proxy and caches nothing; getProxyUrl returns the URL it is given.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.FileNameGenerator;
import com.danikula.videocache.headers.HeaderInjector;

import java.io.File;

public class HttpProxyCacheServer {

    private final Builder config;

    private HttpProxyCacheServer(Builder config) {
        this.config = config;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static class Builder {

        private File cacheRoot;
        private int maxCacheFilesCount;
        private long maxCacheSize;
        private FileNameGenerator fileNameGenerator;
        private HeaderInjector headerInjector;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            maxCacheFilesCount = count;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        public Builder headerInjector(HeaderInjector injector) {
            headerInjector = injector;
            return this;
        }

        /**
         * Only wraps the settings, which nothing reads again; the library's build starts a local
         * proxy server, and its getProxyUrl points URLs at that server.
         */
        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
