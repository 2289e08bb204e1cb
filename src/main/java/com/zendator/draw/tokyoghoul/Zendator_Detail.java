/*
 * Shows a swipeable sequence of images read from the asset folder named by the launching Intent's
 * "Folder" extra, starting at the page in its "position" extra. onCreate lists that folder's file
 * names once into the static arrImagesStrings; TouchImageAdapter builds each page from it, and
 * TOTAL_IMAGES holds its count for the step label. The previous and next buttons move the pager
 * one page at a time, and the page change listener rewrites the "Step:n/total" label after each
 * move. A banner ad request is also started when the screen is created.
 */
package com.zendator.draw.tokyoghoul;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class  Zendator_Detail extends Activity {

	private int currentPosition=0;
	static private String[] arrImagesStrings;
	private static int TOTAL_IMAGES;
	StringBuilder sb;
	Zendator_View mViewPager;
	Button btnback;
	Button btnnext;
	TextView txtstep;
	static Dialog d;
	TextView tv;
	Zendator_Touch img;
	String Foldername;
	private AdRequest adRequest;
	private AdView adView;
	int pos;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The window feature has to be requested before setContentView adds content, or Android
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		
		adView = this.findViewById(R.id.adView);
	    adRequest = new AdRequest.Builder()
	        .build();
	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);
	    // Set an AdListener for the AdView
	    adView.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	            super.onAdLoaded();
	        }

	        @Override
	        public void onAdFailedToLoad(int errorcode) {
	            super.onAdFailedToLoad(errorcode);
	        }
	    });
		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString()).append(File.separator).append(getString(R.string.app_name));
		mViewPager=findViewById(R.id.view_pager);
		
		btnback=findViewById(R.id.prev_image);
		btnnext=findViewById(R.id.next_image);	
		txtstep=findViewById(R.id.textView_stepsize);
		Intent i=getIntent();
		 pos=i.getIntExtra("position", 0);
		 Foldername=i.getStringExtra("Folder");
		 // This has to run before the adapter is attached below, because getCount reads
		 // arrImagesStrings.length.
		 arrImagesStrings=listAssetFiles(Foldername);
		
		mViewPager.setAdapter(new TouchImageAdapter());
		// The "position" extra defaults to 0 when the Intent does not carry it.
		mViewPager.setCurrentItem(pos);
		TOTAL_IMAGES=arrImagesStrings.length;
	Picasso.with(getApplicationContext())
	
	.load(Uri.parse("file:///android_asset/" + Foldername+"/"+mViewPager));
	
		
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int pos) {
				
				// The label shows a 1-based page number, so with 12 files page index 0 reads
				// "Step:1/12".
				txtstep.setText("Step:"+ String.valueOf(pos+1)+'/'+TOTAL_IMAGES);
				
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		// The initial label is set here because onPageSelected is not called for the starting
		// page. For example, a position extra of 2 with 10 files shows "Step:3/10".
		txtstep.setText("Step:"+ String.valueOf(mViewPager.getCurrentItem()+1)+'/'+TOTAL_IMAGES);
		
		btnback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPosition=mViewPager.getCurrentItem() ;
								
				int positionToMoveTo = currentPosition;
		        // On the first page the decrement gives -1, and the check below puts the pager
		        // back on page 0.
		        positionToMoveTo--;
		        if (positionToMoveTo < 0) {
		        
		            positionToMoveTo = currentPosition;
		        }
		        
		        mViewPager.setCurrentItem(positionToMoveTo);
			}
		});
		
		btnnext.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPosition=mViewPager.getCurrentItem();
								
				int positionToMoveTo = currentPosition;
		        positionToMoveTo++;
		        if (currentPosition==TOTAL_IMAGES) {
		        		
		        			        positionToMoveTo = TOTAL_IMAGES;
		        		        }
		               
		        // ViewPager limits the index to its last page, so pressing next on the last page
		        // leaves the pager where it is.
		        mViewPager.setCurrentItem(positionToMoveTo);				
				
			}
		});
	}

	
	/**
	 * Creates one Zendator_Touch per page from the file name at that index. The img field
	 * holds only the most recently created page.
	 */
	public class TouchImageAdapter extends PagerAdapter {

	
		@Override
		public int getCount() {
			return arrImagesStrings.length;
		}
				
		
				@Override
		public View instantiateItem(final ViewGroup container,final int position) {
			
			 // img is overwritten on every call, so it refers only to the page created most
			 // recently.
			 img = new Zendator_Touch(container.getContext());
		            InputStream ims = null;	
					try {
						// The asset path is the folder plus the listed name, e.g. folder Draw3 and
						// file a.png give "Draw3/a.png".
						ims = getAssets().open(Foldername+"/" +arrImagesStrings[position]);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
			 
					// Load image as Drawable
					Drawable d = Drawable.createFromStream(ims, null);
					// Set the Drawable on the ImageView
					img.setImageDrawable(d);
					try {
						// The stream can be closed here because createFromStream has already read
						// the image into the drawable.
						if (ims != null) ims.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
		            // The page is added to the container and returned as its own key object, which
		            // is why isViewFromObject compares by identity.
		            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		            
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// object is the view returned by instantiateItem, so removing it detaches that page.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
		
	}

private String[] listAssetFiles(String path) {

  String [] list;
  try {
      // AssetManager.list returns the bare entry names inside path, without the folder prefix.
      list = getAssets().list(path);
      if (list.length > 0) {
           System.out.println(list.length);
           return list;
      }

  } catch (IOException e) {

  }

  // Reached when the folder has no entries or listing it throws an IOException, so callers receive
  // null in both cases.
  return null;

}



@Override
public void onBackPressed() {
	
	super.onBackPressed();	
}
}
