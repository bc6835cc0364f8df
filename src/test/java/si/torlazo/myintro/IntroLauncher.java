/*
 * Runs the intro once under Robolectric and prints what it did. It builds the activity and lets
 * the render thread draw for one second through the HostSurface holder. It then prints the frame
 * count, the last frame's text and bitmaps, and the song, and replays taps read from the taps
 * system property.
 */
package si.torlazo.myintro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the intro in its host, Robolectric:
 * mvn -q test -Dtest=IntroLauncher -Dtaps="160,200 160,460"
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurface.class)
public class IntroLauncher {

	@Test
	public void launch() {
		MyIntro activity = Robolectric.buildActivity(MyIntro.class).setup().get();
		HostSurface.Holder holder = HostSurface.holderOf(activity);
		holder.show(1000);
		System.out.println("Last of " + holder.frames + " frames drew:\n" + holder.describe());
		System.out.println("Song: " + IntroView.modPlayer.song_name);
		// Taps come as space-separated x,y pairs; an absent or blank property splits to one empty
		// string, which the isEmpty check skips.
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty())
				continue;
			String[] xy = tap.split(",");
			HostSurface.tap(activity, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			System.out.println("Tap " + tap + " -> song: " + IntroView.modPlayer.song_name);
			if (activity.isFinishing())
				System.out.println("Activity finished");
		}
	}
}
