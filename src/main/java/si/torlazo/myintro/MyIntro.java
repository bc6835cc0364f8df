/*
 * Activity whose entire content is a new IntroView, built in onCreate.
 */
package si.torlazo.myintro;

import android.app.Activity;
import android.os.Bundle;

public class MyIntro extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new IntroView(this));
	}
}
