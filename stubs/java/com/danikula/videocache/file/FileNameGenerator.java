// Stand-in for AndroidVideoCache's (com.danikula.videocache) cache file naming hook.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
