/*
 * Wraps one MOD resource player that starts the first track on construction and cycles through the
 * fixed list; song_name is refreshed after every load.
 */
package si.torlazo.myintro;

import android.content.Context;

import com.peculiargames.andmodplug.MODResourcePlayer;

public class modPlayer {
	
	private MODResourcePlayer player = null;
	private int currmod = 0;
	private final int MODlist[] = { 
			R.raw.unreal,
			R.raw.sweetdre,
			R.raw.popcorn_mix,
			R.raw.popcorn,
			R.raw.popcorn2,
			R.raw.popcorn3
			};
	public String song_name;
	private boolean mPlaying;

	public modPlayer(Context c) {
		player = new MODResourcePlayer(c);
		player.LoadMODResource(MODlist[0]);
		song_name = player.getModName();
		player.start();
		mPlaying = true;
	}

	public void nextSong() {
		player.PausePlay();
		currmod++;
		// After the last entry, index 6 wraps back to 0.
		if (currmod >= MODlist.length)
			currmod = 0;

		player.LoadMODResource(MODlist[currmod]);
		song_name = player.getModName();
		player.UnPausePlay();
	}

	public void stop() {
		player.StopAndClose();
		// Cleared so that finalize does not close the player a second time.
		mPlaying = false;
	}

	@Override
	protected void finalize() {
		if (mPlaying)
			player.StopAndClose();
	}
}
