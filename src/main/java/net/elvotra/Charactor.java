/*
 * Shows the character screen without a title bar and closes it when its close button is tapped. It
 * registers the AdMob test devices and then loads an ad into the layout's ad view.
 */
package net.elvotra;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;

public class Charactor extends Activity {	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.charactor);

        //Closeボタン
        ImageButton closeBtn = findViewById(R.id.ImageButton01);
        // Tapping close calls finish(), which returns to the activity that started this screen.
        closeBtn.setOnClickListener(new ImageButton.OnClickListener() {
    		public void onClick(View v) {
    			finish();
    		}
    	});
       
        // set AdMob test devices
        AdManager.setTestDevices( new String[] { 
                         "emulator",                          // Android emulator
                         "A37675E9DC727D41CA0C6A9B2D3DED25",
                } );
        
	     // リクエストを作成
	     AdView adView = findViewById(R.id.ad);
	     // Test devices are registered before this request so that the listed devices receive test
	     // ads.
	     adView.requestFreshAd();// リクエストをHTTPで送信し、広告を取得してドッキング
    }

}
