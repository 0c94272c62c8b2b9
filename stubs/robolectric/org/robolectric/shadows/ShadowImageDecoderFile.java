/*
 * Host adaptation, not app code: Robolectric's ImageDecoder shadow (legacy graphics) has no
 * counterpart of Android 15's nCreate(FileDescriptor, long, boolean, Source), so decoding a file
 * (as MediaStore.Images.Media.insertImage does) finds no decoder. This shadow reads the file
 * through the shadow's stream decoder instead. Registered by the tests that need it (@Config).
 */
package org.robolectric.shadows;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileDescriptor;
import java.io.FileInputStream;

@Implements(ImageDecoder.class)
public class ShadowImageDecoderFile extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
        return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[8192], src);
    }
}
