/*
 * Shows the submission screen without a title bar. One button opens a mail app with a prefilled
 * submission message, and a second button closes the screen. As on the other screens, the test
 * devices are registered before an ad is requested.
 */
package net.elvotra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;

public class Wanted extends Activity {
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.wanted);
        
        //mail送信ボタン
        ImageButton linkBtn = findViewById(R.id.ImageButton01);
        linkBtn.setOnClickListener(new ImageButton.OnClickListener() {
    		public void onClick(View v) {
    			//mail送信画面に飛ばす
    			Uri uri = Uri.parse("mailto:submissions@mail.example");
    			// ACTION_SENDTO with a mailto URI limits the handlers to mail apps, and the
    			// recipient is taken from the URI.
    			Intent it = new Intent(Intent.ACTION_SENDTO, uri);
    			
    			//本文を挿入
    			it.putExtra(Intent.EXTRA_SUBJECT, "寿幸子ネタ応募(Android版)");
    			// The body is a template asking the sender for a nickname, gender, age and
    			// content. The subject marks the entry as coming from the Android app.
    			it.putExtra(Intent.EXTRA_TEXT, "以下の情報をご記入の上、メールを送信してください。\nアナタのご応募、楽しみにしています!!\n\n・ニックネーム\n・性別\n・年齢\n・ネタ内容");
    			// The mail app is started in a new task, separate from this screen's task.
    			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    			startActivity(it);
    		}
    	});
       
        //Closeボタン
        ImageButton closeBtn = findViewById(R.id.ImageButton02);
        closeBtn.setOnClickListener(new ImageButton.OnClickListener() {
    		public void onClick(View v) {
    			// finish() closes only this screen and leaves the launched mail app untouched.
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
	     adView.requestFreshAd();// リクエストをHTTPで送信し、広告を取得してドッキング
    }
}
