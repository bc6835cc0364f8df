/*
 * Stand-in for the native MOD replay library's MODResourcePlayer, which can't be had here. It
 * loads a module from a raw resource and reads its title, and its player thread starts, pauses
 * and stops as modPlayer drives it, but it renders no sound. Only the members modPlayer calls.
 */
package com.peculiargames.andmodplug;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import android.content.Context;

public class MODResourcePlayer extends Thread {

	private final Context context;
	private final Object lock = new Object();
	private byte[] modData = new byte[0];
	private boolean paused = false;
	private boolean stopped = false;

	public MODResourcePlayer(Context context) {
		this.context = context;
		setDaemon(true);
	}

	public void LoadMODResource(int modresource) {
		try (InputStream in = context.getResources().openRawResource(modresource)) {
			modData = in.readAllBytes();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** The module's title: the first 20 bytes of its header, trailing NULs and spaces cut. */
	public String getModName() {
		String title = new String(modData, 0, Math.min(20, modData.length), StandardCharsets.ISO_8859_1);
		return title.replaceAll("[\\x00 ]+$", "");
	}

	@Override
	public void run() {
		synchronized (lock) {
			while (!stopped) {
				try {
					// The library mixes a buffer of sound every few ms while not paused; this plays none.
					lock.wait(paused ? 0 : 20);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}

	public void PausePlay() {
		synchronized (lock) {
			paused = true;
		}
	}

	public void UnPausePlay() {
		synchronized (lock) {
			paused = false;
			lock.notifyAll();
		}
	}

	public void StopAndClose() {
		synchronized (lock) {
			stopped = true;
			lock.notifyAll();
		}
	}
}
