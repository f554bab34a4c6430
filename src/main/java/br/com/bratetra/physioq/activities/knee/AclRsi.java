/*
 * Collects twelve answers on discrete seek bars, turns them into a single 0 to 100 score and opens
 * ResultadoAclRsi to show it. onCreate clears the twelve static answer fields and may offer a
 * language choice in landscape. It then sets up the toolbar, binds the views in initView and
 * attaches one listener per seek bar, which copies that bar's value into its matching p field. The
 * OK button runs geraResultado, which reads those static fields and leaves the score in the public
 * static resultado; the score is not put in the Intent. The options menu swaps between a black and
 * a white palette, tracked by corfundo.
 */
package br.com.bratetra.physioq.activities.knee;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.LocaleHelper;

import java.util.Locale;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Activity for one questionnaire; answers live in static fields, so they are shared by every
 * instance of this class and outlive any single screen.
 */
public class AclRsi extends AppCompatActivity {


    /**
     * View references stay null until initView runs, so any code touching them, including the seek
     * bar listeners and the menu toggle, must run after initView.
     */
    private ScrollView scrollView2;
    private TextView enumA, txtP1;
    private DiscreteSeekBar sbv1A;
    private TextView textView1, textView1A;
    private TextView txtP2;
    private DiscreteSeekBar sbv2A;
    private TextView textView2, textView2A;
    private TextView txtP3;
    private DiscreteSeekBar sbv3A;
    private TextView textView3, textView3A;
    private TextView txtP4;
    private DiscreteSeekBar sbv4A;
    private TextView textView4, textView4A;
    private TextView txtP5;
    private DiscreteSeekBar sbv5A;
    private TextView textView5, textView5A;
    private TextView txtP6;
    private DiscreteSeekBar sbv6A;
    private TextView textView6, textView6A;
    private TextView txtP7;
    private DiscreteSeekBar sbv7A;
    private TextView textView7, textView7A;
    private TextView txtP8;
    private DiscreteSeekBar sbv8A;
    private TextView textView8, textView8A;
    private TextView txtP9;
    private DiscreteSeekBar sbv9A;
    private TextView textView9, textView9A;
    private TextView txtP10;
    private DiscreteSeekBar sbv10A;
    private TextView textView10, textView10A;
    private TextView txtP11;
    private DiscreteSeekBar sbv11A;
    private TextView textView11, textView11A;
    private TextView txtP12;
    private DiscreteSeekBar sbv12A;
    private TextView textView12, textView12A;
    private Button btok;

    //variáveis dos cálculos

    public static int resultado,p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12;

    /**
     * While true, the next settings toggle switches to a white background with black question
     * text; while false, it switches to black with white text. onCreate starts it at true.
     */
    boolean corfundo;//para a paletta de cores
    private Toolbar toolBar;

    /**
     * Language code passed in by the caller under the "idioma" extra; it is only used to decide
     * whether to show the landscape language dialog.
     */
    String idioma;


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before initView can find any view by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acl_rsi);

        // The answers are static, so without this reset a new visit would start with the last
        // patient's values. A bar the user never moves leaves its field at 0. If no bar is
        // touched, the six inverted items each add 10 and the score comes out as 60 * 100 / 120 =
        // 50, not 0.
        p1=0;
        p2=0;
        p3=0;
        p4=0;
        p5=0;
        p6=0;
        p7=0;
        p8=0;
        p9=0;
        p10=0;
        p11=0;
        p12=0;

        corfundo = true;
        idioma = getIntent().getStringExtra("idioma");

        // The dialog is shown only when both hold: the device is in landscape and the passed
        // language differs from the device's default language.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!this.idioma.equals(Locale.getDefault().getLanguage())){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Landscape").setPositiveButton("English", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // After setting the locale, updateViews recreates the activity, so text
                        // loaded from resources in onCreate is reloaded in the chosen language.
                        LocaleHelper.setLocale(AclRsi.this, "en");
                        updateViews();
                    }
                }).setNegativeButton("Português", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Same path as the English button, with "pt" as the locale code.
                        LocaleHelper.setLocale(AclRsi.this, "pt");
                        updateViews();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
        // setupToolbar and initView must both run before the listeners below; initView fills the
        // sbv fields, which would otherwise still be null.
        setupToolbar();
        initView();

        // Only onProgressChanged does work; it copies the bar's current value into p1. The start
        // and stop tracking callbacks are left empty. The bar's range comes from the layout, and
        // the score formula treats each value as 0 to 10.
        sbv1A.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {


                p1 = value;

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
        // p2 counts inverted in the score: a value of 3 adds 10 - 3 = 7.
        sbv2A.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                p2 = value;

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });


        // p3 is also inverted in the score, as are p6, p7, p9 and p10.
        sbv3A.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                p3 = value;

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });


        // p4 counts directly in the score, as do p1, p5, p8, p11 and p12.
        sbv4A.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                p4 = value;

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });


        sbv5A.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                p5 = value;

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });


        sbv6A.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                p6 = value;

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sbv7A.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                p7 = value;

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sbv8A.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                p8 = value;

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sbv9A.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                p9 = value;

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
        // p10 is inverted in the score: a value of 10 adds 0.
        sbv10A.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                p10 = value;

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
        sbv11A.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                p11 = value;

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        // Last item; p12 counts directly, so a value of 8 adds 8.
        sbv12A.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                p12 = value;

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        //gera resultado
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is computed only on this tap, using whatever values the listeners have
                // stored so far.
                geraResultado();
            }
        });





    }


    /**
     * recreate tears the activity down and runs onCreate again. That reloads resources under the
     * new locale and also resets p1 to p12 to 0.
     */
    private void updateViews() {
        recreate();

    }

    /**
     * setSupportActionBar makes this toolbar the action bar, so the menu from onCreateOptionsMenu
     * and the overflow icon set below appear on it.
     */
    public void setupToolbar() {

        //barra de ação
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        toolBar.setTitle(R.string.title_acl_rsi);
        toolBar.setTitleTextColor(getResources().getColor(R.color.black));

        setSupportActionBar(toolBar);
        toolBar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }


    //método para mudar o fundo dea janela
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.action_settings) {//background

            // Only the background and the question texts (enumA and txtP1 to txtP12) change color;
            // the other text views bound in initView keep their layout colors.
            if (corfundo == true) {
                scrollView2.setBackgroundColor(Color.WHITE);
                enumA.setTextColor(Color.BLACK);
                txtP1.setTextColor(Color.BLACK);
                txtP2.setTextColor(Color.BLACK);
                txtP3.setTextColor(Color.BLACK);
                txtP4.setTextColor(Color.BLACK);
                txtP5.setTextColor(Color.BLACK);
                txtP6.setTextColor(Color.BLACK);
                txtP7.setTextColor(Color.BLACK);
                txtP8.setTextColor(Color.BLACK);
                txtP9.setTextColor(Color.BLACK);
                txtP10.setTextColor(Color.BLACK);
                txtP11.setTextColor(Color.BLACK);
                txtP12.setTextColor(Color.BLACK);
                corfundo = false;
            } else {
                scrollView2.setBackgroundColor(Color.BLACK);
                enumA.setTextColor(Color.WHITE);
                txtP1.setTextColor(Color.WHITE);
                txtP2.setTextColor(Color.WHITE);
                txtP3.setTextColor(Color.WHITE);
                txtP4.setTextColor(Color.WHITE);
                txtP5.setTextColor(Color.WHITE);
                txtP6.setTextColor(Color.WHITE);
                txtP7.setTextColor(Color.WHITE);
                txtP8.setTextColor(Color.WHITE);
                txtP9.setTextColor(Color.WHITE);
                txtP10.setTextColor(Color.WHITE);
                txtP11.setTextColor(Color.WHITE);
                txtP12.setTextColor(Color.WHITE);

                corfundo = true;
            }
        }


        // Returns true for every item, matched or not, so no selection is passed on to the
        // superclass.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Adds the six direct items and the six inverted items (10 minus the value), giving a raw sum
     * of 0 to 120. It then scales with integer math: multiplying by 100 before dividing by 120
     * keeps precision, while dividing first would give 0 for any sum below 120. Example: a raw sum
     * of 61 gives 6100 / 120 = 50, because 50.83 is truncated. A raw sum of 120 gives 100.
     */
    public void geraResultado()
    {
        resultado=0;
        //escala de 0 a 10 por item; alguns itens são "invertidos" e o total é normatizado para 0 a 100

       resultado = (p1 + (10-p2) + (10-p3) + p4 +p5 + (10-p6) + (10-p7) + p8 + (10-p9) + (10-p10) + p11 + p12 ) * 100 / 120;

        // Passes the caller's three extras on unchanged. A missing isOutcome becomes false, and
        // missing strings become null.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome",false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        Intent irParaResultado = new Intent(this, ResultadoAclRsi.class);
        irParaResultado.putExtra("isOutcome", isOutcome);
        irParaResultado.putExtra("nome_oc",nome_oc);
        irParaResultado.putExtra("data_oc",data_oc);
        // This screen is not finished, so Back from the result returns here with the answers still
        // set.
        startActivity(irParaResultado);

    }//fim do método gera resultado


    /**
     * Each cast must match the view type declared in the layout under that id, or the cast fails
     * at runtime. toolBar is looked up again here, so it holds the same view that setupToolbar
     * already configured.
     */
    private void initView() {
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        scrollView2 = (ScrollView) findViewById(R.id.scrollView2);
        enumA = (TextView) findViewById(R.id.enum_a);
        txtP1 = (TextView) findViewById(R.id.txt_p1);
        sbv1A = (DiscreteSeekBar) findViewById(R.id.sbv1_a);
        textView1 = (TextView) findViewById(R.id.textView1);
        textView1A = (TextView) findViewById(R.id.textView1_a);
        txtP2 = (TextView) findViewById(R.id.txt_p2);
        sbv2A = (DiscreteSeekBar) findViewById(R.id.sbv2_a);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView2A = (TextView) findViewById(R.id.textView2_a);
        txtP3 = (TextView) findViewById(R.id.txt_p3);
        sbv3A = (DiscreteSeekBar) findViewById(R.id.sbv3_a);
        textView3 = (TextView) findViewById(R.id.textView3);
        textView3A = (TextView) findViewById(R.id.textView3_a);
        txtP4 = (TextView) findViewById(R.id.txt_p4);
        sbv4A = (DiscreteSeekBar) findViewById(R.id.sbv4_a);
        textView4 = (TextView) findViewById(R.id.textView4);
        textView4A = (TextView) findViewById(R.id.textView4_a);
        txtP5 = (TextView) findViewById(R.id.txt_p5);
        sbv5A = (DiscreteSeekBar) findViewById(R.id.sbv5_a);
        textView5 = (TextView) findViewById(R.id.textView5);
        textView5A = (TextView) findViewById(R.id.textView5_a);
        txtP6 = (TextView) findViewById(R.id.txt_p6);
        sbv6A = (DiscreteSeekBar) findViewById(R.id.sbv6_a);
        textView6 = (TextView) findViewById(R.id.textView6);
        textView6A = (TextView) findViewById(R.id.textView6_a);
        txtP7 = (TextView) findViewById(R.id.txt_p7);
        sbv7A = (DiscreteSeekBar) findViewById(R.id.sbv7_a);
        textView7 = (TextView) findViewById(R.id.textView7);
        textView7A = (TextView) findViewById(R.id.textView7_a);
        txtP8 = (TextView) findViewById(R.id.txt_p8);
        sbv8A = (DiscreteSeekBar) findViewById(R.id.sbv8_a);
        textView8 = (TextView) findViewById(R.id.textView8);
        textView8A = (TextView) findViewById(R.id.textView8_a);
        txtP9 = (TextView) findViewById(R.id.txt_p9);
        sbv9A = (DiscreteSeekBar) findViewById(R.id.sbv9_a);
        textView9 = (TextView) findViewById(R.id.textView9);
        textView9A = (TextView) findViewById(R.id.textView9_a);
        txtP10 = (TextView) findViewById(R.id.txt_p10);
        sbv10A = (DiscreteSeekBar) findViewById(R.id.sbv10_a);
        textView10 = (TextView) findViewById(R.id.textView10);
        textView10A = (TextView) findViewById(R.id.textView10_a);
        txtP11 = (TextView) findViewById(R.id.txt_p11);
        sbv11A = (DiscreteSeekBar) findViewById(R.id.sbv11_a);
        textView11 = (TextView) findViewById(R.id.textView11);
        textView11A = (TextView) findViewById(R.id.textView11_a);
        txtP12 = (TextView) findViewById(R.id.txt_p12);
        sbv12A = (DiscreteSeekBar) findViewById(R.id.sbv12_a);
        textView12 = (TextView) findViewById(R.id.textView12);
        textView12A = (TextView) findViewById(R.id.textView12_a);

        // The OK button that onCreate wires to geraResultado.
        btok = (Button) findViewById(R.id.btok);

    }

}
