/*
 * Subclasses the AndroidX FileProvider, adding no behaviour beyond its no-argument constructor.
 */
package com.elrotia.seller.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

    public MyFileProvider () {
        super();
    }
}
