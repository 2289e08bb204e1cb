/*
 * Sends every touch to a ScaleGestureDetector whose listener shares three fields: the matrix at
 * the first pinch, the current matrix and a running scale. On the first pinch the fitted image
 * matrix is copied and the view switches to MATRIX scale type. Each later step multiplies the
 * scale and post-scales the matrix around the fingers' focus point. Whenever the scale drops below
 * 1, both snap back to the copy.
 */
package com.zendator.draw.tokyoghoul;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A step image that answers touch: a two-finger pinch zooms it around the fingers, and pinching in
 * shrinks it back, no smaller than it first showed.
 */
public class Zendator_Touch extends ImageView {
	/**
	 * The image matrix as first shown, the floor that every shrink resets to.
	 */
	private final Matrix start = new Matrix();
	private final Matrix matrix = new Matrix();
	/**
	 * Product of all pinch factors since the first, so 1 means the size held in start.
	 */
	private float scale = 1f;
	private final ScaleGestureDetector detector;

	public Zendator_Touch(Context context) {
		super(context);
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {

			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				if (getScaleType() != ScaleType.MATRIX) {
					// The first pinch takes over from the fitted image as it shows.
					start.set(getImageMatrix());
					matrix.set(start);
					setScaleType(ScaleType.MATRIX);
				}
				// For example, factors 2 then 0.4 give a scale of 2, then 0.8, which is below 1
				// and resets both the scale and the matrix.
				scale *= detector.getScaleFactor();
				matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				if (scale < 1f) {
					// Never smaller than it first showed.
					scale = 1f;
					// Resetting the whole matrix also drops any shift that the focus point added.
					matrix.set(start);
				}
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		detector.onTouchEvent(event);
		// Always returns true so that the view claims ACTION_DOWN and keeps getting the later
		// pointer events the detector needs.
		return true;
	}
}
