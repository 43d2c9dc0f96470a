/*
 * Checks Assets.loadAssets by reflection, running each check inside Gl.run. The first test reads
 * Assets.java as text to learn each animation's requested frame count, then checks that every
 * public TextureRegion, Animation and BitmapFont field is non-null and that each animation has
 * exactly that many non-null frames. The second test checks that loading again disposes the
 * previous textures.
 */
package com.ixradex.cazandojabalis.assets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixradex.cazandojabalis.Gl;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

/** Assets loads every image, animation and font from the data shipped in the resources. */
class AssetsTest {

	@Test
	void everyFieldIsLoadedAndEachAnimationHasTheFramesItsLineAsksFor() throws Exception {
		String source = Files.readString(Path.of("src/main/java/com/ixradex/cazandojabalis/assets/Assets.java"));
		// Captures the assigned field name and the third createAnimation argument, so a line like
		// "Assets.x = AnimationFactory.createAnimation(a, "x", 4," maps x to 4.
		Matcher line = Pattern.compile("Assets\\.(\\w+) = AnimationFactory\\s*\\.createAnimation\\([^,]+,\\s*\"\\w+\",\\s*(\\d+),")
				.matcher(source);
		Map<String, Integer> frames = new HashMap<>();
		while (line.find())
			frames.put(line.group(1), Integer.valueOf(line.group(2)));

		Gl.run(() -> {
			Assets.loadAssets();
			int animations = 0;
			for (Field field : Assets.class.getFields()) {
				Class<?> type = field.getType();
				if (type != TextureRegion.class && type != Animation.class && type != BitmapFont.class)
					continue;
				Object value;
				try {
					// The fields are static, so the receiver is null.
					value = field.get(null);
				} catch (IllegalAccessException e) {
					throw new AssertionError(e);
				}
				assertNotNull(value, field.getName());
				if (type == Animation.class) {
					animations++;
					TextureRegion[] keyFrames = ((Animation<TextureRegion>) value).getKeyFrames();
					// An animation field with no matching source line gives null here and fails.
					assertEquals(frames.get(field.getName()), keyFrames.length, field.getName());
					for (TextureRegion keyFrame : keyFrames)
						assertNotNull(keyFrame, field.getName());
				}
			}
			// Equal counts mean no parsed line lacks a matching animation field.
			assertEquals(frames.size(), animations);
		});
	}

	@Test
	void loadingAgainReleasesTheTexturesOfTheLoadBefore() {
		Gl.run(() -> {
			Assets.loadAssets();
			Texture atlasPage = Assets.imgFondo.getTexture();
			Texture fontPage = Assets.fontPrimary1.getRegion().getTexture();
			Assets.loadAssets();
			// Disposing a libGDX texture resets its handle to 0.
			assertEquals(0, atlasPage.getTextureObjectHandle());
			assertEquals(0, fontPage.getTextureObjectHandle());
		});
	}
}
