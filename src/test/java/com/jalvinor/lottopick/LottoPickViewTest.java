/*
 * Opens LottoPickView from an intent with numberFrom 10, numberTo 20 and combinations 4, and
 * checks its list through MainActivityTest.check. With group 3 it expects three lines of four
 * distinct numbers in 10..20; with no group it expects an empty list.
 */
package com.jalvinor.lottopick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LottoPickViewTest {

	private ListView open(Intent intent) {
		LottoPickView activity = Robolectric.buildActivity(LottoPickView.class, intent).setup().get();
		// The list has no id, so it is taken as the content frame's first child.
		return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private Intent intent() {
		return new Intent(RuntimeEnvironment.getApplication(), LottoPickView.class)
				.putExtra("numberFrom", 10).putExtra("numberTo", 20).putExtra("combinations", 4);
	}

	@Test
	public void linesMatchExtras() {
		Intent intent = intent().putExtra("group", 3);
		// This proves the manifest declares LottoPickView, so an intent from the app resolves to
		// it.
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
		ListView list = open(intent);
		assertEquals(3, list.getCount());
		for (int i = 0; i < 3; i++) {
			MainActivityTest.check((String) list.getItemAtPosition(i), 4, 10, 20);
		}
	}

	@Test
	public void noGroupGivesEmptyList() {
		// An intent without group yields zero lines.
		assertEquals(0, open(intent()).getCount());
	}
}
