// Stand-in for AndroidVideoCache's (com.danikula.videocache) hook adding headers to proxied requests.
package com.danikula.videocache.headers;

import java.util.Map;

public interface HeaderInjector {
    Map<String, String> addHeaders(String url);
}
