// Stand-in for libGDX's Texture: takes the real size of its image file and uploads nothing, as there is no GL.
package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;

public class Texture {
    public enum TextureFilter {
        Linear
    }

    private final int width;
    private final int height;

    public Texture(FileHandle file, boolean useMipMaps) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = file.read()) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load file: " + file.path(), e);
        }
        if (options.outWidth <= 0)
            throw new RuntimeException("Not an image: " + file.path());
        width = options.outWidth;
        height = options.outHeight;
    }

    /**
     * Sets no filter here, where libGDX binds the texture and sets its GL min and mag filters.
     */
    public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
