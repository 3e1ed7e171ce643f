/*
 * Main reader screen that pages through numbered HTML assets in a WebView. onCreate turns the
 * current date into a yyyymmdd number, which sets both the starting page index today and the
 * highest reachable page max. The back and next buttons step today by one, btnCheck disables
 * whichever button would leave the range, and each step loads the asset for today. Three more
 * buttons open the character, submission and credit screens.
 */
package net.elvotra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;

import java.util.Date;

public class kotobuki_01 extends Activity {
	WebView webview;
	/**
	 * Index of the page shown, kept within 0 to max because btnCheck disables any button that
	 * would leave that range.
	 */
	int		today;
	/**
	 * Highest reachable page index, set only in onCreate from the current date.
	 */
	int		max;
	
	ImageButton	backBtn;
	ImageButton	nextBtn;
	
	//1桁の場合に0をくっつける
	private String addZero(int i){
		String str = String.valueOf(i);
		// For example, 7 becomes "07" and 12 stays "12", so the month and day always fill two
		// digits each.
		if(str.length() > 1){
			return str;
		}
		else{
			return "0" + str;
		}
	}
	
	//前後ボタン「押せる・押せない」の状態変更
	private void btnCheck(){
		//最初のページ
		if(today <= 0){
			// An alpha of 160 out of 255 dims the button so it looks disabled.
			backBtn.setAlpha(160);
			backBtn.setClickable(false);
		}
		else{
			backBtn.setAlpha(255);
			backBtn.setClickable(true);
		}
		//最新ページ
		if(today >= max){
			nextBtn.setAlpha(160);
			nextBtn.setClickable(false);
		}
		else{
			nextBtn.setAlpha(255);
			nextBtn.setClickable(true);
		}
	}
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        
        //WebViewインスタンス
        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        
        //Previousボタン
        backBtn = findViewById(R.id.ImageButton01);
        backBtn.setOnClickListener(new ImageButton.OnClickListener() {
    		public void onClick(View v) {
    			// The index changes first and btnCheck runs before the load, so reaching page 0
    			// disables back immediately.
    			today--;
    			btnCheck();
    			webview.loadUrl("file:///android_asset/" + today + ".html");
    		}
    	});
       
        //Nextボタン
        nextBtn = findViewById(R.id.ImageButton05);
        // Setting a click listener makes a button clickable again, so btnCheck must run after all
        // listeners are set, as it does at the end of onCreate.
        nextBtn.setOnClickListener(new ImageButton.OnClickListener() {
    		public void onClick(View v) {
    			today++;
    			btnCheck();
    			webview.loadUrl("file:///android_asset/" + today + ".html");
    		}
    	});
        
        //Charactorボタン
        ImageButton charactorBtn = findViewById(R.id.ImageButton02);
        charactorBtn.setOnClickListener(new ImageButton.OnClickListener() {
    		public void onClick(View v) {
    			Intent startChild = new Intent(kotobuki_01.this, Charactor.class);
    			startActivity(startChild);    			
    		}
    	});
        
        //Wantedボタン
        ImageButton wantedBtn = findViewById(R.id.ImageButton03);
        wantedBtn.setOnClickListener(new ImageButton.OnClickListener() {
    		public void onClick(View v) {
    			Intent startChild = new Intent(kotobuki_01.this, Wanted.class);
    			startActivity(startChild);
    		}
    	});
        
        //Creditボタン
        ImageButton creditBtn = findViewById(R.id.ImageButton04);
        creditBtn.setOnClickListener(new ImageButton.OnClickListener() {
    		public void onClick(View v) {
    			Intent startChild = new Intent(kotobuki_01.this, Credit.class);
    			startActivity(startChild);
    		}
    	});
        
        //AdmobテストデバイスID
        AdManager.setTestDevices( new String[] { 
        		"emulator",                          // Android emulator
        		"A37675E9DC727D41CA0C6A9B2D3DED25",
        		"0549C5E8DEA4611820E7BB092133F579",
        } );
        
		// リクエストを作成
		AdView adView = findViewById(R.id.ad);
		adView.requestFreshAd();// リクエストをHTTPで送信し、広告を取得してドッキング
		
		//Dateクラスのオブジェクト作成
		Date date = new Date();
		// getYear counts from 1900 and getMonth from 0, which explains the offsets; month index 2
		// with day 5 ends the number in "0305".
		String nowDate = String.valueOf(date.getYear() + 1900) + addZero(date.getMonth() + 1) + addZero(date.getDate());
		Integer dateInt = new Integer(nowDate);
		// On or before the lower bound, only page 0 is reachable; from the upper bound on, pages 0
		// to 30 are.
		if(dateInt <= 20101201){
			today = 0;
			max = 0;
		}
		else if(dateInt >= 20101231){
			today = 30;
			max = 30;
		}
		else{
			// Between the two bounds the index is the day of the month minus one, so day 15 gives
			// a today and max of 14.
			today = date.getDate() - 1;
			max = today;
		}
		
		//押せるボタンの状態変更
		btnCheck();
		
		//HTMLファイルのロード
		webview.loadUrl("file:///android_asset/" + today + ".html");
	}
	
}
