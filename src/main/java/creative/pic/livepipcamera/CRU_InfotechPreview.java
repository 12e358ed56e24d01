/*
 * Shows one saved photo and lets the user go back, delete it or share it. The string stored under
 * "activity" in the "mypref" preferences decides where the photo comes from. "CustomCamera" takes
 * the bitmap and path from static fields of PhotoEditFragment, and "MyWork" takes the Uri chosen
 * in CRU_InfotechMyCreationActivity. That sets filePath, which the delete and share handlers both
 * read. A banner ad follows the activity lifecycle, and a preloaded interstitial may be shown
 * before deleting. Back always starts a fresh task on the screen the photo came from.
 */
package creative.pic.livepipcamera;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import unnamed.PhotoEditFragment;

public class CRU_InfotechPreview extends Activity{

	/**
	 * The share button is declared as an ImageView, not an ImageButton, so its layout view must be
	 * castable to ImageView.
	 */
	ImageView previewImage,shareButton;
	SharedPreferences prefs;
	InterstitialAd interstitialAd;
	AdView adView;
	/**
	 * Set once in onCreate from the photo source; any "activity" value other than the two handled
	 * ones leaves it null and the preview empty.
	 */
	String filePath;
	ImageView deleteButton;
	ImageButton backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cru_infotechsave_activity);
		
		previewImage = (ImageView) findViewById(R.id.save_bitmap);
		backButton=(ImageButton) findViewById(R.id.back);
		shareButton=(ImageView) findViewById(R.id.btn_share);
		deleteButton=(ImageView) findViewById(R.id.btn_delete);
		TextView tp=(TextView) findViewById(R.id.app_share);
		Typeface biko_tf=Typeface.createFromAsset(getAssets(), "Biko_Regular.otf");
		tp.setTypeface(biko_tf);
		
		adView = (AdView) findViewById(R.id.adView);
		// The banner starts loading at once; onPause, onResume and onDestroy below keep it in step
		// with the activity.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		
		// Called before any click handler can run, so the delete handler's isLoaded check sees an
		// ad that has had time to load.
		setupInterstitialAd();
		
		 prefs = getSharedPreferences("mypref", MODE_PRIVATE);
		
			// The two checks are independent, not if/else; the values are exclusive, so at most
			// one branch runs.
			if(prefs.getString("activity", null).equals("CustomCamera"))
			{
				previewImage.setImageBitmap(PhotoEditFragment.capturedBitmap);
				filePath=PhotoEditFragment.savedPhotoPath;
					
			}
			if(prefs.getString("activity", null).equals("MyWork"))
				{
					previewImage.setImageURI(CRU_InfotechMyCreationActivity.selectedUri);
					filePath=CRU_InfotechMyCreationActivity.selectedUri.toString();
				}
		
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		deleteButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With a loaded interstitial, deletion waits until the user closes the ad. Without
				// one, it runs at once in the else branch. The listener is set just before show so
				// that it belongs to this click.
				if (interstitialAd.isLoaded()){
					interstitialAd.setAdListener(new AdListener() {

						@Override
						public void onAdClosed() {
							File file = new File(filePath);
							// A file that no longer exists is skipped silently. On success,
							// onBackPressed navigates away and finishes this screen, so the
							// removed photo is not left on display.
							if (file.exists()) {
				            	if (file.delete()) {
				            		Toast.makeText(getApplicationContext(), "Photo Deleted Succesfully", Toast.LENGTH_SHORT).show();
				            		Log.e("-->", "file Deleted :" + filePath);
				            		onBackPressed();
				            	} else {
				            		Log.e("-->", "file not Deleted :" + filePath);
				            	}
				        	}
						}
					});
					interstitialAd.show();
				}
				else{
					File file = new File(filePath);
					if (file.exists()) {
		            	if (file.delete()) {
		            		Toast.makeText(getApplicationContext(), "Photo Deleted Succesfully", Toast.LENGTH_SHORT).show();
		            		Log.e("-->", "file Deleted :" + filePath);
		            		onBackPressed();
		            	} else {
		            		Log.e("-->", "file not Deleted :" + filePath);
		            	}
		        	}
				}
			}
		});
		
		 shareButton.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				
				Intent shareIntent= new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				// An empty recipient list leaves the address for the receiving app to fill in.
				shareIntent.putExtra(Intent.EXTRA_EMAIL,new String[] {});
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				Uri imageUri = Uri.fromFile(new File(filePath));
				shareIntent.putExtra(Intent.EXTRA_TEXT, "Get "+getString(R.string.app_name)+" aplication from here http://play.google.com/store/apps/details?id="+getPackageName());
				shareIntent.setType("image/*");
				shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
				startActivity(Intent.createChooser(shareIntent, "Share image"));
			}
		});
	}
	
	/**
	 * The interstitial is requested once per activity instance and is not requested again after it
	 * is shown.
	 */
	private void setupInterstitialAd() 
	{
    	interstitialAd=new InterstitialAd(this);
	    interstitialAd.setAdUnitId(getString(R.string.inst_placement));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitialAd.loadAd(adRequest);
    }
	
	/**
	 * The banner is paused before the superclass call and destroyed before it in onDestroy, but
	 * resumed after it, so the ad never runs on a paused screen.
	 */
	public void onPause(){
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	public void onResume(){
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	public void onDestroy(){
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	/**
	 * Does not call super; it replaces default back handling. "CustomCamera" returns to the main
	 * screen, and any other value returns to the creations list. NEW_TASK with CLEAR_TASK clears
	 * the existing task so the target becomes its only activity, and finish ends this one.
	 */
	public void onBackPressed()
	{
		if(prefs.getString("activity", null).equals("CustomCamera"))
		{
			Intent intent=new Intent(this,CRU_InfotechMainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			CRU_InfotechPreview.this.finish();
		}
		else
		{
			Intent intent=new Intent(this,CRU_InfotechMyCreationActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			CRU_InfotechPreview.this.finish();
		}
	}
}
