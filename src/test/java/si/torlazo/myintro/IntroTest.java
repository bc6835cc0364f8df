/*
 * Checks the intro under Robolectric with the HostSurface shadow. Each test gets a freshly built
 * MyIntro and the fake holder of its IntroView, then drives the surface, taps or drags. It reads
 * back the song name, the last frame, the frame count and, by reflection, modPlayer's private
 * player thread.
 */
package si.torlazo.myintro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurface.class)
public class IntroTest {

	private MyIntro activity;
	private HostSurface.Holder holder;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MyIntro.class).setup().get();
		holder = HostSurface.holderOf(activity);
	}

	@Test
	public void startShowsIntroViewWithFirstSongFromItsModule() {
		assertEquals("unreal", IntroView.modPlayer.song_name);
	}

	@Test
	public void recreatedIntroStopsTheOldPlayer() throws Exception {
		Thread old = player();
		Robolectric.buildActivity(MyIntro.class).setup();
		// A bounded join makes a player that never stops fail the assertion instead of hanging the
		// test.
		old.join(1000);
		assertFalse(old.isAlive());
		assertTrue(player().isAlive());
	}

	@Test
	public void renderThreadDrawsSongSpritesAndBars() {
		holder.show(1000);
		String frame = holder.describe();
		assertTrue(frame, frame.startsWith("Playing: unreal\nstars: 100\n"));
		assertEquals(2, count(frame, "drawable/fire_small"));
		assertEquals(30, count(frame, "drawable/xballs_32"));
		assertEquals(10, count(frame, "drawable/rasta"));
	}

	@Test
	public void tapPlaysNextSongAndWrapsAfterTheSixth() {
		String[] songs = { "sweetdre", "popcorn_mix", "popcorn", "popcorn2", "popcorn3", "unreal" };
		for (String song : songs) {
			HostSurface.tap(activity, 160, 200);
			assertEquals(song, IntroView.modPlayer.song_name);
		}
		assertFalse(activity.isFinishing());
	}

	@Test
	public void tapAtBottomEdgeStopsLoopAndFinishes() throws Exception {
		// The surface must exist so the render thread is running when the tap stops it.
		holder.create();
		HostSurface.tap(activity, 160, 460);
		assertTrue(activity.isFinishing());
		player().join(1000);
		assertFalse(player().isAlive());
		// After a settle time the frame count must stay fixed for another 200 ms, so no render
		// thread is still posting.
		HostSurface.pause(200);
		int frames = holder.frames;
		HostSurface.pause(200);
		assertEquals(frames, holder.frames);
		assertEquals("unreal", IntroView.modPlayer.song_name);
	}

	@Test
	public void dragReachesOnScroll() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured with autoflush and restored in finally, so a failing dispatch leaves
		// later output unaffected.
		System.setOut(new PrintStream(printed, true));
		try {
			long now = SystemClock.uptimeMillis();
			activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
			activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 150, 120, 0));
			activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 200, 140, 0));
		} finally {
			System.setOut(out);
		}
		// Each move steps (50, 20), so the expected distances are previous position minus current.
		assertTrue(printed.toString(), printed.toString().contains("Distance X => -50.0 | Distance Y => -20.0"));
	}

	@Test
	public void surfaceCreatedAgainDrawsAgain() {
		holder.show(300);
		int frames = holder.frames;
		// show waits for at least one new frame, so a second creation must raise the count.
		holder.show(300);
		assertTrue(holder.frames > frames);
	}

	private static Thread player() throws Exception {
		Field player = modPlayer.class.getDeclaredField("player");
		player.setAccessible(true);
		return (Thread) player.get(IntroView.modPlayer);
	}

	private static int count(String text, String part) {
		// With limit -1 trailing empties are kept, so pieces minus one counts matches of the regex
		// part; "a,b," split on "," gives 3 pieces, 2 matches.
		return text.split(part, -1).length - 1;
	}
}
