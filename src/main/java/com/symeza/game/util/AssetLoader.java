/*
 * Static helpers that load sounds, and mipmapped, linearly filtered textures, from the internal
 * data folder.
 */
package com.symeza.game.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class AssetLoader {

	public static Sound loadSound(String filename) {
		return Gdx.audio.newSound(Gdx.files.internal("data/" + filename));
	}

	public static Texture loadTexture(String file) {
		if (file.contains("@2x"))
			file = file.replace("@2x", "");
		// The true flag asks for mipmaps, and each call builds a new texture.
		Texture tex = new Texture(Gdx.files.internal("data/" + file), true);
		tex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return tex;
	}

	public static TextureRegion loadTextureRegion(String file) {
		return new TextureRegion(loadTexture(file));
	}
}
