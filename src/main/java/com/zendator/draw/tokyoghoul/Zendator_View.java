/*
 * Adds only the two-argument constructor, which layout inflation calls, and passes the XML
 * attributes straight to ViewPager.
 */
package com.zendator.draw.tokyoghoul;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of a drawing's steps, as activity_detail declares it.
 */
public class Zendator_View extends ViewPager {

	public Zendator_View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
