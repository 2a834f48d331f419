/*
 * Serves as the home screen: it shows the home layout, wires six buttons to one shared click
 * handler, and loads a banner ad. The handler reads the clicked view's id and either starts one of
 * three in-app screens or opens a social profile page in whatever app handles web links.
 */
package com.elrizo.junooniyatmovie;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity implements OnClickListener{

    private Button lyrics1Btn;
    private Button movieBtn;
    private Button instaBtn;
    private Button fbBtn;
    private Button twBtn;
    private Button songsBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views to
        // return.
        setContentView(R.layout.home_main);

        // capture our View elements
        lyrics1Btn =  (Button) findViewById(R.id.lyrics1);
        songsBtn = (Button)findViewById(R.id.songs);
        movieBtn = (Button) findViewById(R.id.movie);
        instaBtn = (Button) findViewById(R.id.instagram);
        fbBtn = (Button) findViewById(R.id.facebook);
        twBtn = (Button) findViewById(R.id.twitter);


        // register listeners
        songsBtn.setOnClickListener(this);
        // All six buttons share this activity as their listener, so onClick has to tell them apart
        // by view id.
        lyrics1Btn.setOnClickListener(this);
        movieBtn.setOnClickListener(this);
        instaBtn.setOnClickListener(this);
        fbBtn.setOnClickListener(this);
        twBtn.setOnClickListener(this);



        // One default request is built and handed to the banner declared in the layout, and the ad
        // loads in the background.
        AdRequest adRequest = new AdRequest.Builder().build();

        final AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(adRequest);

    }

    @Override
    public void onClick(View v) {
        // its's time to call the second screen
        if(v.getId() == R.id.lyrics1){
            // Each in-app screen is opened with an explicit intent naming its class, and this
            // screen stays on the back stack beneath it.
            Intent i = new Intent(this, ViewLyrics.class);
            startActivity(i);
        } if(v.getId() == R.id.songs){
            Intent j = new Intent(this, ViewSongs.class);
            startActivity(j);
        } if(v.getId() == R.id.movie){
            Intent k = new Intent(this, ViewMovie.class);
            startActivity(k);

        }

        //Facebook
        if(v.getId() == R.id.facebook){
            // ACTION_VIEW with a web URI lets the system pick a browser or app to show the page;
            // the three social branches differ only in their URI.
            Uri uri = Uri.parse("https://www.facebook.com/melly_goeslaw");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }

        //Instagram
        if(v.getId() == R.id.instagram){
            Uri uri = Uri.parse("https://www.instagram.com/melly_goeslaw/");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }

        //twitter
        if(v.getId() == R.id.twitter){
            Uri uri = Uri.parse("https://twitter.com/melly_goeslaw?lang=id");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }



    }
}
