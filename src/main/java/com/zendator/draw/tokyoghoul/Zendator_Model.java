/*
 * Holds a static catalog of twelve ZendatorItem records and finds them by Id. LoadModel has to run
 * before GetbyId, because Items stays null until it is called, and every call replaces the list
 * with a fresh one.
 */
package com.zendator.draw.tokyoghoul;

import java.util.ArrayList;
import java.util.Iterator;

public class Zendator_Model {
	public static ArrayList<ZendatorItem> Items;
	public static void LoadModel() {
		Items = new ArrayList<ZendatorItem>();
		// Ids follow their own numbering rather than list order: for example, index 0 holds Id 6
		// and index 5 holds Id 1.
		Items.add(new ZendatorItem(6,"img1.png","Kaneki ken","e.png","Draw1"));
		Items.add(new ZendatorItem(7,"img2.png","Uta","e.png","Draw2"));
		Items.add(new ZendatorItem(8,"img3.png","Arima","e.png","Draw3"));
		Items.add(new ZendatorItem(9,"img4.png","Shuu","e.png","Draw4"));
		Items.add(new ZendatorItem(5,"img5.png","Saiko","e.png","Draw5"));
		Items.add(new ZendatorItem(1,"img6.png","Taishi","e.png","Draw6"));
		Items.add(new ZendatorItem(2,"img7.png","Touka","e.png","Draw7"));
		Items.add(new ZendatorItem(3,"img8.png","Suzuya","e.png","Draw8"));
		Items.add(new ZendatorItem(4,"img9.png","Rize Kamishiro","e.png","Draw9"));
		Items.add(new ZendatorItem(10,"img10.png","Touka Kagune","e.png","Draw10"));
		Items.add(new ZendatorItem(11,"img11.png","Kaneki","e.png","Draw11"));
		Items.add(new ZendatorItem(12,"img12.png","Kaneki and Mask","e.png","Draw12"));
	}
	
	/**
	 * Scans the list in order and returns the first item with a matching Id. An Id that is not in
	 * the list, such as 13, returns null.
	 */
	public static ZendatorItem GetbyId(int id) {
		ZendatorItem result = null;
		Iterator<ZendatorItem> i = Items.iterator();  
		while (i.hasNext()) {
		   ZendatorItem item = i.next();
		   if (item.Id == id) {
			   result = item;
			   break;
		   }
		}
		return result;
	}
}
