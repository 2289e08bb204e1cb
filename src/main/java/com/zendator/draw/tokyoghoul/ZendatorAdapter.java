package com.zendator.draw.tokyoghoul;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Each entry in the backing array is an Zendator_Model item id written as a decimal string. Each row
 * is built from the matching item, not from the string itself.
 */
public class ZendatorAdapter extends ArrayAdapter<String>{
	private final Context context;
	private final String[] Ids;
	private final int rowResourceId;
	
	public ZendatorAdapter(Context context, int rowResourceId,String[] objects) {
		super(context, rowResourceId, objects);
		this.context = context;
		this.Ids = objects;
		this.rowResourceId=rowResourceId;
	}

	@Override
	public View getView( int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is not reused, so every call inflates a new row.
		View rowView = inflater.inflate(rowResourceId	, parent, false);
		ImageView imageView = rowView.findViewById(R.id.item_image);
		ImageView imageView2 = rowView.findViewById(R.id.imgArrow);
		TextView textView = rowView.findViewById(R.id.item_title);
		// The id must parse as an int and match an item in Zendator_Model.Items. GetbyId returns null
		// for an unknown id.
		int id=Integer.parseInt(Ids[position]);
		String IconFileName=Zendator_Model.GetbyId(id).IconFile;
		String Levelfile=Zendator_Model.GetbyId(id).IconStep;
		textView.setText(Zendator_Model.GetbyId(id).Name);
		InputStream ims = null;	
		try {
			// Row icons come from the "Icon/" assets folder and level images from "Level/".
			ims = context.getAssets().open("Icon/" +IconFileName);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
 
		// Load image as Drawable
		Drawable d = Drawable.createFromStream(ims, null);
		// Set the Drawable on the ImageView
		imageView.setImageDrawable(d);
		try {
			if (ims != null) ims.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		InputStream ims2 = null;	
		try {
			ims2 = context.getAssets().open("Level/" +Levelfile);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
 
		// Load image as Drawable
		Drawable d2 = Drawable.createFromStream(ims2, null);
		// Set the Drawable on the ImageView
		imageView2.setImageDrawable(d2);
		try {
			if (ims2 != null) ims2.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return rowView;
	}
}
