/*
 * Robolectric tests of Zendator_Main's list: every row of the twelve items must show the model
 * item's name, an icon and an arrow drawable. Tapping the fifth row must start Zendator_Detail
 * with that item's folder as its "Folder" extra.
 */
package com.zendator.draw.tokyoghoul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Zendator_MainTest {
	private Zendator_Main activity;
	private ListView list;

	@Before
	public void start() {
		// setup runs the full create-to-resume path, so onCreate has already loaded the model and
		// filled the list.
		activity = Robolectric.buildActivity(Zendator_Main.class).setup().get();
		list = activity.findViewById(R.id.list_view);
	}

	@Test
	public void listsEveryItemWithNameIconAndLevel() {
		assertEquals(12, list.getAdapter().getCount());
		for (int i = 0; i < 12; i++) {
			// Passing null as the convert view makes the adapter build a fresh row for each
			// position.
			View row = list.getAdapter().getView(i, null, list);
			// Row i must match Items.get(i), the order in which Zendator_Main builds its id array.
			assertEquals(Zendator_Model.Items.get(i).Name, ((TextView) row.findViewById(R.id.item_title)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.item_image)).getDrawable());
			assertNotNull(((ImageView) row.findViewById(R.id.imgArrow)).getDrawable());
		}
	}

	@Test
	public void tapOpensTheItemsFolder() {
		// performItemClick calls the click listener directly for position 4, the fifth row.
		list.performItemClick(list.getAdapter().getView(4, null, list), 4, 4);
		// The shadow records the started intent instead of really launching the activity.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Zendator_Detail.class.getName(), started.getComponent().getClassName());
		assertEquals("Draw5", started.getStringExtra("Folder"));
	}
}
