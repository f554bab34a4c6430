/*
 * Runs the LEFS form screen. onCreate binds the hundred answer buttons into static fields and an
 * array. The OK handler then walks the twenty questions through their radio groups. It stops with
 * a dialog at the first blank question; otherwise it stores the sum in the static tv and starts
 * the result screen. The static buttons and tv are the state passed to the next screen, so they
 * must be set before abreResultado runs. They refer to the views of whichever Lefs instance last
 * ran onCreate. A menu item flips the page colours separately from scoring.
 */
package br.com.bratetra.physioq.activities.ankle;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.bratetra.physioq.R;

/**
 * LEFS questionnaire: 20 activities, each answered with one of five levels of difficulty scored 0
 * (extreme or unable) to 4 (none). OK sums them into tv (0 to 80) and opens ResultadoLefs, which
 * reads rb1..rb100 (question k holds rb(5k-4)..rb(5k)) and tv.
 */
public class Lefs extends AppCompatActivity {
    private Toolbar mToolbar;
    boolean corfundo;
    /**
     * Receives the background colour when the menu toggle runs.
     */
    ScrollView scrollView;
    /**
     * Only its direct children are recoloured by the toggle, so text nested deeper keeps its
     * colour.
     */
    LinearLayout lista;
    Button btok;
    /**
     * Static, so they outlive this screen and can be read after it has started the next activity;
     * every onCreate reassigns all hundred from the current layout.
     */
    public static RadioButton rb1, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rb9, rb10, rb11, rb12, rb13,
            rb14, rb15, rb16, rb17, rb18, rb19, rb20, rb21, rb22, rb23, rb24, rb25, rb26, rb27,
            rb28, rb29, rb30, rb31, rb32, rb33, rb34, rb35, rb36, rb37, rb38, rb39, rb40, rb41,
            rb42, rb43, rb44, rb45, rb46, rb47, rb48, rb49, rb50, rb51, rb52, rb53, rb54, rb55,
            rb56, rb57, rb58, rb59, rb60, rb61, rb62, rb63, rb64, rb65, rb66, rb67, rb68, rb69,
            rb70, rb71, rb72, rb73, rb74, rb75, rb76, rb77, rb78, rb79, rb80, rb81, rb82, rb83,
            rb84, rb85, rb86, rb87, rb88, rb89, rb90, rb91, rb92, rb93, rb94, rb95, rb96, rb97,
            rb98, rb99, rb100;
    /**
     * A TextView built in code and never added to a layout, used only to carry the total as text;
     * it is null until OK first gets past the blank check.
     */
    public static TextView tv;
    /**
     * Same buttons in the same order, rb[0] being rb1, so question i counted from 0 starts at rb[5
     * * i].
     */
    RadioButton[] rb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lefs);
        // Runs after setContentView because it looks up tool_bar in the inflated layout, as do all
        // the findViewById calls below.
        setupToolbar();
        // true: the next menu tap switches to a white background with black text.
        corfundo = true;
        scrollView = (ScrollView) findViewById(R.id.scroll_lefs);
        lista = (LinearLayout) findViewById(R.id.lista_lefs);

        // Field rbN holds view rN_lefs, so the numbering in the layout and in the fields is the
        // same.
        rb1 = (RadioButton) findViewById(R.id.r1_lefs);
        rb2 = (RadioButton) findViewById(R.id.r2_lefs);
        rb3 = (RadioButton) findViewById(R.id.r3_lefs);
        rb4 = (RadioButton) findViewById(R.id.r4_lefs);
        rb5 = (RadioButton) findViewById(R.id.r5_lefs);
        rb6 = (RadioButton) findViewById(R.id.r6_lefs);
        rb7 = (RadioButton) findViewById(R.id.r7_lefs);
        rb8 = (RadioButton) findViewById(R.id.r8_lefs);
        rb9 = (RadioButton) findViewById(R.id.r9_lefs);
        rb10 = (RadioButton) findViewById(R.id.r10_lefs);
        rb11 = (RadioButton) findViewById(R.id.r11_lefs);
        rb12 = (RadioButton) findViewById(R.id.r12_lefs);
        rb13 = (RadioButton) findViewById(R.id.r13_lefs);
        rb14 = (RadioButton) findViewById(R.id.r14_lefs);
        rb15 = (RadioButton) findViewById(R.id.r15_lefs);
        rb16 = (RadioButton) findViewById(R.id.r16_lefs);
        rb17 = (RadioButton) findViewById(R.id.r17_lefs);
        rb18 = (RadioButton) findViewById(R.id.r18_lefs);
        rb19 = (RadioButton) findViewById(R.id.r19_lefs);
        rb20 = (RadioButton) findViewById(R.id.r20_lefs);
        rb21 = (RadioButton) findViewById(R.id.r21_lefs);
        rb22 = (RadioButton) findViewById(R.id.r22_lefs);
        rb23 = (RadioButton) findViewById(R.id.r23_lefs);
        rb24 = (RadioButton) findViewById(R.id.r24_lefs);
        rb25 = (RadioButton) findViewById(R.id.r25_lefs);
        rb26 = (RadioButton) findViewById(R.id.r26_lefs);
        rb27 = (RadioButton) findViewById(R.id.r27_lefs);
        rb28 = (RadioButton) findViewById(R.id.r28_lefs);
        rb29 = (RadioButton) findViewById(R.id.r29_lefs);
        rb30 = (RadioButton) findViewById(R.id.r30_lefs);
        rb31 = (RadioButton) findViewById(R.id.r31_lefs);
        rb32 = (RadioButton) findViewById(R.id.r32_lefs);
        rb33 = (RadioButton) findViewById(R.id.r33_lefs);
        rb34 = (RadioButton) findViewById(R.id.r34_lefs);
        rb35 = (RadioButton) findViewById(R.id.r35_lefs);
        rb36 = (RadioButton) findViewById(R.id.r36_lefs);
        rb37 = (RadioButton) findViewById(R.id.r37_lefs);
        rb38 = (RadioButton) findViewById(R.id.r38_lefs);
        rb39 = (RadioButton) findViewById(R.id.r39_lefs);
        rb40 = (RadioButton) findViewById(R.id.r40_lefs);
        rb41 = (RadioButton) findViewById(R.id.r41_lefs);
        rb42 = (RadioButton) findViewById(R.id.r42_lefs);
        rb43 = (RadioButton) findViewById(R.id.r43_lefs);
        rb44 = (RadioButton) findViewById(R.id.r44_lefs);
        rb45 = (RadioButton) findViewById(R.id.r45_lefs);
        rb46 = (RadioButton) findViewById(R.id.r46_lefs);
        rb47 = (RadioButton) findViewById(R.id.r47_lefs);
        rb48 = (RadioButton) findViewById(R.id.r48_lefs);
        rb49 = (RadioButton) findViewById(R.id.r49_lefs);
        rb50 = (RadioButton) findViewById(R.id.r50_lefs);
        rb51 = (RadioButton) findViewById(R.id.r51_lefs);
        rb52 = (RadioButton) findViewById(R.id.r52_lefs);
        rb53 = (RadioButton) findViewById(R.id.r53_lefs);
        rb54 = (RadioButton) findViewById(R.id.r54_lefs);
        rb55 = (RadioButton) findViewById(R.id.r55_lefs);
        rb56 = (RadioButton) findViewById(R.id.r56_lefs);
        rb57 = (RadioButton) findViewById(R.id.r57_lefs);
        rb58 = (RadioButton) findViewById(R.id.r58_lefs);
        rb59 = (RadioButton) findViewById(R.id.r59_lefs);
        rb60 = (RadioButton) findViewById(R.id.r60_lefs);
        rb61 = (RadioButton) findViewById(R.id.r61_lefs);
        rb62 = (RadioButton) findViewById(R.id.r62_lefs);
        rb63 = (RadioButton) findViewById(R.id.r63_lefs);
        rb64 = (RadioButton) findViewById(R.id.r64_lefs);
        rb65 = (RadioButton) findViewById(R.id.r65_lefs);
        rb66 = (RadioButton) findViewById(R.id.r66_lefs);
        rb67 = (RadioButton) findViewById(R.id.r67_lefs);
        rb68 = (RadioButton) findViewById(R.id.r68_lefs);
        rb69 = (RadioButton) findViewById(R.id.r69_lefs);
        rb70 = (RadioButton) findViewById(R.id.r70_lefs);
        rb71 = (RadioButton) findViewById(R.id.r71_lefs);
        rb72 = (RadioButton) findViewById(R.id.r72_lefs);
        rb73 = (RadioButton) findViewById(R.id.r73_lefs);
        rb74 = (RadioButton) findViewById(R.id.r74_lefs);
        rb75 = (RadioButton) findViewById(R.id.r75_lefs);
        rb76 = (RadioButton) findViewById(R.id.r76_lefs);
        rb77 = (RadioButton) findViewById(R.id.r77_lefs);
        rb78 = (RadioButton) findViewById(R.id.r78_lefs);
        rb79 = (RadioButton) findViewById(R.id.r79_lefs);
        rb80 = (RadioButton) findViewById(R.id.r80_lefs);
        rb81 = (RadioButton) findViewById(R.id.r81_lefs);
        rb82 = (RadioButton) findViewById(R.id.r82_lefs);
        rb83 = (RadioButton) findViewById(R.id.r83_lefs);
        rb84 = (RadioButton) findViewById(R.id.r84_lefs);
        rb85 = (RadioButton) findViewById(R.id.r85_lefs);
        rb86 = (RadioButton) findViewById(R.id.r86_lefs);
        rb87 = (RadioButton) findViewById(R.id.r87_lefs);
        rb88 = (RadioButton) findViewById(R.id.r88_lefs);
        rb89 = (RadioButton) findViewById(R.id.r89_lefs);
        rb90 = (RadioButton) findViewById(R.id.r90_lefs);
        rb91 = (RadioButton) findViewById(R.id.r91_lefs);
        rb92 = (RadioButton) findViewById(R.id.r92_lefs);
        rb93 = (RadioButton) findViewById(R.id.r93_lefs);
        rb94 = (RadioButton) findViewById(R.id.r94_lefs);
        rb95 = (RadioButton) findViewById(R.id.r95_lefs);
        rb96 = (RadioButton) findViewById(R.id.r96_lefs);
        rb97 = (RadioButton) findViewById(R.id.r97_lefs);
        rb98 = (RadioButton) findViewById(R.id.r98_lefs);
        rb99 = (RadioButton) findViewById(R.id.r99_lefs);
        rb100 = (RadioButton) findViewById(R.id.r100_lefs);
        // Built only after every lookup above, so the array holds the found views and not nulls.
        rb = new RadioButton[]{rb1, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rb9, rb10, rb11, rb12, rb13,
                rb14, rb15, rb16, rb17, rb18, rb19, rb20, rb21, rb22, rb23, rb24, rb25, rb26, rb27,
                rb28, rb29, rb30, rb31, rb32, rb33, rb34, rb35, rb36, rb37, rb38, rb39, rb40, rb41,
                rb42, rb43, rb44, rb45, rb46, rb47, rb48, rb49, rb50, rb51, rb52, rb53, rb54, rb55,
                rb56, rb57, rb58, rb59, rb60, rb61, rb62, rb63, rb64, rb65, rb66, rb67, rb68, rb69,
                rb70, rb71, rb72, rb73, rb74, rb75, rb76, rb77, rb78, rb79, rb80, rb81, rb82, rb83,
                rb84, rb85, rb86, rb87, rb88, rb89, rb90, rb91, rb92, rb93, rb94, rb95, rb96, rb97,
                rb98, rb99, rb100};

        btok = (Button) findViewById(R.id.btok);
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Running total; with twenty answers each worth 0 to 4 it stays between 0 and 80.
                int soma = 0;
                // i runs 0..19, so rb[5 * i] visits rb1, rb6, ..., rb96, the first button of each
                // question.
                for (int i = 0; i < 20; i++) {
                    // The five buttons of a question share one group, in the order of their scores.
                    RadioGroup rg = (RadioGroup) rb[5 * i].getParent();
                    // The checked button's position inside its group is its score, so the third
                    // button gives 2. With nothing checked, getCheckedRadioButtonId gives -1,
                    // findViewById finds no view, and indexOfChild returns -1.
                    int marcado = rg.indexOfChild(rg.findViewById(rg.getCheckedRadioButtonId()));
                    // The first blank question aborts the whole run: the partial sum is dropped
                    // and tv keeps whatever a previous run left in it.
                    if (marcado == -1) {
                        responda();
                        return;
                    }
                    // For example, picking the last button everywhere gives 20 × 4 = 80, and the
                    // first button everywhere gives 0.
                    soma = soma + marcado;
                }
                // Assigned before abreResultado so the result screen reads this run's total and
                // not an older one.
                tv = texto(soma);
                abreResultado();
            }
        });
    }

    /**
     * The atention/responda dialog shown while a question is unanswered; nothing is scored.
     */
    private void responda() {
        AlertDialog.Builder mensagem = new AlertDialog.Builder(Lefs.this);
        mensagem.setTitle(getResources().getString(R.string.atention));
        mensagem.setMessage(getResources().getString(R.string.responda));
        mensagem.setNeutralButton("OK", null);
        // show() returns at once without waiting for the tap; it is the caller's return that stops
        // scoring.
        mensagem.show();
    }

    /**
     * Opens ResultadoLefs, forwarding the caller's isOutcome, nome_oc and data_oc. The scores stay in the
     * static fields.
     */
    private void abreResultado() {
        // A missing isOutcome becomes false. Missing nome_oc or data_oc come back null and are
        // forwarded as null.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        // No finish() follows, so this screen, with its checked answers, stays below the result
        // screen.
        Intent intent = new Intent(this, ResultadoLefs.class);
        intent.putExtra("isOutcome", isOutcome);
        intent.putExtra("nome_oc", nome_oc);
        intent.putExtra("data_oc", data_oc);
        startActivity(intent);
    }

    /**
     * Makes the carrier for tv, for example 57 becomes a TextView reading "57".
     */
    private TextView texto(int valor) {
        TextView t = new TextView(this);
        t.setText(String.valueOf(valor));
        return t;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show; action_settings is the item that
        // onOptionsItemSelected acts on.
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        return true;
    }

    /**
     * Must run after setContentView; the custom overflow icon is applied after setSupportActionBar
     * has installed the toolbar.
     */
    public void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_lefs);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toggles the question texts between white on black (the start) and black on white.
        if (item.getItemId() == R.id.action_settings) {
            // When corfundo is true the page turns white; when false it returns to black.
            scrollView.setBackgroundColor(corfundo ? Color.WHITE : Color.BLACK);
            for (int i = 0; i < lista.getChildCount(); i++) {
                View v = lista.getChildAt(i);
                // Button extends TextView, and RadioButton extends Button, so this skips every
                // button and recolours only plain text children such as the questions.
                if (v instanceof TextView && !(v instanceof Button)) {
                    ((TextView) v).setTextColor(corfundo ? Color.BLACK : Color.WHITE);
                }
            }
            // Flipped after the colours are applied, so taps alternate white/black, black/white.
            corfundo = !corfundo;
        }
        // Returns true for every item, including ones not handled above.
        return true;
    }
}
