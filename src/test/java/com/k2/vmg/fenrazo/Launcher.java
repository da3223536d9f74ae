/*
 * Renders the whole window offscreen. After setupActivity has run create, start, resume and
 * visible, and the looper has run two seconds, the decor view draws itself into a bitmap of its
 * own size, and that bitmap is written out as a PNG.
 */
package com.k2.vmg.fenrazo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vn.vdc.ongamex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): starts GameActivity under Robolectric as a device would, lets the
 * deal run and saves the screen as target/screen.png. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void start() throws Exception {
		GameActivity activity = Robolectric.setupActivity(GameActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Robolectric runs view animations without drawing frames, so it never finishes the fade-out
		// of a removed card; a device does.
		((ViewGroup) activity.findViewById(R.id.deck)).clearDisappearingChildren();
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// Real pixels come from the NATIVE graphics mode set on the class; Robolectric's legacy
		// mode does not render drawing into bitmaps.
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must already exist,
		// or FileOutputStream throws FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality value 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/screen.png");
	}
}
