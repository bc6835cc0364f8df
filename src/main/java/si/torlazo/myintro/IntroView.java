/*
 * Animated full-screen demo view. The constructor reads the display size, builds the starfield,
 * replaces the shared music player, loads every bitmap and sprite sheet, and registers a surface
 * callback. That callback starts a fresh MainLoopThread when a surface appears, and stops and
 * joins it when the surface goes away. Each onDraw repaints the whole frame from black: two fire
 * sprites, the starfield, a bobbing title with the song name, a ring of 30 balls and five pairs of
 * raster bars; it then advances the sprite animations by wall-clock time. A tap near the bottom
 * edge quits the activity, and any other tap changes the song.
 */
package si.torlazo.myintro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

public class IntroView extends SurfaceView implements SurfaceHolder.Callback {

	private Stars3d s3d;
	private int dx1 = -100;
	private int sprite_frame = 0;
	private MainLoopThread mainLoopThread;
	private Paint mPaint;
	private SurfaceHolder holder;

	private Bitmap bmp;
	private Bitmap back;
	private Bitmap ball;
	private Bitmap hero;
	private String song_name;
	private Walker walker_sprite_48, walker_sprite_64;
	private Walker walker_sprite;
	private Bitmap[] raster =new Bitmap[15];
	private Walker fire;
	private Bitmap walker;
	private GestureDetector gestureScanner;
	public static modPlayer modPlayer;
	private int activeId;

	public IntroView(Context context) {
		super(context);

		mainLoopThread = new MainLoopThread(this);
		mPaint = new Paint();
		
		holder = getHolder();
		getHolder().addCallback(this);
		setFocusable(true);
		
		// The size comes from the whole display; onDraw replaces width and height with the canvas
		// size on every frame.
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;
		// num_stars and MAX_DEPTH are fields declared further down, but field initializers run
		// before this body, so they already hold 100 and 32 here.
		s3d = new Stars3d(width, height, num_stars, 10, MAX_DEPTH);
		
		// The player is static and shared by every IntroView, so the previous one is stopped
		// before a new one starts playing the first track.
		if (modPlayer != null)
			modPlayer.stop();
		modPlayer = new modPlayer(context);
		gestureScanner = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				return IntroView.this.onScroll(e1, e2, distanceX, distanceY);
			}
		});


		holder.addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				// Stops the loop, then waits for the thread to end, retrying after each interrupt,
				// so the join is not abandoned early.
				boolean retry = true;
				mainLoopThread.setRunning(false);
				while (retry) {
					try {
						mainLoopThread.join();
						retry = false;
					} catch (InterruptedException e) {
					}
				}
			}

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				// A Thread starts only once: each new surface gets its own render thread.
				mainLoopThread = new MainLoopThread(IntroView.this);
				mainLoopThread.setRunning(true);
				mainLoopThread.start();

			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format,
					int width, int height) {
			}
		});

		
		
		bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.amiga_logo);

		ball = BitmapFactory.decodeResource(getResources(), R.drawable.menu_ball);
		raster[0]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta01);
		raster[1]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta02);
		raster[2]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta03);
		raster[3]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta04);
		raster[4]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta05);
		raster[5]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta06);
		raster[6]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta07);
		raster[7]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta08);
		raster[8]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta09);
		raster[9]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta10);
		raster[10]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta11);
		raster[11]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta12);
		raster[12]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta13);
		raster[13]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta14);
		raster[14]= BitmapFactory.decodeResource(getResources(),R.drawable.rasta15);

		Bitmap walker = BitmapFactory.decodeResource(getResources(),
				R.drawable.xballs_32);
		walker_sprite = new Walker(walker, 100, 500, 32, 32, 45, 32);
		
		Bitmap fi = BitmapFactory.decodeResource(getResources(),
				R.drawable.fire_small);
		fire = new Walker(fi, 100, 100, 75, 149, 25, 4);


	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	int sw = 1;
	double dif = 256;
	int MAX_DEPTH = 32; // how far away is depth then
	int width = 0, height = 0;
	int cx, cy, x = 0;
	double r = 0, rr=0;
	int num_stars = 100;

	
	/**
	 * Only logs the scroll deltas and reports the event as handled.
	 */
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		System.out.println("Distance X => "+distanceX+" | Distance Y => "+distanceY);
		
	return true;
	}

	public boolean onTouchEvent(MotionEvent event) {
		
		// Only the initial touch-down acts; moves and lifts go to the gesture detector alone.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			
			// A tap within 50 px of the bottom edge stops the loop and the music and closes the
			// activity; any other tap skips to the next song.
			if (event.getY()>(getHeight()-50))
			{
				mainLoopThread.setRunning(false);
				modPlayer.stop();
				((Activity) this.getContext()).finish();	
			} else
			{
				System.out.println("Coords: x="+event.getX() +",y="+event.getY());
				modPlayer.nextSong();
				// Copied right after the switch; onDraw reads modPlayer.song_name directly.
				this.song_name=modPlayer.song_name;
			}
				
		}

		// Taking the whole gesture lets a drag reach onScroll.
		gestureScanner.onTouchEvent(event);
		return true;
	}

	private int mp = 0;
	protected void onDraw(Canvas canvas) {

		canvas.drawColor(Color.BLACK);
		mPaint.setColor(Color.parseColor("#FFFFFF"));
		width = canvas.getWidth();
		height = canvas.getHeight();

		// Both fire sprites sit at fixed offsets from the bottom edge, one near each side.
		fire.drawAt(canvas, 30, height-530);
		fire.drawAt(canvas, width-260, height-540);
		
		s3d.Draw(canvas, mPaint);
				
		int bw = bmp.getWidth();
		int bh = bmp.getHeight();
		
		x++;
		r += 0.0008;
		mPaint.setShader(null);

		mPaint.setTextSize(60);
		mPaint.setColor(Color.parseColor("#FFFFFF"));
		mPaint.setTextAlign(Paint.Align.CENTER);
		// r grows by 0.0008 per frame but is multiplied by 180/PI (about 57.3) before sin, so the
		// text bobs up to 100 px around the centre; at r = 0.0274 the argument is about π/2 and mp
		// reaches 100.
		mp = (int) (100 * Math.sin((r * 180) / Math.PI));
		String txt = "Playing: "+modPlayer.song_name;
		canvas.drawText(txt, width / 2, (height / 2)+mp, mPaint);

		// rr drops before the loop, so it is already -0.5008 on the first frame and 2/rr never
		// divides by zero.
		rr-=0.5008;
    	for (int n=0;n<30;n++) {
    		// The angle in degrees is half the bracketed term, so n*24 spaces the 30 balls 12
    		// degrees apart for one full turn; 5*rr spins the ring, which reaches a quarter of the
    		// width on each side of centre.
    		int posX=(width/2)+(int)Math.floor(Math.sin(((5*rr)+(n*24))*Math.PI/360)*(width/4d));
    		// As rr grows more negative, 2/rr tends to zero, so each ball's vertical phase settles
    		// near n*12 degrees; the ring sits 30 px above centre, and the sprite is drawn 8 px
    		// higher still.
    		int posY=(height/2)+(int)Math.floor(Math.cos(((2d/rr)+(n*24))*Math.PI/360)*(height/4d))-30;
    		walker_sprite.drawAt(canvas, posX, (posY-8));
    	}
		
    		
			for (int p=0;p<5;p++) {
					
				// Each pair gets a phase shifted by p, so mp2 swings within ±50 px; only raster
				// images 0, 2, 4, 6 and 8 are drawn.
				int mp2 =(int) (50 * Math.sin((((r+p) * 180) / Math.PI)));
		     	// One bar of each pair sits about 90 px above the bottom edge and the other about
		     	// 40 px below the top.
		     	canvas.drawBitmap(raster[(p*2)], 0, (height+mp2-90), null);
		     	canvas.drawBitmap(raster[(p*2)], 0, (mp2+40), null);
			}
			
		// The animations advance after drawing, so their new frames first appear on the next call.
		fire.update(System.currentTimeMillis());
		walker_sprite.update(System.currentTimeMillis());

	}

}
