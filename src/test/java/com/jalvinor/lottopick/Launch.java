/*
 * Launches the app through the package manager's launch intent, clicks the three game buttons and
 * prints each button's resource name followed by every line of the shared list. It then starts
 * LottoPickView from that activity with range, count and group extras, builds it from the intent
 * Robolectric recorded, and prints its list. Nothing is asserted; the output is only read.
 */
package com.jalvinor.lottopick;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part, launching the app as Android would, then taps each game and
 * opens LottoPickView as a caller would.
 * Run by mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jalvinor.lottopick");
		// The launcher class is loaded by name, so the test follows the manifest; asSubclass
		// throws ClassCastException if it is no Activity.
		Class<? extends Activity> named = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(named, intent).setup().get();
		ListView list = activity.findViewById(R.id.listNumberView);
		int[] ids = { R.id.imageButton397, R.id.imageButton456, R.id.imageButtonEuro };
		for (int id : ids) {
			activity.findViewById(id).performClick();
			System.out.println(activity.getResources().getResourceEntryName(id) + ":");
			// The same list is refilled by each click, so it shows only the latest game.
			print(list);
		}

		// a caller opening LottoPickView with its extras
		Intent pick = new Intent(activity, LottoPickView.class).putExtra("numberFrom", 1)
				.putExtra("numberTo", 49).putExtra("combinations", 6).putExtra("group", 3);
		activity.startActivity(pick);
		// Robolectric records a started activity without running it, so it is built by hand below.
		Intent started = shadowOf(activity).getNextStartedActivity();
		Activity view = Robolectric.buildActivity(LottoPickView.class, started).setup().get();
		System.out.println("LottoPickView 6 of 1-49:");
		// The list carries no id and is read as the first child of the content frame.
		print((ListView) ((ViewGroup) view.findViewById(android.R.id.content)).getChildAt(0));
	}

	private void print(ListView list) {
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println("  " + list.getItemAtPosition(i));
		}
	}
}
