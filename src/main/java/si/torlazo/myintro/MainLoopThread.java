package si.torlazo.myintro;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Render thread: while running, draws each frame of the IntroView on its surface.
 */
public class MainLoopThread extends Thread {

	private IntroView view;
	private volatile boolean running = false;

	public MainLoopThread(IntroView view) {
		this.view = view;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		SurfaceHolder holder = view.getHolder();
		while (running) {
			Canvas canvas = holder.lockCanvas();
			if (canvas == null)
				continue; // no surface ready: skip this frame
			try {
				view.onDraw(canvas);
			} finally {
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}
}
