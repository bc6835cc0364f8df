package si.torlazo.myintro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Animated sprite: frameCount frames of width x height laid side by side in one bitmap.
 */
public class Walker {

	private Bitmap bitmap;
	private int width, height;
	private int frameCount;
	private int currentFrame = 0;
	private int framePeriod; // ms each frame shows, 1000/fps
	private long frameTicker = 0L; // time of the last frame change
	private Rect sourceRect;

	public Walker(Bitmap bitmap, int x, int y, int width, int height, int fps, int frameCount) {
		this.bitmap = bitmap;
		this.width = width;
		this.height = height;
		this.frameCount = frameCount;
		framePeriod = 1000 / fps;
		sourceRect = new Rect(0, 0, width, height);
	}

	public void update(long time) {
		if (time - frameTicker >= framePeriod) {
			frameTicker = time;
			currentFrame++;
			if (currentFrame >= frameCount)
				currentFrame = 0;
			sourceRect.left = currentFrame * width;
			sourceRect.right = sourceRect.left + width;
		}
	}

	public void drawAt(Canvas canvas, int x, int y) {
		canvas.drawBitmap(bitmap, sourceRect, new Rect(x, y, x + width, y + height), null);
	}
}
