package si.torlazo.myintro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part that Robolectric leaves out: a surface whose holder hands out a Canvas over a
 * Bitmap for each frame, as a device does about 60 times a second, and a person's taps.
 */
@Implements(SurfaceView.class)
public class HostSurface extends ShadowSurfaceView {

	private final Holder holder = new Holder();

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}

	public class Holder extends FakeSurfaceHolder {
		volatile Canvas frame; // the last frame posted
		volatile int frames;

		@Override
		public Canvas lockCanvas() {
			pause(16);
			return new Canvas(Bitmap.createBitmap(realView.getWidth(), realView.getHeight(), Bitmap.Config.ARGB_8888));
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			frame = canvas;
			frames++;
		}

		void create() {
			for (SurfaceHolder.Callback callback : getCallbacks())
				callback.surfaceCreated(this);
		}

		void destroy() {
			for (SurfaceHolder.Callback callback : getCallbacks())
				callback.surfaceDestroyed(this);
		}

		/** The surface comes up, the render thread draws for ms, and the surface goes. */
		void show(long ms) {
			int before = frames;
			create();
			pause(ms);
			for (int i = 0; i < 100 && frames == before; i++)
				pause(100); // the first frame waits for classes to load
			destroy();
		}

		/** The text and the bitmaps that the last frame drew. */
		String describe() {
			ShadowLegacyCanvas canvas = Shadow.extract(frame);
			StringBuilder text = new StringBuilder();
			for (int i = 0; i < canvas.getTextHistoryCount(); i++)
				text.append(canvas.getDrawnTextEvent(i).text).append('\n');
			return text + "stars: " + canvas.getCirclePaintHistoryCount() + "\n" + canvas.getDescription();
		}
	}

	/** Real time: Robolectric's SystemClock.sleep only moves its own clock. */
	static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** The holder of the IntroView that the activity shows. */
	static Holder holderOf(Activity activity) {
		return (Holder) ((IntroView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getHolder();
	}

	static void tap(Activity activity, float x, float y) {
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}
}
