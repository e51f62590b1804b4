/*
 * Turns the screen into a six-button soundboard with a full-screen ad. onCreate loads one
 * MediaPlayer per sound, makes this activity the click listener of all six buttons, and starts
 * loading an interstitial ad. Each click goes through onClick, which counts the click, shows the
 * ad on every fifteenth one if it has loaded, and then starts the matching sound. The players stay
 * usable until onDestroy releases them.
 */
package com.zalvirex.emerngecymeeting;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.concurrent.ScheduledExecutorService;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created and first loaded in onCreate, loaded again each time it is closed, and shown from
     * onClick.
     */
    private InterstitialAd mInterstitialAd;

    MediaPlayer md1, md2, md3, md4, md5, md6;

    Button boton1, boton2, boton3, boton4, boton5, boton6;

    ScheduledExecutorService scheduler;
    /**
     * Running total of clicks across all six buttons. It is never reset, so the ad cadence carries
     * on from one sound to the next.
     */
    int cont = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Instanciando un objeto de tipo AdRequest
        AdRequest adRequest = new AdRequest.Builder().build();
        // The first load starts here so an ad can be ready by the fifteenth click. If the load is
        // unfinished or failed, isLoaded is false and that turn passes without an ad.
        mInterstitialAd.loadAd(adRequest);

        // Para hacer que haga fetch de un nuevo anuncio tan pronto como se cierre el dilog
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        });

        //Cargar los sonidos y vincular elementos del layout a través de su id
        md1 = MediaPlayer.create(this, R.raw.sonido1);
        md2 = MediaPlayer.create(this, R.raw.sonido2alarma);
        md3 = MediaPlayer.create(this, R.raw.sonido3ventilacion);
        md4 = MediaPlayer.create(this, R.raw.sonido4navajazo);
        md5 = MediaPlayer.create(this, R.raw.sonido5disparo);

        md6 = MediaPlayer.create(this, R.raw.sonido6cuchillo);

        boton1 = findViewById(R.id.btSonido1);
        boton2 = findViewById(R.id.btSonido2);
        boton3 = findViewById(R.id.btSonido3);
        boton4 = findViewById(R.id.btSonido4);
        boton5 = findViewById(R.id.btSonido5);
        boton6 = findViewById(R.id.btSonido6);

        //Asignar un escucha (Listener) a los componentes
        boton1.setOnClickListener(this);

        boton2.setOnClickListener(this);
        boton3.setOnClickListener(this);
        boton4.setOnClickListener(this);
        boton5.setOnClickListener(this);
        boton6.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //Agregado para mostrar intestisial en  Anuncio en Pantalla Completa
        cont++;
        if (cont != 0) {
            // True on clicks 15, 30, 45 and so on. For example, click 16 gives 16 % 15 = 1, so no
            // ad is shown.
            if (cont % 15 == 0) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        }
        // El parametro v (view) hace referencia al elemento que lanza el evento (el boton que hizo click)
        if (v == findViewById(R.id.btSonido1)) {
            md1.start();
        } else if (v == findViewById(R.id.btSonido2)) {
            md2.start();
        } else if (v == findViewById(R.id.btSonido3)) {
            md3.start();
        } else if (v == findViewById(R.id.btSonido4)) {
            md4.start();
        } else if (v == findViewById(R.id.btSonido5)) {
            md5.start();
        } else {
            // Any view that matches none of the first five ids plays the sixth sound, and
            // btSonido6 reaches it this way.
            md6.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees each player, so no sound can be started after this point.
        md1.release();
        md2.release();
        md3.release();
        md4.release();
        md5.release();
        md6.release();
    }
}
