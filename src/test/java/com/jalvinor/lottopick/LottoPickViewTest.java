package com.jalvinor.lottopick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LottoPickViewTest {

	private ListView open(Intent intent) {
		LottoPickView activity = Robolectric.buildActivity(LottoPickView.class, intent).setup().get();
		return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private Intent intent() {
		return new Intent(RuntimeEnvironment.getApplication(), LottoPickView.class)
				.putExtra("numberFrom", 10).putExtra("numberTo", 20).putExtra("combinations", 4);
	}

	@Test
	public void linesMatchExtras() {
		Intent intent = intent().putExtra("group", 3);
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
		ListView list = open(intent);
		assertEquals(3, list.getCount());
		for (int i = 0; i < 3; i++) {
			String[] line = ((String) list.getItemAtPosition(i)).split(", ");
			Set<Integer> numbers = new HashSet<Integer>();
			for (String number : line) {
				int n = Integer.parseInt(number);
				assertTrue(n >= 10 && n <= 20);
				numbers.add(n);
			}
			assertEquals(4, line.length);
			assertEquals(4, numbers.size());
		}
	}

	@Test
	public void noGroupGivesEmptyList() {
		assertEquals(0, open(intent()).getCount());
	}
}
