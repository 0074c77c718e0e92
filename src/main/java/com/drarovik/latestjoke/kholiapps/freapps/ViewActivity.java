/*
 * Lists the PNG files in the Fuuny Jokes folder on external storage, sorted by path, and shows
 * each one as an image in a grid. FilePathStrings is filled once in onCreate and backs both the
 * adapter and the click handler. So one grid position picks both the decoded picture and the entry
 * in the path list that is handed to Image_View_Activity.
 */
package com.drarovik.latestjoke.kholiapps.freapps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of the PNGs saved in the "Fuuny Jokes" folder. A tap opens Image_View_Activity on that
 * picture, with the paths of all of them.
 */
public class ViewActivity extends Activity {

	private String[] FilePathStrings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);

		// listFiles returns null while the folder doesn't exist yet, and the grid stays empty.
		File[] files = new File(Environment.getExternalStorageDirectory(), "Fuuny Jokes").listFiles();
		ArrayList<String> paths = new ArrayList<String>();
		if (files != null) {
			// File.compareTo compares pathnames, so within the one folder the grid order is by
			// name (a.png before b.png), and positions match the array.
			Arrays.sort(files);
			for (File f : files) {
				// endsWith is case-sensitive, so a name ending in .PNG is skipped along with every
				// other file.
				if (f.getName().endsWith(".png")) {
					paths.add(f.getPath());
				}
			}
		}
		FilePathStrings = paths.toArray(new String[0]);

		GridView grid = (GridView) findViewById(R.id.grid);
		// Resource id 0 is never inflated, because getView below builds each view itself.
		grid.setAdapter(new ArrayAdapter<String>(this, 0, FilePathStrings) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView image = new ImageView(ViewActivity.this);
				image.setAdjustViewBounds(true);
				image.setImageBitmap(BitmapFactory.decodeFile(FilePathStrings[position]));
				return image;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(getApplicationContext(), Image_View_Activity.class);
				i.putExtra("position", position);
				i.putExtra("filepath", FilePathStrings);
				startActivity(i);
			}
		});
	}

}
