/*
 * Collects answers to a 21-question form through discrete seek bars, turns them into a total score
 * and five group scores, and opens ResultadoWorc. Each bar's listener copies its value into a
 * static int from p1 to p21, which onCreate first resets to zero. The submit button calls
 * geraResultado, which reads those ints, writes the truncated scores as text into static TextView
 * fields and starts ResultadoWorc with only the outcome extras forwarded from the launching
 * intent. Taps routed to onClick show per-question help dialogs, the options menu swaps the form
 * between a white and a black scheme, and in landscape a dialog can switch the locale and recreate
 * the activity.
 */
package br.com.bratetra.physioq.activities.shoulder;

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
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.LocaleHelper;

import java.util.Locale;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * All answer and result state lives in static fields, so it is shared by every instance of this
 * class and outlives a recreate until onCreate zeroes the answers again; the result TextViews are
 * never reset here and keep the last submitted scores.
 */
public class Worc extends AppCompatActivity {

    /**
     * Found and made the support action bar in setupToolbar; the menu from onCreateOptionsMenu is
     * shown in it.
     */
    private Toolbar mToolbar;

    public static ImageButton img[] = new ImageButton[21];

    /**
     * One bar per question; each sbN feeds pN through the listener attached in onCreate. The value
     * range of each bar comes from the layout, not from this class.
     */
    DiscreteSeekBar sb1,sb2,sb3,sb4,sb5,sb6,sb7,sb8,sb9;
    DiscreteSeekBar sb10,sb11,sb12,sb13,sb14,sb15,sb16,sb17,sb18,sb19,sb20,sb21;

    /**
     * Total score text written by geraResultado. The six result holders are created fresh on each
     * submit and never added to a layout, so they carry text only; being public static they can be
     * read from other classes.
     */
    public static TextView tvt;
    /**
     * Group score for answers p1 to p6.
     */
    public static TextView tvs;
    /**
     * Group score for answers p7 to p10.
     */
    public static TextView tve;
    /**
     * Group score for answers p11 to p14.
     */
    public static TextView tvtr;
    /**
     * Group score for answers p15 to p18.
     */
    public static TextView tvest;
    /**
     * Group score for answers p19 to p21.
     */
    public static TextView tvem;

    /**
     * Submit button; its click runs geraResultado.
     */
    Button btok;

    /**
     * Latest value reported by each bar, numbered by question. Zeroed in onCreate and changed only
     * by the bar listeners, so a bar whose change listener never fires counts as 0 in the scores.
     */
    public static int p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15,p16,p17,p18,p19,p20,p21;

    /**
     * Chooses what the next settings press applies: true means white background with black text,
     * false means black background with white text. Set to true in onCreate.
     */
    boolean corfundo;

    /**
     * Language code from the launching intent, compared in landscape with the device's default
     * language.
     */
    String idioma;

    /**
     * The scroll view and the text views below are the targets of the theme toggle; all are looked
     * up in initView.
     */
    private ScrollView scrollView2;
    private TextView sinfis;
    private TextView enuma;
    private TextView enumc;
    private TextView p1Worc;
    private TextView p2Worc;
    private TextView p3Worc;
    private TextView p4Worc;
    private TextView p5Worc;
    private TextView p6Worc;
    private TextView textView25;
    private TextView tvEnunciadoSpadiDor;
    private TextView p7Worc;
    private TextView p8Worc;
    private TextView p9Worc;
    private TextView p10Worc;
    private TextView jobtxt;
    private TextView enumf;
    private TextView p11Worc;
    private TextView p12Worc;
    private TextView p13Worc;
    private TextView p14Worc;
    private TextView textView57;
    private TextView enumg;
    private TextView p15Worc;
    private TextView p16Worc;
    private TextView p17Worc;
    private TextView p18Worc;
    private TextView emotion;
    private TextView enumh;
    private TextView p19Worc;
    private TextView p20Worc;
    private TextView p21Worc;

    /**
     * Builds the form in a fixed order: inflate the layout, reset the answers, possibly offer a
     * language choice, set up the toolbar, wire every bar and the submit button, and finally cache
     * the views used by the theme toggle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findViewById below, since all lookups search this layout.
        setContentView(R.layout.activity_worc);

        // The first settings press will switch the form to the white scheme.
        corfundo = true;

        // The answers are static, so they survive a recreate or a second launch; clearing them
        // here keeps a previous session's values out of the next result.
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
        p13=0;
        p14=0;
        p15=0;
        p16=0;
        p17=0;
        p18=0;
        p19=0;
        p20=0;
        p21=0;

        // Null when the caller omits the extra; it is only dereferenced in the landscape branch
        // below, so a landscape launch needs this extra.
        idioma = getIntent().getStringExtra("idioma");

        // The language choice is offered only in landscape and only when the passed code differs
        // from Locale.getDefault().getLanguage(); for example idioma "pt" on a device whose
        // default is "en" shows the dialog, while "en" there skips it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            if (!idioma.equals(Locale.getDefault().getLanguage()))
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The message is the fixed word Landscape; the two buttons carry the choices, and
                // dismissing the dialog any other way keeps the current locale.
                builder.setMessage("Landscape")
                        .setPositiveButton("English", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Applies the chosen code through LocaleHelper, then updateViews
                                // recreates the activity so its views are rebuilt from resources
                                // again.
                                LocaleHelper.setLocale(Worc.this, "en");
                                updateViews();
                            }
                        })
                        .setNegativeButton("Portugu\u00eas", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                LocaleHelper.setLocale(Worc.this, "pt");
                                updateViews();
                            }
                        });
                AlertDialog alert = builder.create();
                // show does not block, so the rest of onCreate runs at once and the form is built
                // behind the dialog.
                alert.show();

            }
        }

        // Needs setContentView to have run, since it looks up the toolbar in the inflated layout.
        setupToolbar();





        // Each lookup casts the view with that id to DiscreteSeekBar, so the layout must declare
        // all 21 bars under these ids.
        sb1 = (DiscreteSeekBar) findViewById(R.id.dsb_p1_worc);
        sb2 = (DiscreteSeekBar) findViewById(R.id.dsb_p2_worc);
        sb3 = (DiscreteSeekBar) findViewById(R.id.dsb_p3_worc);
        sb4 = (DiscreteSeekBar) findViewById(R.id.dsb_p4_worc);
        sb5 = (DiscreteSeekBar) findViewById(R.id.dsb_p5_worc);
        sb6 = (DiscreteSeekBar) findViewById(R.id.dsb_p6_worc);
        sb7 = (DiscreteSeekBar) findViewById(R.id.dsb_p7_worc);
        sb8 = (DiscreteSeekBar) findViewById(R.id.dsb_p8_worc);
        sb9 = (DiscreteSeekBar) findViewById(R.id.dsb_p9_worc);
        sb10 = (DiscreteSeekBar) findViewById(R.id.dsb_p10_worc);
        sb11 = (DiscreteSeekBar) findViewById(R.id.dsb_p11_worc);
        sb12 = (DiscreteSeekBar) findViewById(R.id.dsb_p12_worc);
        sb13 = (DiscreteSeekBar) findViewById(R.id.dsb_p13_worc);
        sb14 = (DiscreteSeekBar) findViewById(R.id.dsb_p14_worc);
        sb15 = (DiscreteSeekBar) findViewById(R.id.dsb_p15_worc);
        sb16 = (DiscreteSeekBar) findViewById(R.id.dsb_p16_worc);
        sb17 = (DiscreteSeekBar) findViewById(R.id.dsb_p17_worc);
        sb18 = (DiscreteSeekBar) findViewById(R.id.dsb_p18_worc);
        sb19 = (DiscreteSeekBar) findViewById(R.id.dsb_p19_worc);
        sb20 = (DiscreteSeekBar) findViewById(R.id.dsb_p20_worc);
        sb21 = (DiscreteSeekBar) findViewById(R.id.dsb_p21_worc);

        // Only onProgressChanged does work: it copies the new value into p1 whether the user or
        // code moved the bar. The touch callbacks are required by the interface and are empty. The
        // same pattern repeats for bars 2 to 21, each bound to its own pN.
        sb1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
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

        sb2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p2= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb3.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p3= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb4.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p4= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb5.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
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

        sb6.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p6= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb7.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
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

        sb8.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p8= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb9.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p9= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb10.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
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

        sb11.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p11= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb12.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p12= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb13.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p13= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb14.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p14= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb15.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p15= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb16.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p16= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb17.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p17= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb18.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p18= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb19.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p19 = value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb20.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p20= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        sb21.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p21= value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });


        // Looked up after all bars are wired; its click is the only path into geraResultado.
        btok = (Button) findViewById(R.id.btok_worc);


        // Scores are computed only on this click, from whatever the pN fields hold at that moment.
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                geraResultado();

            }
        });

        // Fills the fields used by onOptionsItemSelected; until this runs those fields are null.
        initView();
    }


    /**
     * Restarts the activity so its views are rebuilt under the locale just set. onCreate then runs
     * again, which zeroes p1 to p21 and resets corfundo, so answers entered before the language
     * switch no longer count.
     */
    private void updateViews() {
        recreate();
    }


    /**
     * Each score is 100 minus the mean of its answers, computed as (N*100 - sum)/N and truncated
     * to int. With all 21 answers at 50, total is 1050 and (2100 - 1050)/21 gives 50; with every
     * answer at 0 all six scores are 100. With p1 to p6 summing to 301, the group score is (600 -
     * 301)/6 = 49.83, stored as 49.
     */
    public void geraResultado() {

        // The cast binds to p1 alone; each later + then promotes the next int to double, so the
        // whole sum is accumulated in floating point.
        double total = (double) p1 + p2 + p3 + p4 + p5 + p6 + p7 + p8 + p9 + p10 + p11 + p12 + p13 + p14
                + p15 + p16 + p17 + p18 + p19 + p20 + p21;

        // The groups split the 21 answers without overlap: 1-6, 7-10, 11-14, 15-18 and 19-21, i.e.
        // 6+4+4+4+3 = 21.
        double sintomas = (double) p1 + p2 + p3 + p4 + p5 + p6 ;

        double esporte = (double) p7 + p8 + p9 + p10;

        double trabalho = (double) p11 + p12 + p13 + p14;

        double estilo = (double) p15 + p16 + p17 + p18;

        // This local hides the emotion TextView field for the rest of the method.
        double emotion = (double) p19 + p20 + p21;

        // Each constant is 100 times the group size (21, 6, 4, 4, 4 and 3 answers), so every score
        // falls from 100 toward 0 as its answers rise toward 100.
        double r_total = (2100 - total)/21;
        double r_sintomas = (600 - sintomas)/6;
        double r_esporte = (400 - esporte)/4;
        double r_trabalho = (400 - trabalho)/4;
        double r_estilo = (400 - estilo)/4;
        double r_emotion = (300 - emotion)/3;

        // The int cast drops the fraction rather than rounding, so 49.83 becomes 49, not 50.
        int re_total = (int) r_total;
        int re_sintomas = (int) r_sintomas;
        int re_esporte = (int) r_esporte;
        int re_trabalho = (int) r_trabalho;
        int re_estilo = (int) r_estilo;
        int re_emotion = (int) r_emotion;


        // A new TextView is made on each submit and only its text is set; none is attached to a
        // layout, so these objects just hold the score strings in the static fields.
        tvt = new TextView(this);
        tvt.setText(String.valueOf(re_total));

        tvs = new TextView(this);
        tvs.setText(String.valueOf(re_sintomas));

        tve = new TextView(this);
        tve.setText(String.valueOf(re_esporte));

        tvtr = new TextView(this);
        tvtr.setText(String.valueOf(re_trabalho));

        tvest = new TextView(this);
        tvest.setText(String.valueOf(re_estilo));

        tvem = new TextView(this);
        tvem.setText(String.valueOf(re_emotion));


        // The three outcome extras pass through unchanged from this activity's intent; a missing
        // one arrives as false or null. The scores are not put in the new intent and are reachable
        // only through the static fields set above.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        Intent irParaResultado = new Intent(this, ResultadoWorc.class);
        irParaResultado.putExtra("isOutcome", isOutcome);
        irParaResultado.putExtra("nome_oc", nome_oc);
        irParaResultado.putExtra("data_oc", data_oc);
        // This activity is not finished here, so leaving the result screen returns to the form
        // with its bars as they were.
        startActivity(irParaResultado);
    }

    /**
     * Not called from this class; a view has to route its click here by method name, which the
     * public View-parameter signature allows from a layout onClick attribute.
     */
    public void onClick(View v) {

        // Ids img_p1_worc to img_p21_worc each open a dialog titled with the quetion_worc string
        // plus a space and the number, showing that question's pN_worc_a text; for example
        // img_p7_worc gives the title quetion_worc followed by " 7" and the message p7_worc_a. Any
        // other id reaches default and nothing happens.
        switch (v.getId()) {
            case R.id.img_p1_worc:

                AlertDialog.Builder mensagem = new AlertDialog.Builder(this);
                mensagem.setTitle(getResources().getString(R.string.quetion_worc)+" 1");
                mensagem.setMessage(getResources().getString(R.string.p1_worc_a));
                // A null listener means OK only closes the dialog.
                mensagem.setNeutralButton("OK", null);
                mensagem.show();
                break;

            case R.id.img_p2_worc:

                AlertDialog.Builder mensagem2 = new AlertDialog.Builder(this);
                mensagem2.setTitle(getResources().getString(R.string.quetion_worc)+" 2");
                mensagem2.setMessage(getResources().getString(R.string.p2_worc_a));
                mensagem2.setNeutralButton("OK", null);
                mensagem2.show();
                break;

            case R.id.img_p3_worc:

                AlertDialog.Builder mensagem3 = new AlertDialog.Builder(this);
                mensagem3.setTitle(getResources().getString(R.string.quetion_worc)+" 3");
                mensagem3.setMessage(getResources().getString(R.string.p3_worc_a));
                mensagem3.setNeutralButton("OK", null);
                mensagem3.show();
                break;

            case R.id.img_p4_worc:

                AlertDialog.Builder mensagem4 = new AlertDialog.Builder(this);
                mensagem4.setTitle(getResources().getString(R.string.quetion_worc)+" 4");
                mensagem4.setMessage(getResources().getString(R.string.p4_worc_a));
                mensagem4.setNeutralButton("OK", null);
                mensagem4.show();
                break;

            case R.id.img_p5_worc:

                AlertDialog.Builder mensagem5 = new AlertDialog.Builder(this);
                mensagem5.setTitle(getResources().getString(R.string.quetion_worc)+" 5");
                mensagem5.setMessage(getResources().getString(R.string.p5_worc_a));
                mensagem5.setNeutralButton("OK", null);
                mensagem5.show();
                break;

            case R.id.img_p6_worc:

                AlertDialog.Builder mensagem6 = new AlertDialog.Builder(this);
                mensagem6.setTitle(getResources().getString(R.string.quetion_worc)+" 6");
                mensagem6.setMessage(getResources().getString(R.string.p6_worc_a));
                mensagem6.setNeutralButton("OK", null);
                mensagem6.show();
                break;

            case R.id.img_p7_worc:

                AlertDialog.Builder mensagem7 = new AlertDialog.Builder(this);
                mensagem7.setTitle(getResources().getString(R.string.quetion_worc)+" 7");
                mensagem7.setMessage(getResources().getString(R.string.p7_worc_a));
                mensagem7.setNeutralButton("OK", null);
                mensagem7.show();
                break;

            case R.id.img_p8_worc:

                AlertDialog.Builder mensagem8 = new AlertDialog.Builder(this);
                mensagem8.setTitle(getResources().getString(R.string.quetion_worc)+" 8");
                mensagem8.setMessage(getResources().getString(R.string.p8_worc_a));
                mensagem8.setNeutralButton("OK", null);
                mensagem8.show();
                break;

            case R.id.img_p9_worc:

                AlertDialog.Builder mensagem9 = new AlertDialog.Builder(this);
                mensagem9.setTitle(getResources().getString(R.string.quetion_worc)+" 9");
                mensagem9.setMessage(getResources().getString(R.string.p9_worc_a));
                mensagem9.setNeutralButton("OK", null);
                mensagem9.show();
                break;

            case R.id.img_p10_worc:

                AlertDialog.Builder mensagem10 = new AlertDialog.Builder(this);
                mensagem10.setTitle(getResources().getString(R.string.quetion_worc)+" 10");
                mensagem10.setMessage(getResources().getString(R.string.p10_worc_a));
                mensagem10.setNeutralButton("OK", null);
                mensagem10.show();
                break;

            case R.id.img_p11_worc:

                AlertDialog.Builder mensagem11 = new AlertDialog.Builder(this);
                mensagem11.setTitle(getResources().getString(R.string.quetion_worc)+" 11");
                mensagem11.setMessage(getResources().getString(R.string.p11_worc_a));
                mensagem11.setNeutralButton("OK", null);
                mensagem11.show();
                break;

            case R.id.img_p12_worc:

                AlertDialog.Builder mensagem12 = new AlertDialog.Builder(this);
                mensagem12.setTitle(getResources().getString(R.string.quetion_worc)+" 12");
                mensagem12.setMessage(getResources().getString(R.string.p12_worc_a));
                mensagem12.setNeutralButton("OK", null);
                mensagem12.show();
                break;

            case R.id.img_p13_worc:

                AlertDialog.Builder mensagem13 = new AlertDialog.Builder(this);
                mensagem13.setTitle(getResources().getString(R.string.quetion_worc)+" 13");
                mensagem13.setMessage(getResources().getString(R.string.p13_worc_a));
                mensagem13.setNeutralButton("OK", null);
                mensagem13.show();
                break;

            case R.id.img_p14_worc:

                AlertDialog.Builder mensagem14 = new AlertDialog.Builder(this);
                mensagem14.setTitle(getResources().getString(R.string.quetion_worc)+" 14");
                mensagem14.setMessage(getResources().getString(R.string.p14_worc_a));
                mensagem14.setNeutralButton("OK", null);
                mensagem14.show();
                break;

            case R.id.img_p15_worc:

                AlertDialog.Builder mensagem15 = new AlertDialog.Builder(this);
                mensagem15.setTitle(getResources().getString(R.string.quetion_worc)+" 15");
                mensagem15.setMessage(getResources().getString(R.string.p15_worc_a));
                mensagem15.setNeutralButton("OK", null);
                mensagem15.show();
                break;

            case R.id.img_p16_worc:

                AlertDialog.Builder mensagem16 = new AlertDialog.Builder(this);
                mensagem16.setTitle(getResources().getString(R.string.quetion_worc)+" 16");
                mensagem16.setMessage(getResources().getString(R.string.p16_worc_a));
                mensagem16.setNeutralButton("OK", null);
                mensagem16.show();
                break;

            case R.id.img_p17_worc:

                AlertDialog.Builder mensagem17 = new AlertDialog.Builder(this);
                mensagem17.setTitle(getResources().getString(R.string.quetion_worc)+" 17");
                mensagem17.setMessage(getResources().getString(R.string.p17_worc_a));
                mensagem17.setNeutralButton("OK", null);
                mensagem17.show();
                break;

            case R.id.img_p18_worc:

                AlertDialog.Builder mensagem18 = new AlertDialog.Builder(this);
                mensagem18.setTitle(getResources().getString(R.string.quetion_worc)+" 18");
                mensagem18.setMessage(getResources().getString(R.string.p18_worc_a));
                mensagem18.setNeutralButton("OK", null);
                mensagem18.show();
                break;

            case R.id.img_p19_worc:

                AlertDialog.Builder mensagem19 = new AlertDialog.Builder(this);
                mensagem19.setTitle(getResources().getString(R.string.quetion_worc)+" 19");
                mensagem19.setMessage(getResources().getString(R.string.p19_worc_a));
                mensagem19.setNeutralButton("OK", null);
                mensagem19.show();
                break;

            case R.id.img_p20_worc:

                AlertDialog.Builder mensagem20 = new AlertDialog.Builder(this);
                mensagem20.setTitle(getResources().getString(R.string.quetion_worc)+" 20");
                mensagem20.setMessage(getResources().getString(R.string.p20_worc_a));
                mensagem20.setNeutralButton("OK", null);
                mensagem20.show();
                break;

            case R.id.img_p21_worc:

                AlertDialog.Builder mensagem21 = new AlertDialog.Builder(this);
                mensagem21.setTitle(getResources().getString(R.string.quetion_worc)+" 21");
                mensagem21.setMessage(getResources().getString(R.string.p21_worc_a));
                mensagem21.setNeutralButton("OK", null);
                mensagem21.show();
                break;


            default:
                break;
        }
    }


    /**
     * Needs setContentView to have run, because tool_bar is found in the inflated layout; after
     * setSupportActionBar the menu from onCreateOptionsMenu appears in this toolbar, with the
     * edit_menu_color drawable as its overflow icon.
     */
    public void setupToolbar(){

        mToolbar =(Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_worc);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }



    /**
     * Only action_settings changes anything: it flips the scroll view and the 32 text views bound
     * in initView between a white background with black text and a black background with white
     * text. Every item, handled or not, is reported as consumed by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {


            // corfundo is read before it is flipped, so successive presses alternate white, black,
            // white, starting from white.
            if(corfundo){
                scrollView2.setBackgroundColor(Color.WHITE);
                sinfis.setTextColor(Color.BLACK);
                enuma.setTextColor(Color.BLACK);
                enumc.setTextColor(Color.BLACK);
                p1Worc.setTextColor(Color.BLACK);
                p2Worc.setTextColor(Color.BLACK);
                p3Worc.setTextColor(Color.BLACK);
                p4Worc.setTextColor(Color.BLACK);
                p5Worc.setTextColor(Color.BLACK);
                p6Worc.setTextColor(Color.BLACK);
                textView25.setTextColor(Color.BLACK);
                tvEnunciadoSpadiDor.setTextColor(Color.BLACK);
                p7Worc.setTextColor(Color.BLACK);
                p8Worc.setTextColor(Color.BLACK);
                p9Worc.setTextColor(Color.BLACK);
                p10Worc.setTextColor(Color.BLACK);
                jobtxt.setTextColor(Color.BLACK);
                enumf.setTextColor(Color.BLACK);
                p11Worc.setTextColor(Color.BLACK);
                p12Worc.setTextColor(Color.BLACK);
                p13Worc.setTextColor(Color.BLACK);
                p14Worc.setTextColor(Color.BLACK);
                textView57.setTextColor(Color.BLACK);
                enumg.setTextColor(Color.BLACK);
                p15Worc.setTextColor(Color.BLACK);
                p16Worc.setTextColor(Color.BLACK);
                p17Worc.setTextColor(Color.BLACK);
                p18Worc.setTextColor(Color.BLACK);
                emotion.setTextColor(Color.BLACK);
                enumh.setTextColor(Color.BLACK);
                p19Worc.setTextColor(Color.BLACK);
                p20Worc.setTextColor(Color.BLACK);
                p21Worc.setTextColor(Color.BLACK);

                // The next press takes the black branch.
                corfundo = false;
            }
            else{
                scrollView2.setBackgroundColor(Color.BLACK);
                sinfis.setTextColor(Color.WHITE);
                enuma.setTextColor(Color.WHITE);
                enumc.setTextColor(Color.WHITE);
                p1Worc.setTextColor(Color.WHITE);
                p2Worc.setTextColor(Color.WHITE);
                p3Worc.setTextColor(Color.WHITE);
                p4Worc.setTextColor(Color.WHITE);
                p5Worc.setTextColor(Color.WHITE);
                p6Worc.setTextColor(Color.WHITE);
                textView25.setTextColor(Color.WHITE);
                tvEnunciadoSpadiDor.setTextColor(Color.WHITE);
                p7Worc.setTextColor(Color.WHITE);
                p8Worc.setTextColor(Color.WHITE);
                p9Worc.setTextColor(Color.WHITE);
                p10Worc.setTextColor(Color.WHITE);
                jobtxt.setTextColor(Color.WHITE);
                enumf.setTextColor(Color.WHITE);
                p11Worc.setTextColor(Color.WHITE);
                p12Worc.setTextColor(Color.WHITE);
                p13Worc.setTextColor(Color.WHITE);
                p14Worc.setTextColor(Color.WHITE);
                textView57.setTextColor(Color.WHITE);
                enumg.setTextColor(Color.WHITE);
                p15Worc.setTextColor(Color.WHITE);
                p16Worc.setTextColor(Color.WHITE);
                p17Worc.setTextColor(Color.WHITE);
                p18Worc.setTextColor(Color.WHITE);
                emotion.setTextColor(Color.WHITE);
                enumh.setTextColor(Color.WHITE);
                p19Worc.setTextColor(Color.WHITE);
                p20Worc.setTextColor(Color.WHITE);
                p21Worc.setTextColor(Color.WHITE);
                // The next press takes the white branch again.
                corfundo = true;
            }

        }

        return true;
    }

    /**
     * Inflates menu_visa into the toolbar set as action bar; returning true lets the menu be
     * shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        return true;
    }



    /**
     * Caches every view the theme toggle recolors. Each id must exist in activity_worc, since
     * onOptionsItemSelected calls methods on all of these fields without checks.
     */
    private void initView() {
        scrollView2 = (ScrollView) findViewById(R.id.scrollView2);
        sinfis = (TextView) findViewById(R.id.sinfis);
        enuma = (TextView) findViewById(R.id.enuma);
        enumc = (TextView) findViewById(R.id.enumc);
        p1Worc = (TextView) findViewById(R.id.p1_worc);
        p2Worc = (TextView) findViewById(R.id.p2_worc);
        p3Worc = (TextView) findViewById(R.id.p3_worc);
        p4Worc = (TextView) findViewById(R.id.p4_worc);
        p5Worc = (TextView) findViewById(R.id.p5_worc);
        p6Worc = (TextView) findViewById(R.id.p6_worc);
        textView25 = (TextView) findViewById(R.id.textView25);
        tvEnunciadoSpadiDor = (TextView) findViewById(R.id.tv_enunciado_spadi_dor);
        p7Worc = (TextView) findViewById(R.id.p7_worc);
        p8Worc = (TextView) findViewById(R.id.p8_worc);
        p9Worc = (TextView) findViewById(R.id.p9_worc);
        p10Worc = (TextView) findViewById(R.id.p10_worc);
        jobtxt = (TextView) findViewById(R.id.jobtxt);
        enumf = (TextView) findViewById(R.id.enumf);
        p11Worc = (TextView) findViewById(R.id.p11_worc);
        p12Worc = (TextView) findViewById(R.id.p12_worc);
        p13Worc = (TextView) findViewById(R.id.p13_worc);
        p14Worc = (TextView) findViewById(R.id.p14_worc);
        textView57 = (TextView) findViewById(R.id.textView57);
        enumg = (TextView) findViewById(R.id.enumg);
        p15Worc = (TextView) findViewById(R.id.p15_worc);
        p16Worc = (TextView) findViewById(R.id.p16_worc);
        p17Worc = (TextView) findViewById(R.id.p17_worc);
        p18Worc = (TextView) findViewById(R.id.p18_worc);
        emotion = (TextView) findViewById(R.id.emotion);
        enumh = (TextView) findViewById(R.id.enumh);
        p19Worc = (TextView) findViewById(R.id.p19_worc);
        p20Worc = (TextView) findViewById(R.id.p20_worc);
        p21Worc = (TextView) findViewById(R.id.p21_worc);
    }
}
