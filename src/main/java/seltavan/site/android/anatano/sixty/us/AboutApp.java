/*
 * Shows the about screen from the aboutapp layout and makes its image open a homepage in whichever
 * app handles viewing web links.
 */
package seltavan.site.android.anatano.sixty.us;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

//about this app
public class  AboutApp extends Activity {
	
	ImageView imageViewHiraki;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutapp);
        
        // Must run after setContentView, because findViewById looks only in the layout already set
        // and would return null before it.
        imageViewHiraki = findViewById(R.id.imageViewHiraki);
        
        //open the homepage when the image is tapped
        imageViewHiraki.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Uri uriHomepage = Uri.parse("https://app-homepage.example/");
                // ACTION_VIEW with an https Uri lets the system pick a browser to show the page.
                Intent intentHomepage = new Intent(Intent.ACTION_VIEW, uriHomepage);
				startActivity(intentHomepage);
				
			}
		});
        
    }
        
    
   }
