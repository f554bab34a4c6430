/*
 * Shows a questionnaire as eight sliders for the first group of items (disability, per the field
 * comments) and five for pain, each paired with a checkbox that marks the item as not applicable,
 * and turns the answers into three percentage scores. Each slider's listener copies its value into
 * a static field. clickCB re-reads every box and slider, zeroing marked items and setting a flag
 * that shrinks the denominator. The OK button runs geraResultado, which divides each sum by the
 * maximum of the unmarked items, stores the truncated percentages in static TextViews and starts
 * ResultadoSpadi. onCreate zeroes the shared state, and onRestoreInstanceState rebuilds it from
 * the restored views.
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
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.LocaleHelper;

import java.util.Locale;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class Spadi extends AppCompatActivity {

    private Toolbar mToolbar;
    /**
     * Score of each first-group item, copied from its slider by change to change8 and rewritten by
     * clickCB; it is 0 while the item's box is ticked. The fields are static, so every instance
     * shares them and geraResultado reads whatever was stored last.
     */
    public static int p1;
    public static int p2;
    public static int p3;
    public static int p4;
    public static int p5;
    public static int p6;
    public static int p7;
    public static int p8;

    /**
     * Language code taken from the "idioma" intent extra; only the dialog test in onCreate uses
     * it.
     */
    String idioma;

    /**
     * Scores of the five pain items, written by changed1 to changed5 and by clickCB in the same
     * way as p1 to p8.
     */
    public static int pd1;
    public static int pd2;
    public static int pd3;
    public static int pd4;
    public static int pd5;

    /**
     * clickCB sets these: 10 when the matching item is marked, otherwise 0; onCreate clears them.
     * Each 10 removes that item's maximum from the denominator in geraResultado.
     */
    public static int p1n;
    public static int p2n;
    public static int p3n;
    public static int p4n;
    public static int p5n;
    public static int p6n;
    public static int p7n;
    public static int p8n;

    public static int pd1n;
    public static int pd2n;
    public static int pd3n;
    public static int pd4n;
    public static int pd5n;

    /**
     * Chooses the scheme the next settings tap applies: true sends it to the white-background
     * branch. onCreate resets it to true, so a rebuilt screen starts on that branch again.
     */
    boolean corfundo;

    /**
     * First-group sliders sb1 to sb8 and pain sliders sbd1 to sbd5, in the same order as the boxes
     * in cb.
     */
    DiscreteSeekBar sb1, sb2, sb3, sb4, sb5, sb6, sb7, sb8, sbd1, sbd2, sbd3, sbd4, sbd5;
    /**
     * Indexes 0 to 7 hold the boxes for sb1 to sb8, and 8 to 12 those for sbd1 to sbd5. onCreate
     * fills them and clickCB reads them by index. Being static, the array holds the boxes of the
     * most recently created screen.
     */
    public static CheckBox[] cb = new CheckBox[14];
    Button btok;

    /**
     * geraResultado fills these with the three truncated percentages as text. They are created in
     * code and are not added to this screen's layout.
     */
    public static TextView tvei, tved, tvt; //incapacidade, dor, total

    /**
     * Clears the shared scores and flags, may offer a language choice, then finds the sliders and
     * boxes and wires their listeners. Every lookup comes after setContentView, because
     * findViewById searches only the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spadi);


        // Makes the first settings tap take the white-background branch of onOptionsItemSelected.
        corfundo = true;

        // Scores and N/A flags are static and outlive earlier instances. Zeroing them here means a
        // reopened screen does not start with old slider values or old flags. A recreated screen
        // takes them again from its restored sliders and boxes (onRestoreInstanceState).
        p1 = 0;
        p2 = 0;
        p3 = 0;
        p4 = 0;
        p5 = 0;
        p6 = 0;
        p7 = 0;
        p8 = 0;

        pd1 = 0;
        pd2 = 0;
        pd3 = 0;
        pd4 = 0;
        pd5 = 0;
        // Flags cleared to match fresh unticked boxes; with every flag at 0 the denominators in
        // geraResultado are the full 80, 50 and 130.
        p1n = p2n = p3n = p4n = p5n = p6n = p7n = p8n = 0;
        pd1n = pd2n = pd3n = pd4n = pd5n = 0;

        idioma = getIntent().getStringExtra("idioma");

        int orientation = getResources().getConfiguration().orientation; //verifica se o celular esta em portrait ou landscape

        // The dialog appears only in landscape and only when the passed language differs from the
        // default locale's language. For example, "pt" against a default of "en" shows it in
        // landscape, while the same pair in portrait does not.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && !(idioma.equals(Locale.getDefault().getLanguage()))) {   //landscape

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Landscape");


            // Both buttons set the locale and then recreate the activity. That runs onCreate
            // again, and the restored sliders and boxes bring their answers back.
            builder.setPositiveButton("English", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    LocaleHelper.setLocale(Spadi.this, "en");
                    updateViews();
                }
            });
            builder.setNegativeButton("Português", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    LocaleHelper.setLocale(Spadi.this, "pt");
                    updateViews();
                }
            });

            // show() does not block. The rest of onCreate runs at once, and the choice takes
            // effect later through the button listeners.
            AlertDialog alert = builder.create();
            alert.show();


        }


        // Must come after setContentView, since it looks up the toolbar in the layout and makes it
        // the action bar that holds the menu from onCreateOptionsMenu.
        setupToolbar(); //pega a toobar na activity

        sb1 = (DiscreteSeekBar) findViewById(R.id.dsb_p1_spa);
        sb2 = (DiscreteSeekBar) findViewById(R.id.dsb_p2_spa);
        sb3 = (DiscreteSeekBar) findViewById(R.id.dsb_p3_spa);
        sb4 = (DiscreteSeekBar) findViewById(R.id.dsb_p4_spa);
        sb5 = (DiscreteSeekBar) findViewById(R.id.dsb_p5_spa);
        sb6 = (DiscreteSeekBar) findViewById(R.id.dsb_p6_spa);
        sb7 = (DiscreteSeekBar) findViewById(R.id.dsb_p7_spa);
        sb8 = (DiscreteSeekBar) findViewById(R.id.dsb_p8_spa);
        sbd1 = (DiscreteSeekBar) findViewById(R.id.dsb_p1_spa_d);
        sbd2 = (DiscreteSeekBar) findViewById(R.id.dsb_p2_spa_d);
        sbd3 = (DiscreteSeekBar) findViewById(R.id.dsb_p3_spa_d);
        sbd4 = (DiscreteSeekBar) findViewById(R.id.dsb_p4_spa_d);
        sbd5 = (DiscreteSeekBar) findViewById(R.id.dsb_p5_spa_d);

        // Boxes are stored in the same order as the sliders so that clickCB can pair cb[i] with
        // the i-th slider.
        cb[0] = (CheckBox) findViewById(R.id.cb_p1_spa);
        cb[1] = (CheckBox) findViewById(R.id.cb_p2_spa);
        cb[2] = (CheckBox) findViewById(R.id.cb_p3_spa);
        cb[3] = (CheckBox) findViewById(R.id.cb_p4_spa);
        cb[4] = (CheckBox) findViewById(R.id.cb_p5_spa);
        cb[5] = (CheckBox) findViewById(R.id.cb_p6_spa);
        cb[6] = (CheckBox) findViewById(R.id.cb_p7_spa);
        cb[7] = (CheckBox) findViewById(R.id.cb_p8_spa);

        cb[8] = (CheckBox) findViewById(R.id.cb_p1_spa_d);
        cb[9] = (CheckBox) findViewById(R.id.cb_p2_spa_d);
        cb[10] = (CheckBox) findViewById(R.id.cb_p3_spa_d);
        cb[11] = (CheckBox) findViewById(R.id.cb_p4_spa_d);
        cb[12] = (CheckBox) findViewById(R.id.cb_p5_spa_d);

        // Each slider needs its own listener class because each one writes a different static
        // field. A slider's value reaches geraResultado only through these fields or through
        // clickCB.
        sb1.setOnProgressChangeListener(new Spadi.change());
        sb2.setOnProgressChangeListener(new Spadi.change2());
        sb3.setOnProgressChangeListener(new Spadi.change3());
        sb4.setOnProgressChangeListener(new Spadi.change4());
        sb5.setOnProgressChangeListener(new Spadi.change5());
        sb6.setOnProgressChangeListener(new Spadi.change6());
        sb7.setOnProgressChangeListener(new Spadi.change7());
        sb8.setOnProgressChangeListener(new Spadi.change8());
        sbd1.setOnProgressChangeListener(new Spadi.changed1());
        sbd2.setOnProgressChangeListener(new Spadi.changed2());
        sbd3.setOnProgressChangeListener(new Spadi.changed3());
        sbd4.setOnProgressChangeListener(new Spadi.changed4());
        sbd5.setOnProgressChangeListener(new Spadi.changed5());

        btok = (Button) findViewById(R.id.btok);
        // OK computes from whatever the static fields hold when it is tapped; nothing is checked
        // first.
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                geraResultado();
            }
        });

        // Must run before any settings tap, because onOptionsItemSelected recolours the views it
        // finds.
        initView();

    }

    /**
     * After a rotation or a language change the boxes come back ticked or not, but onCreate has
     * cleared the flags; clickCB sets flags, scores and sliders to match the boxes again.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // super restores the views' saved state first, so clickCB then reads the restored ticks
        // and slider progress rather than layout defaults.
        super.onRestoreInstanceState(savedInstanceState);
        clickCB(null);
    }

    /**
     * recreate() destroys this instance and builds a new one with the same intent, so onCreate and
     * onRestoreInstanceState run again with the same "idioma" extra.
     */
    private void updateViews() {
       Spadi.this.recreate();
    }


    /**
     * Copies the first slider's value into p1 on every change. fromUser is ignored, so a change
     * made from code updates the score just as a drag does. The two touch callbacks are required
     * by the interface and do nothing.
     */
    class change implements DiscreteSeekBar.OnProgressChangeListener {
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
    }

    /**
     * Same pattern as change, for the second slider and p2.
     */
    class change2 implements DiscreteSeekBar.OnProgressChangeListener {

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
    }

    /**
     * Same pattern for the third slider and p3; change4 to change8 continue it up to p8.
     */
    class change3 implements DiscreteSeekBar.OnProgressChangeListener {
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
    }

    class change4 implements DiscreteSeekBar.OnProgressChangeListener {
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
    }

    class change5 implements DiscreteSeekBar.OnProgressChangeListener {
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
    }


    class change6 implements DiscreteSeekBar.OnProgressChangeListener {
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
    }


    class change7 implements DiscreteSeekBar.OnProgressChangeListener {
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
    }

    class change8 implements DiscreteSeekBar.OnProgressChangeListener {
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
    }

    /**
     * Pain-group counterpart of change: writes the first pain slider's value into pd1 on every
     * change.
     */
    class changed1 implements DiscreteSeekBar.OnProgressChangeListener {
        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            pd1 = value;
        }

        @Override
        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

        }
    }

    /**
     * Same pattern for the second pain slider and pd2; changed3 to changed5 continue it up to pd5.
     */
    class changed2 implements DiscreteSeekBar.OnProgressChangeListener {
        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            pd2 = value;
        }

        @Override
        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

        }
    }

    class changed3 implements DiscreteSeekBar.OnProgressChangeListener {
        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            pd3 = value;
        }

        @Override
        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

        }
    }

    class changed4 implements DiscreteSeekBar.OnProgressChangeListener {
        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            pd4 = value;
        }

        @Override
        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

        }
    }

    class changed5 implements DiscreteSeekBar.OnProgressChangeListener {
        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            pd5 = value;
        }

        @Override
        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

        }
    }


    /**
     * Re-reads all thirteen boxes on every call, not just the one clicked, so the flags always
     * match the current checkbox state. A marked item has its score zeroed and its n flag set to
     * 10. An unmarked item has its flag cleared and takes its slider's value again.
     */
    public void clickCB(View view) {
        // INVISIBLE rather than GONE keeps the slider's space, so the layout does not shift when a
        // box is ticked.
        if (cb[0].isChecked()) {
            sb1.setVisibility(View.INVISIBLE);
            p1 = 0;
            p1n = 10;
        } else {
            sb1.setVisibility(View.VISIBLE);
            // Re-reads the slider instead of keeping the field, since the field was zeroed while
            // the box was ticked; unticking brings back the score the slider still shows.
            p1 = sb1.getProgress();
            p1n = 0;
        }
        if (cb[1].isChecked()) {
            sb2.setVisibility(View.INVISIBLE);
            p2 = 0;
            p2n = 10;
        } else {
            sb2.setVisibility(View.VISIBLE);
            p2 = sb2.getProgress();
            p2n = 0;
        }
        if (cb[2].isChecked()) {
            sb3.setVisibility(View.INVISIBLE);
            p3 = 0;
            p3n = 10;
        } else {
            sb3.setVisibility(View.VISIBLE);
            p3 = sb3.getProgress();
            p3n = 0;
        }
        if (cb[3].isChecked()) {
            sb4.setVisibility(View.INVISIBLE);
            p4 = 0;
            p4n = 10;
        } else {
            sb4.setVisibility(View.VISIBLE);
            p4 = sb4.getProgress();
            p4n = 0;
        }
        if (cb[4].isChecked()) {
            sb5.setVisibility(View.INVISIBLE);
            p5 = 0;
            p5n = 10;
        } else {
            sb5.setVisibility(View.VISIBLE);
            p5 = sb5.getProgress();
            p5n = 0;
        }
        if (cb[5].isChecked()) {
            sb6.setVisibility(View.INVISIBLE);
            p6 = 0;
            p6n = 10;
        } else {
            sb6.setVisibility(View.VISIBLE);
            p6 = sb6.getProgress();
            p6n = 0;
        }
        if (cb[6].isChecked()) {
            sb7.setVisibility(View.INVISIBLE);
            p7 = 0;
            p7n = 10;
        } else {
            sb7.setVisibility(View.VISIBLE);
            p7 = sb7.getProgress();
            p7n = 0;
        }
        if (cb[7].isChecked()) {
            sb8.setVisibility(View.INVISIBLE);
            p8 = 0;
            p8n = 10;
        } else {
            sb8.setVisibility(View.VISIBLE);
            p8 = sb8.getProgress();
            p8n = 0;
        }
        // Boxes 8 to 12 belong to the pain sliders sbd1 to sbd5, so they write pd1 to pd5 and pd1n
        // to pd5n.
        if (cb[8].isChecked()) {
            sbd1.setVisibility(View.INVISIBLE);
            pd1 = 0;
            pd1n = 10;
        } else {
            sbd1.setVisibility(View.VISIBLE);
            pd1 = sbd1.getProgress();
            pd1n = 0;
        }
        if (cb[9].isChecked()) {
            sbd2.setVisibility(View.INVISIBLE);
            pd2 = 0;
            pd2n = 10;
        } else {
            sbd2.setVisibility(View.VISIBLE);
            pd2 = sbd2.getProgress();
            pd2n = 0;
        }
        if (cb[10].isChecked()) {
            sbd3.setVisibility(View.INVISIBLE);
            pd3 = 0;
            pd3n = 10;
        } else {
            sbd3.setVisibility(View.VISIBLE);
            pd3 = sbd3.getProgress();
            pd3n = 0;
        }
        if (cb[11].isChecked()) {
            sbd4.setVisibility(View.INVISIBLE);
            pd4 = 0;
            pd4n = 10;
        } else {
            sbd4.setVisibility(View.VISIBLE);
            pd4 = sbd4.getProgress();
            pd4n = 0;
        }
        if (cb[12].isChecked()) {
            sbd5.setVisibility(View.INVISIBLE);
            pd5 = 0;
            pd5n = 10;
        } else {
            sbd5.setVisibility(View.VISIBLE);
            pd5 = sbd5.getProgress();
            pd5n = 0;
        }

    }


    /**
     * Each group's percentage is its sum divided by the maximum still counted. Every group counts
     * 10 per item: 80 for eight items, 50 for five, 130 for all. Each marked item takes 10 off the
     * maximum. For example, first-group scores summing to 35 with one item marked give 35 / (80 -
     * 10) * 100 = 50.
     */
    public void geraResultado() {
        double ei;
        double ed;
        double total;

        double ein;
        double edn;
        double totaln;

        double dna_t; //total
        double dna_ei;
        double dna_ed;

        double r_total;
        double r_ei; //incapacidade
        double r_ed; //dor

        int re_total;
        int re_ei;
        int re_ed;

        // The int sums are widened to double on assignment, so the divisions below are floating
        // point, not integer division.
        ei = p1 + p2 + p3 + p4 + p5 + p6 + p7 + p8;
        ed = pd1 + pd2 + pd3 + pd4 + pd5;
        total = p1 + p2 + p3 + p4 + p5 + p6 + p7 + p8 + pd1 + pd2 + pd3 + pd4 + pd5;

        // Each ticked item adds 10 here, so these sums equal ten times the number of marked items
        // in each group.
        ein = p1n + p2n + p3n + p4n + p5n + p6n + p7n + p8n;
        edn = pd1n + pd2n + pd3n + pd4n + pd5n;
        totaln = p1n + p2n + p3n + p4n + p5n + p6n + p7n + p8n + pd1n + pd2n + pd3n + pd4n + pd5n;

        // For pain with two items marked, edn is 20 and dna_ed is 50 - 20 = 30.
        dna_t = 130 - totaln;
        dna_ei = 80 - ein;
        dna_ed = 50 - edn;

        // When every item of a group is marked, its sum and denominator are both 0, so 0.0 / 0.0
        // gives NaN, which the int cast below turns into 0.
        r_total = (total / dna_t) * 100;
        r_ei = (ei / dna_ei) * 100;
        r_ed = (ed / dna_ed) * 100;

        // The cast truncates toward zero rather than rounding: a pain sum of 14 over 30 gives
        // 46.67, which becomes 46.
        re_total = (int) r_total;
        re_ei = (int) r_ei;
        re_ed = (int) r_ed;


        // The results are kept in the static TextViews, not in the intent; the intent below
        // carries only the three extras copied from this screen's own intent.
        tvei = new TextView(this);
        tvei.setText(String.valueOf(re_ei));
        tved = new TextView(this);
        tved.setText(String.valueOf(re_ed));
        tvt = new TextView(this);
        tvt.setText(String.valueOf(re_total));

        // isOutcome falls back to false when the extra is absent; the two strings are passed on
        // exactly as they arrived, including null.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        Intent irParaResultado = new Intent(this, ResultadoSpadi.class);
        irParaResultado.putExtra("isOutcome",isOutcome);
        irParaResultado.putExtra("nome_oc",nome_oc);
        irParaResultado.putExtra("data_oc",data_oc);
        startActivity(irParaResultado);

    }

    /**
     * Installs the layout's toolbar as the action bar with the questionnaire title, black title
     * text and a custom overflow icon.
     */
    public void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_spadi);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    /**
     * The settings item switches between white background with black text and black background
     * with white text. It recolours the scroll view and every label found by initView, and
     * corfundo decides which scheme comes next. Every item, settings or not, is reported as
     * handled, since the method returns true without calling super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            if (corfundo) {   //colocando fundo branco e letras pretas
                scrollView2.setBackgroundColor(Color.WHITE);
                incaps.setTextColor(Color.BLACK);
                tvEnum.setTextColor(Color.BLACK);
                tvEnunciadoSpadiMini.setTextColor(Color.BLACK);
                tvp1.setTextColor(Color.BLACK);
                txtp2.setTextColor(Color.BLACK);
                txtp3.setTextColor(Color.BLACK);
                textView68.setTextColor(Color.BLACK);
                txtp5.setTextColor(Color.BLACK);
                txtp6.setTextColor(Color.BLACK);
                txtp7.setTextColor(Color.BLACK);
                txtp8.setTextColor(Color.BLACK);
                textView27.setTextColor(Color.BLACK);
                tvEnunciadoSpadiDor.setTextColor(Color.BLACK);
                tvEnunciadoSpadiDorMini.setTextColor(Color.BLACK);
                txtp1d.setTextColor(Color.BLACK);
                txtp2d.setTextColor(Color.BLACK);
                txtp3d.setTextColor(Color.BLACK);
                txtp4d.setTextColor(Color.BLACK);
                txtp5d.setTextColor(Color.BLACK);

                // Flipped after recolouring so that the next tap takes the other branch.
                corfundo = false;
            } else {  //colocando fundo preto e letras brancas
                scrollView2.setBackgroundColor(Color.BLACK);
                incaps.setTextColor(Color.WHITE);
                tvEnum.setTextColor(Color.WHITE);
                tvEnunciadoSpadiMini.setTextColor(Color.WHITE);
                tvp1.setTextColor(Color.WHITE);
                txtp2.setTextColor(Color.WHITE);
                txtp3.setTextColor(Color.WHITE);
                textView68.setTextColor(Color.WHITE);
                txtp5.setTextColor(Color.WHITE);
                txtp6.setTextColor(Color.WHITE);
                txtp7.setTextColor(Color.WHITE);
                txtp8.setTextColor(Color.WHITE);
                textView27.setTextColor(Color.WHITE);
                tvEnunciadoSpadiDor.setTextColor(Color.WHITE);
                tvEnunciadoSpadiDorMini.setTextColor(Color.WHITE);
                txtp1d.setTextColor(Color.WHITE);
                txtp2d.setTextColor(Color.WHITE);
                txtp3d.setTextColor(Color.WHITE);
                txtp4d.setTextColor(Color.WHITE);
                txtp5d.setTextColor(Color.WHITE);

                corfundo = true;
            }
        }
        return true;
    }

    /**
     * Returning true lets the menu be shown; its settings item drives the colour toggle in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        return true;
    }

    /**
     * Labels and scroll view recoloured by the settings toggle; initView fills them from the
     * layout.
     */
    private TextView tvEnunciadoSpadiMini;
    private TextView tvEnunciadoSpadiDorMini;
    private ScrollView scrollView2;
    private TextView incaps;
    private TextView tvEnum;
    private TextView tvp1;
    private TextView txtp2;
    private TextView txtp3;
    private TextView textView68;
    private TextView txtp5;
    private TextView txtp6;
    private TextView txtp7;
    private TextView txtp8;
    private TextView textView27;
    private TextView tvEnunciadoSpadiDor;
    private TextView txtp1d;
    private TextView txtp2d;
    private TextView txtp3d;
    private TextView txtp4d;
    private TextView txtp5d;


    /**
     * Looks up the scroll view and every question label that onOptionsItemSelected recolours. It
     * works only after setContentView, so onCreate calls it last.
     */
    private void initView() {
        scrollView2 = (ScrollView) findViewById(R.id.scrollView2);
        incaps = (TextView) findViewById(R.id.incaps);
        tvEnum = (TextView) findViewById(R.id.tv_enum);
        tvEnunciadoSpadiMini = (TextView) findViewById(R.id.tv_enunciado_spadi_mini);
        tvp1 = (TextView) findViewById(R.id.tvp1);
        txtp2 = (TextView) findViewById(R.id.txtp2);
        txtp3 = (TextView) findViewById(R.id.txtp3);
        textView68 = (TextView) findViewById(R.id.textView68);
        txtp5 = (TextView) findViewById(R.id.txtp5);
        txtp6 = (TextView) findViewById(R.id.txtp6);
        txtp7 = (TextView) findViewById(R.id.txtp7);
        txtp8 = (TextView) findViewById(R.id.txtp8);
        textView27 = (TextView) findViewById(R.id.textView27);
        tvEnunciadoSpadiDor = (TextView) findViewById(R.id.tv_enunciado_spadi_dor);
        tvEnunciadoSpadiDorMini = (TextView) findViewById(R.id.tv_enunciado_spadi_dor_mini);
        txtp1d = (TextView) findViewById(R.id.txtp1d);
        txtp2d = (TextView) findViewById(R.id.txtp2d);
        txtp3d = (TextView) findViewById(R.id.txtp3d);
        txtp4d = (TextView) findViewById(R.id.txtp4d);
        txtp5d = (TextView) findViewById(R.id.txtp5d);
    }

}
