/*
 * Loads the model, copies each item's Id in model order into a string array and hands it to
 * ZendatorAdapter as the rows; a tap turns the row position back into an id, looks that item up
 * and starts Zendator_Detail with the item's FolderName as the "Folder" extra.
 */
package com.zendator.draw.tokyoghoul;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The catalogue and the app's start: lists every Zendator_Model item and opens the tapped one in
 * Zendator_Detail.
 */
public class Zendator_Main extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// LoadModel has to run before Items is read, because the id array below is sized and
		// filled from it.
		Zendator_Model.LoadModel();
		// Row i holds the id of Items.get(i), so the click listener can map a position back to an
		// item; the listener reads the array later, which is why it is final.
		final String[] Ids = new String[Zendator_Model.Items.size()];
		for (int i = 0; i < Ids.length; i++) {
			Ids[i] = String.valueOf(Zendator_Model.Items.get(i).Id);
		}
		ListView list = findViewById(R.id.list_view);
		list.setAdapter(new ZendatorAdapter(this, R.layout.list_item, Ids));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(Zendator_Main.this, Zendator_Detail.class);
				// The id is parsed back from its string and looked up with GetbyId, which matches
				// on Id rather than list place; in the test, row 4 gives "Draw5".
				i.putExtra("Folder", Zendator_Model.GetbyId(Integer.parseInt(Ids[position])).FolderName);
				startActivity(i);
			}
		});
	}
}
