/*
 * Runs one Stars3d.Draw after setting two stars' z by reflection. The star at z 0.3 must be put
 * back between depths 1 and 30, and the star at z 5 must come nearer.
 */
package si.torlazo.myintro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Stars3dTest {

	@Test
	public void starThatPassedTheViewerGoesBackWhileOthersComeNearer() throws Exception {
		Stars3d s3d = new Stars3d(320, 470, 2, 10, 32);
		Field field = Stars3d.class.getDeclaredField("stars");
		field.setAccessible(true);
		starData[] stars = (starData[]) field.get(s3d);
		stars[0].z = 0.3;
		stars[1].z = 5;
		s3d.Draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)), new Paint());
		assertTrue("z " + stars[0].z, stars[0].z >= 1 && stars[0].z <= 30);
		// 5 minus 4.6 is a step of 0.4 in one Draw; the delta absorbs floating-point error.
		assertEquals(4.6, stars[1].z, 1e-9);
	}
}
