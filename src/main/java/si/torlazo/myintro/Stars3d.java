/*
 * Perspective starfield built from starData entries. On every Draw, each star moves 0.4 closer,
 * and any star that reaches depth zero is respawned at a random depth. Each star's x and y are
 * then scaled by dif / z around the canvas centre.
 */
package si.torlazo.myintro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Stars3d {

	private starData[] stars;
	double dif = 256;
	int cx, cy;
	int max_depth = 32; // how far away is depth then
	int width = 0, height = 0;
	int num_stars;
	int star_width = 1;
	
	public Stars3d(int width, int height, int num_stars, int star_width, int max_depth) {
		
		this.num_stars=num_stars;
		this.width = width;
		this.height = height;
		this.star_width = star_width;
		this.max_depth = max_depth;
		stars = new starData[Math.max(num_stars, 0)];
		for (int i = 0; i < num_stars; i++) {
			stars[i] = new starData(10, this.max_depth);
		}
	}

	public void Draw(Canvas canvas, Paint mPaint) {

		width = canvas.getWidth();
		height = canvas.getHeight();
		cx = (int) Math.floor(width / 2);
		cy = (int) Math.floor(height / 2);

		for (int i = 0; i < stars.length; i++) {
				
			stars[i].z -= 0.4;
			if (stars[i].z <= 0) {
				// reset star to the back
				stars[i].updateStar(10, max_depth);

			}
			// Example: x = 10 at z = 16 gives k = 16, so the star is drawn 160 px right of centre;
			// at z = 0.4 it would land 6400 px out.
			double k = dif / stars[i].z;
			int px = (int) (stars[i].x * k + cx);
			int py = (int) (stars[i].y * k + cy);
			mPaint.setColor(Color.parseColor(stars[i].color));
			canvas.drawCircle(px, py, stars[i].size, mPaint);

		}

	}

}
