/*
 * Robolectric tests of Zendator_Detail opened on the "Draw5" folder, the same extra that
 * Zendator_Main sends for its fifth row. Each test gets a freshly set up activity and its pager
 * from start. assertStep drains the main looper, then checks the pager page, the "Step:n/3" label
 * and that every page child holds a drawable. Swipes and pinches are built as raw MotionEvent
 * sequences and dispatched straight to views.
 */
package com.zendator.draw.tokyoghoul;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Zendator_DetailTest {
	private Zendator_Detail activity;
	private Zendator_View pager;

	@Before
	public void start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Zendator_Detail.class).putExtra("Folder", "Draw5");
		activity = Robolectric.buildActivity(Zendator_Detail.class, intent).setup().get();
		// Runs work posted during setup before the pager is looked up and read.
		shadowOf(getMainLooper()).idle();
		pager = activity.findViewById(R.id.view_pager);
	}

	private void assertStep(int page) {
		shadowOf(getMainLooper()).idle();
		assertEquals(page, pager.getCurrentItem());
		// The label counts from 1, so page 1 must read "Step:2/3".
		assertEquals("Step:" + (page + 1) + "/3", ((TextView) activity.findViewById(R.id.textView_stepsize)).getText().toString());
		// Only the pages the pager has created as children are checked, and each must be an
		// ImageView with a drawable.
		for (int i = 0; i < pager.getChildCount(); i++) {
			assertNotNull(((ImageView) pager.getChildAt(i)).getDrawable());
		}
	}

	@Test
	public void buttonsAndSwipesPageThroughTheSteps() {
		// Draw5 has three steps, which the label's "/3" also assumes.
		assertEquals(3, pager.getAdapter().getCount());
		assertStep(0);
		// On the first page, prev leaves the pager at 0; at the last page, next likewise stays at
		// 2.
		activity.findViewById(R.id.prev_image).performClick();
		assertStep(0);
		// Dragging left from x 280 to 40 advances one page.
		swipe(pager, 280, 40);
		assertStep(1);
		activity.findViewById(R.id.next_image).performClick();
		assertStep(2);
		activity.findViewById(R.id.next_image).performClick();
		assertStep(2);
		activity.findViewById(R.id.prev_image).performClick();
		assertStep(1);
	}

	@Test
	public void pinchZoomsAndShrinksNoSmallerThanAtFirst() {
		// Taken while the pager is still on step 0.
		View page = pager.getChildAt(0);
		// The fitted image's starting scale need not be 1, so both checks are relative to it.
		float first = scaleOf(page);
		// Half span 100 to 200 doubles the finger distance from 200 to 400, a factor of about 2.
		pinch(page, 100, 200);
		assertTrue(scaleOf(page) > first * 1.5f);
		// Half span 200 to 90 gives about 0.45; the running scale of about 2 falls to about 0.9,
		// below 1, so the view snaps back to its first matrix.
		pinch(page, 200, 90);
		assertEquals(first, scaleOf(page), first / 1000);
	}

	@Test
	public void loadsTheBannerWithAListener() {
		// The AdView here only stores the listener, so a non-null value proves that the activity
		// set one.
		assertNotNull(((AdView) activity.findViewById(R.id.adView)).getAdListener());
	}

	@Test
	public void backKeyLeavesTheDrawing() {
		// Both down and up are sent, because back is handled on the key's release; the default
		// handling finishes the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	private static float scaleOf(View page) {
		float[] values = new float[9];
		((ImageView) page).getImageMatrix().getValues(values);
		// MSCALE_X is the horizontal scale entry of the 3×3 matrix.
		return values[Matrix.MSCALE_X];
	}

	/**
	 * Five events 20 ms apart: DOWN at fromX, three MOVEs, then UP at toX, all at y 200; 280 to 40
	 * gives x 280, 220, 160, 100, 40.
	 */
	private static void swipe(View view, float fromX, float toX) {
		for (int step = 0; step <= 4; step++) {
			int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(MotionEvent.obtain(0, step * 20, action, fromX + (toX - fromX) * step / 4, 200, 0));
		}
	}

	/** Two fingers on a line through (160, 150), from a half span to another. */
	private static void pinch(View view, float from, float to) {
		// Puts pointer index 1 into the action's index bits, so POINTER_DOWN and POINTER_UP name
		// the second finger.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		view.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 1, from));
		view.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | second, 2, from));
		// Four moves spread the half span evenly, e.g. 100 to 200 gives 125, 150, 175, 200.
		for (int step = 1; step <= 4; step++) {
			view.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 2, from + (to - from) * step / 4));
		}
		view.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | second, 2, to));
		view.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 1, to));
	}

	private static MotionEvent fingers(int action, int count, float half) {
		// Both coordinates are always filled, but count decides how many the event uses; half 100
		// places the fingers at x 60 and 260.
		MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		coords[0].x = 160 - half;
		coords[1].x = 160 + half;
		coords[0].y = coords[1].y = 150;
		return MotionEvent.obtain(0, 0, action, count, new int[] {0, 1}, coords, 0, 1, 1, 0, 0, 0, 0);
	}
}
