/*
 * Checks MainActivity, built afresh before each test from the package's launch intent, which must
 * name MainActivity. The helper tap clicks a game button and checks the five lines it shows with
 * check, which LottoPickViewTest also uses. Button state is read back from the colour filter, and
 * a missing filter counts as colorUp. The ad tests rely on the InterstitialAd and AdView stubs,
 * which load at once.
 */
package com.jalvinor.lottopick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private ListView list;

	@Before
	public void launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jalvinor.lottopick");
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		list = activity.findViewById(R.id.listNumberView);
	}

	private ImageButton button(int id) {
		return activity.findViewById(id);
	}

	private int tint(int id) {
		PorterDuffColorFilter filter = (PorterDuffColorFilter) button(id).getColorFilter();
		// Before any touch a button has no filter, which is read as the up colour.
		return filter == null ? MainActivity.colorUp : filter.getColor();
	}

	/** Taps the button and checks 5 lines of count distinct numbers of 1..max, and the Euro pair. */
	private void tap(int id, int count, int max) {
		assertTrue(button(id).performClick());
		assertEquals(5, list.getCount());
		for (int i = 0; i < 5; i++) {
			String line = (String) list.getItemAtPosition(i);
			if (id == R.id.imageButtonEuro) {
				// A Euro line such as "1, 2, 3, 4, 5 (6, 7)" splits into "1, 2, 3, 4, 5" and "6,
				// 7"; the empty string after ")" is dropped by split.
				String[] parts = line.split(" \\(|\\)");
				check(parts[1], 2, 1, 10);
				line = parts[0];
			}
			check(line, count, 1, max);
		}
	}

	static void check(String line, int count, int from, int to) {
		Set<Integer> numbers = new HashSet<Integer>();
		for (String number : line.split(", ")) {
			int n = Integer.parseInt(number);
			// A token that is not a number makes parseInt throw and fails the test; the line is
			// the failure message.
			assertTrue(line, n >= from && n <= to);
			numbers.add(n);
		}
		assertEquals(line, count, numbers.size());
		// Both checks are needed: with count 5, six tokens holding one duplicate still give a set
		// of 5 and pass the line above.
		assertEquals(line, count, line.split(", ").length);
	}

	@Test
	public void launchShowsButtonsEmptyListAndBanner() {
		assertEquals(0, list.getCount());
		// A nonzero height and the Euro button ending inside the window show that setup laid the
		// screen out and the buttons fit.
		assertTrue(list.getHeight() > 0);
		assertTrue(button(R.id.imageButtonEuro).getRight() <= activity.getWindow().getDecorView().getWidth());
		LinearLayout adLayout = activity.findViewById(R.id.adLayout);
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
		// The AdView stub sets a background only in loadAd, so a background proves the banner was
		// loaded.
		assertNotNull(adLayout.getChildAt(0).getBackground());
	}

	@Test
	public void game397() {
		tap(R.id.imageButton397, 7, 39);
	}

	@Test
	public void game456() {
		tap(R.id.imageButton456, 6, 45);
	}

	@Test
	public void gameEuro() {
		tap(R.id.imageButtonEuro, 5, 50);
	}

	@Test
	public void onlyTappedButtonIsSelected() {
		int[] ids = { R.id.imageButton397, R.id.imageButton456, R.id.imageButtonEuro };
		for (int tapped : ids) {
			button(tapped).performClick();
			for (int id : ids) {
				assertEquals(id == tapped ? MainActivity.colorPress : MainActivity.colorUp, tint(id));
			}
		}
	}

	@Test
	public void tapShowsInterstitialAndLoadsFresh() {
		InterstitialAd first = activity.interstitialAd;
		// In the stub, show clears the loaded flag, so the first ad no longer being loaded shows
		// it was shown; the new instance must be loaded again.
		assertTrue(first.isLoaded());
		button(R.id.imageButton456).performClick();
		assertFalse(first.isLoaded());
		assertNotSame(first, activity.interstitialAd);
		assertTrue(activity.interstitialAd.isLoaded());
	}

	@Test
	public void touchTintsButtonThenClickRuns() {
		ImageButton button = button(R.id.imageButton456);
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(MainActivity.colorPress, tint(R.id.imageButton456));
		// ACTION_UP restores the up colour at once, but the View posts the click, so the looper
		// must idle before the handler fills the list and sets the press colour.
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		assertEquals(MainActivity.colorUp, tint(R.id.imageButton456));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(5, list.getCount());
		assertEquals(MainActivity.colorPress, tint(R.id.imageButton456));
	}

	@Test
	public void handlerGivenAnotherButtonChangesNothing() {
		activity.onClick397(button(R.id.imageButton456));
		// The adapter stays null, so the handler ignores a view other than its own button.
		assertNull(list.getAdapter());
		assertEquals(MainActivity.colorUp, tint(R.id.imageButton456));
	}
}
