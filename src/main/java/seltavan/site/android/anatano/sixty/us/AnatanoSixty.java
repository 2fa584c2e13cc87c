package seltavan.site.android.anatano.sixty.us;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AnatanoSixty extends Activity {

	//static final

	static final int ITEM_ABOUT_APP = Menu.FIRST;

	static final int FLAG_START = 1;
	static final int FLAG_STOP = 2;
	static final String MY_AD_ID = "YOUR_ADMOB_PUBLISHER_ID";

	//static
	static boolean isMen = true;
	/**
	 * Static, so the start time and start/stop state outlive a recreated activity, e.g. after
	 * rotation; onCreate restores the button label from this flag.
	 */
	static int flag_start_stop = FLAG_START;
	static long start = 0;
	static double sixty = 0.0;
	static long lifetime;

	//View
	private Button buttonSex;
	private Button buttonStartStop;
	private TextView textViewSex;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//keep the screen on, no title bar
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Must come before setContentView; requesting a window feature after the content is set
		// throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.main);

		//admob
		AdView adView = new AdView(this, AdSize.BANNER, MY_AD_ID);
		LinearLayout layout = findViewById(R.id.admobview);
		layout.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);

		textViewSex = findViewById(R.id.textview_sex);
		buttonSex = findViewById(R.id.button_sex);
		buttonStartStop = findViewById(R.id.button_start_stop);

		makeTextSex(isMen);
		buttonStartStop.setText(flag_start_stop == FLAG_START ? R.string.button_start:R.string.button_stop);


		//Set onClick Listener
		buttonSex.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				//switch male or female
				isMen = !isMen;

				//set View
				makeTextSex(isMen);			
			}
		});

		//onClickListener of buttonStartStop
		buttonStartStop.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				switch(flag_start_stop) {
				case FLAG_START:

					//now "start" tapped
					start = System.currentTimeMillis();
					Log.v("debug", "startTime：" + String.valueOf(start)); //DEBUG
					flag_start_stop = FLAG_STOP;

					//change the label of buttonStartStop from start to stop
					buttonStartStop.setText(R.string.button_stop);
					break;

				case FLAG_STOP:
					//"stop" is tapped.
					long stop = System.currentTimeMillis();
					// Back to start so the next tap begins a new run; start keeps its old value
					// until then.
					flag_start_stop = FLAG_START;

					//change the label of buttonStartStop from stop to start 
					buttonStartStop.setText(R.string.button_start);

					//calculate and translate to second 
					// Milliseconds to seconds, e.g. 61234 ms between taps gives 61.234.
					sixty = (double)(stop - start) / 1000; 
					Log.v("debug", "AnatanoSixty：" + String.valueOf(sixty)); //DEBUG

					//You can live how many years?
					//Male Life Expectancy [years] 	76 
					//Female Life Expectancy [years] 	81
					// Scales life expectancy by measured seconds over 60, then rounds: 61.234 s as
					// male gives 61.234 / 60 * 76 = 77.56, shown as 78; exactly 60 s gives 76 or
					// 81.
					lifetime = Math.round(sixty / 60 * (isMen ? 76 : 81));

					//Make AlertDialog
					AlertDialog.Builder builder = new AlertDialog.Builder(AnatanoSixty.this);
					builder.setTitle("Your 60sec is");
					builder.setMessage("[" + String.valueOf(sixty) + "sec]\n" 
							+ "Because of Your 60sec,\n"
							+ "Your True Lifespan is\n" 
							+ "[" + String.valueOf(lifetime) + "years]"
					);

					builder.setPositiveButton(
							"Tweet",
							new DialogInterface.OnClickListener() {
								// Reads the static fields at tap time, so the text carries the
								// result of the latest stop.
								public void onClick(DialogInterface dialog, int which) {
									Intent intentTweet = new Intent(Intent.ACTION_SEND);
									intentTweet.setType("text/plain");
									intentTweet.putExtra(
											Intent.EXTRA_TEXT,
											":Your 60sec is [" + String.valueOf(sixty) 
											          + "sec]. Your True Lifespan is [" 
											          + String.valueOf(lifetime) 
											          + "years] http://short-link.example/app from Android App [Your 60sec (in U.S.)]");
									startActivity(intentTweet);
								}
							});

					builder.setNegativeButton(
							"close",
							new DialogInterface.OnClickListener() {
								// Left empty; the dialog dismisses itself when a button is tapped.
								public void onClick(DialogInterface dialog, int which) {
								}
							});

					builder.show();

				}//switch
			}//onClick	
		});//setOnClickListener
	}//onCreate

	//makeTextSex : Switch label from male to female or female to male
	void makeTextSex(boolean ismen) {
		textViewSex.setText(ismen ? R.string.label_men : R.string.label_women);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0,ITEM_ABOUT_APP, 0, R.string.label_about_app)
		.setIcon(android.R.drawable.ic_menu_info_details);
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		super.onMenuItemSelected(featureId, item);
		switch (item.getItemId()) {
		case ITEM_ABOUT_APP:
			Intent intent = new Intent(this, AboutApp.class);
			startActivity(intent);
			break;
		}
		// Returns true for every item, so any selection is reported as handled.
		return true;
	}

}//class AnatanoSixty
