/*
 * Steps a four-frame sprite, 75 pixels wide, at 25 fps, and checks which strip of the sheet each
 * draw copies.
 */
package si.torlazo.myintro;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WalkerTest {

	/**
	 * The sheet is 300 = 4 × 75 wide.
	 */
	private final Walker fire = new Walker(Bitmap.createBitmap(300, 149, Bitmap.Config.ARGB_8888), 100, 100, 75, 149, 25, 4);

	@Test
	public void nextFrameAfterItsPeriodAndFirstAfterLast() {
		assertDrawsFrameFrom(0);
		// frameTicker starts at 0, so time 1000 is past the 40 ms period and moves to frame 1,
		// left 75.
		fire.update(1000);
		assertDrawsFrameFrom(75);
		fire.update(1039); // 1000/25 = 40 ms a frame
		// Only 39 ms since the change, under 40, so the frame stays.
		assertDrawsFrameFrom(75);
		fire.update(1040);
		fire.update(1080);
		assertDrawsFrameFrom(225);
		fire.update(1120);
		// The fourth change wraps frame 4 back to 0.
		assertDrawsFrameFrom(0);
	}

	private void assertDrawsFrameFrom(int left) {
		Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		fire.drawAt(new Canvas(screen), 5, 6);
		String drawn = Shadows.shadowOf(screen).getDescription();
		assertTrue(drawn, drawn.endsWith(" at (5,6) with height=149 and width=75 taken from Rect(" + left + ", 0 - " + (left + 75) + ", 149)"));
	}
}
