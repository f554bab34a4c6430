/*
 * Scores the CAIT form separately for each ankle and passes everything to ResultadoCait through
 * public static fields. onCreate binds all 82 option buttons into the rb array, which walks the
 * items in order, each item's right group followed by its left group. On OK, the lengths in PONTOS
 * step from the first button of one group to the next, pontos scores each group, and the handler
 * stops with a dialog at the first item that has a side unanswered. Only after all nine items pass
 * are p1d..p9e and the two side totals written and the result screen started.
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
 * CAIT questionnaire: nine items asked for the right and then the left ankle. Each side scores 0
 * (severe instability) to 30 (normal stability). OK scores p1d..p9d and p1e..p9e, sums them into
 * tvdireita and tvesquerda and opens ResultadoCait, which also reads rb1..rb82.
 */
public class Cait extends AppCompatActivity {
    /**
     * Points of each item's options, in the order of its buttons. Items 8 and 9 end with "never
     * rolled over", which scores 3.
     */
    static final int[][] PONTOS = {{5, 4, 3, 2, 1, 0}, {4, 3, 2, 1, 0}, {3, 2, 1, 0}, {3, 2, 1, 0}, {2, 1, 0},
            {3, 2, 1, 0}, {4, 3, 2, 1, 0}, {3, 2, 1, 0, 3}, {3, 2, 1, 0, 3}};

    private Toolbar mToolbar;
    boolean corfundo;
    ScrollView scrollView;
    LinearLayout lista;
    Button btok;
    /**
     * Each onCreate rebinds these statics to the current layout, so they hold the buttons of the
     * latest Cait screen created.
     */
    public static RadioButton rb1, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rb9, rb10, rb11, rb12, rb13,
            rb14, rb15, rb16, rb17, rb18, rb19, rb20, rb21, rb22, rb23, rb24, rb25, rb26, rb27,
            rb28, rb29, rb30, rb31, rb32, rb33, rb34, rb35, rb36, rb37, rb38, rb39, rb40, rb41,
            rb42, rb43, rb44, rb45, rb46, rb47, rb48, rb49, rb50, rb51, rb52, rb53, rb54, rb55,
            rb56, rb57, rb58, rb59, rb60, rb61, rb62, rb63, rb64, rb65, rb66, rb67, rb68, rb69,
            rb70, rb71, rb72, rb73, rb74, rb75, rb76, rb77, rb78, rb79, rb80, rb81, rb82;
    /**
     * Points per item and side, d for the right ankle and e for the left, matching the order the
     * groups are read. They are set only once every item is answered.
     */
    public static int p1d, p1e, p2d, p2e, p3d, p3e, p4d, p4e, p5d, p5e, p6d, p6e, p7d, p7e, p8d,
            p8e, p9d, p9e;
    /**
     * Carried as the text of views that are never added to a layout.
     */
    public static TextView tvdireita, tvesquerda;
    /**
     * The same 82 buttons in layout order. Only the first button of each group is used, to reach
     * that group.
     */
    RadioButton[] rb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cait);
        setupToolbar();
        // true: the next menu tap switches to a white background with black text.
        corfundo = true;
        scrollView = (ScrollView) findViewById(R.id.scroll_cait);
        lista = (LinearLayout) findViewById(R.id.lista_cait);

        // The ids r1..r82 must follow the item order, with each item's right options before its
        // left ones, because the scoring walks rb by the PONTOS lengths alone.
        rb1 = (RadioButton) findViewById(R.id.r1_cait);
        rb2 = (RadioButton) findViewById(R.id.r2_cait);
        rb3 = (RadioButton) findViewById(R.id.r3_cait);
        rb4 = (RadioButton) findViewById(R.id.r4_cait);
        rb5 = (RadioButton) findViewById(R.id.r5_cait);
        rb6 = (RadioButton) findViewById(R.id.r6_cait);
        rb7 = (RadioButton) findViewById(R.id.r7_cait);
        rb8 = (RadioButton) findViewById(R.id.r8_cait);
        rb9 = (RadioButton) findViewById(R.id.r9_cait);
        rb10 = (RadioButton) findViewById(R.id.r10_cait);
        rb11 = (RadioButton) findViewById(R.id.r11_cait);
        rb12 = (RadioButton) findViewById(R.id.r12_cait);
        rb13 = (RadioButton) findViewById(R.id.r13_cait);
        rb14 = (RadioButton) findViewById(R.id.r14_cait);
        rb15 = (RadioButton) findViewById(R.id.r15_cait);
        rb16 = (RadioButton) findViewById(R.id.r16_cait);
        rb17 = (RadioButton) findViewById(R.id.r17_cait);
        rb18 = (RadioButton) findViewById(R.id.r18_cait);
        rb19 = (RadioButton) findViewById(R.id.r19_cait);
        rb20 = (RadioButton) findViewById(R.id.r20_cait);
        rb21 = (RadioButton) findViewById(R.id.r21_cait);
        rb22 = (RadioButton) findViewById(R.id.r22_cait);
        rb23 = (RadioButton) findViewById(R.id.r23_cait);
        rb24 = (RadioButton) findViewById(R.id.r24_cait);
        rb25 = (RadioButton) findViewById(R.id.r25_cait);
        rb26 = (RadioButton) findViewById(R.id.r26_cait);
        rb27 = (RadioButton) findViewById(R.id.r27_cait);
        rb28 = (RadioButton) findViewById(R.id.r28_cait);
        rb29 = (RadioButton) findViewById(R.id.r29_cait);
        rb30 = (RadioButton) findViewById(R.id.r30_cait);
        rb31 = (RadioButton) findViewById(R.id.r31_cait);
        rb32 = (RadioButton) findViewById(R.id.r32_cait);
        rb33 = (RadioButton) findViewById(R.id.r33_cait);
        rb34 = (RadioButton) findViewById(R.id.r34_cait);
        rb35 = (RadioButton) findViewById(R.id.r35_cait);
        rb36 = (RadioButton) findViewById(R.id.r36_cait);
        rb37 = (RadioButton) findViewById(R.id.r37_cait);
        rb38 = (RadioButton) findViewById(R.id.r38_cait);
        rb39 = (RadioButton) findViewById(R.id.r39_cait);
        rb40 = (RadioButton) findViewById(R.id.r40_cait);
        rb41 = (RadioButton) findViewById(R.id.r41_cait);
        rb42 = (RadioButton) findViewById(R.id.r42_cait);
        rb43 = (RadioButton) findViewById(R.id.r43_cait);
        rb44 = (RadioButton) findViewById(R.id.r44_cait);
        rb45 = (RadioButton) findViewById(R.id.r45_cait);
        rb46 = (RadioButton) findViewById(R.id.r46_cait);
        rb47 = (RadioButton) findViewById(R.id.r47_cait);
        rb48 = (RadioButton) findViewById(R.id.r48_cait);
        rb49 = (RadioButton) findViewById(R.id.r49_cait);
        rb50 = (RadioButton) findViewById(R.id.r50_cait);
        rb51 = (RadioButton) findViewById(R.id.r51_cait);
        rb52 = (RadioButton) findViewById(R.id.r52_cait);
        rb53 = (RadioButton) findViewById(R.id.r53_cait);
        rb54 = (RadioButton) findViewById(R.id.r54_cait);
        rb55 = (RadioButton) findViewById(R.id.r55_cait);
        rb56 = (RadioButton) findViewById(R.id.r56_cait);
        rb57 = (RadioButton) findViewById(R.id.r57_cait);
        rb58 = (RadioButton) findViewById(R.id.r58_cait);
        rb59 = (RadioButton) findViewById(R.id.r59_cait);
        rb60 = (RadioButton) findViewById(R.id.r60_cait);
        rb61 = (RadioButton) findViewById(R.id.r61_cait);
        rb62 = (RadioButton) findViewById(R.id.r62_cait);
        rb63 = (RadioButton) findViewById(R.id.r63_cait);
        rb64 = (RadioButton) findViewById(R.id.r64_cait);
        rb65 = (RadioButton) findViewById(R.id.r65_cait);
        rb66 = (RadioButton) findViewById(R.id.r66_cait);
        rb67 = (RadioButton) findViewById(R.id.r67_cait);
        rb68 = (RadioButton) findViewById(R.id.r68_cait);
        rb69 = (RadioButton) findViewById(R.id.r69_cait);
        rb70 = (RadioButton) findViewById(R.id.r70_cait);
        rb71 = (RadioButton) findViewById(R.id.r71_cait);
        rb72 = (RadioButton) findViewById(R.id.r72_cait);
        rb73 = (RadioButton) findViewById(R.id.r73_cait);
        rb74 = (RadioButton) findViewById(R.id.r74_cait);
        rb75 = (RadioButton) findViewById(R.id.r75_cait);
        rb76 = (RadioButton) findViewById(R.id.r76_cait);
        rb77 = (RadioButton) findViewById(R.id.r77_cait);
        rb78 = (RadioButton) findViewById(R.id.r78_cait);
        rb79 = (RadioButton) findViewById(R.id.r79_cait);
        rb80 = (RadioButton) findViewById(R.id.r80_cait);
        rb81 = (RadioButton) findViewById(R.id.r81_cait);
        rb82 = (RadioButton) findViewById(R.id.r82_cait);
        // 6+5+4+4+3+4+5+5+5 = 41 options per side, taken twice for the two ankles, gives exactly
        // these 82 entries. Adding or removing an option means changing PONTOS, the layout ids and
        // this array together.
        rb = new RadioButton[]{rb1, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rb9, rb10, rb11, rb12, rb13,
                rb14, rb15, rb16, rb17, rb18, rb19, rb20, rb21, rb22, rb23, rb24, rb25, rb26, rb27,
                rb28, rb29, rb30, rb31, rb32, rb33, rb34, rb35, rb36, rb37, rb38, rb39, rb40, rb41,
                rb42, rb43, rb44, rb45, rb46, rb47, rb48, rb49, rb50, rb51, rb52, rb53, rb54, rb55,
                rb56, rb57, rb58, rb59, rb60, rb61, rb62, rb63, rb64, rb65, rb66, rb67, rb68, rb69,
                rb70, rb71, rb72, rb73, rb74, rb75, rb76, rb77, rb78, rb79, rb80, rb81, rb82};

        btok = (Button) findViewById(R.id.btok);
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] d = new int[9];
                int[] e = new int[9];
                // n is the index in rb of the first button of the next group to read. It ends at
                // 82 after item 9.
                int n = 0;
                for (int i = 0; i < 9; i++) {
                    // Each item holds its right-ankle group, then its left-ankle group.
                    d[i] = pontos(rb[n], PONTOS[i]);
                    // Worked start: item 1 reads rb[0] and rb[6], item 2 reads rb[12] and rb[17],
                    // and item 3 reads rb[22] and rb[26].
                    n = n + PONTOS[i].length;
                    e[i] = pontos(rb[n], PONTOS[i]);
                    n = n + PONTOS[i].length;
                    // Both sides are read before this check, so an item missing either side shows
                    // the dialog before any static field changes.
                    if (d[i] == -1 || e[i] == -1) {
                        responda();
                        return;
                    }
                }
                p1d = d[0];
                p1e = e[0];
                p2d = d[1];
                p2e = e[1];
                p3d = d[2];
                p3e = e[2];
                p4d = d[3];
                p4e = e[3];
                p5d = d[4];
                p5e = e[4];
                p6d = d[5];
                p6e = e[5];
                p7d = d[6];
                p7e = e[6];
                p8d = d[7];
                p8e = e[7];
                p9d = d[8];
                p9e = e[8];

                // Each side's maximum is 5+4+3+3+2+3+4+3+3 = 30. Items 8 and 9 reach their 3 with
                // either the first or the last option.
                int direita = 0, esquerda = 0;
                for (int i = 0; i < 9; i++) {
                    direita = direita + d[i];
                    esquerda = esquerda + e[i];
                }
                tvdireita = texto(direita);
                tvesquerda = texto(esquerda);
                // Called after every static is set, since ResultadoCait reads them rather than
                // extras.
                abreResultado();
            }
        });
    }

    /**
     * The points of the option checked in the group of the given first button, or -1 if none is.
     */
    private int pontos(RadioButton primeiro, int[] valores) {
        // getParent of the group's first button is the RadioGroup holding it. This works only
        // while the buttons are direct children of their RadioGroup, because any other parent type
        // makes the cast throw.
        RadioGroup rg = (RadioGroup) primeiro.getParent();
        // With no button checked, the id is -1, no view is found and the index is -1. The index
        // counts every child of the group, so valores lines up only while the group holds just its
        // option buttons in order. For example, the third button of an item-1 group is index 2 and
        // scores 3.
        int marcado = rg.indexOfChild(rg.findViewById(rg.getCheckedRadioButtonId()));
        return marcado == -1 ? -1 : valores[marcado];
    }

    /**
     * The atention/responda dialog shown while a question is unanswered; nothing is scored.
     */
    private void responda() {
        // OK only dismisses the dialog, leaving every answer as it was.
        AlertDialog.Builder mensagem = new AlertDialog.Builder(Cait.this);
        mensagem.setTitle(getResources().getString(R.string.atention));
        mensagem.setMessage(getResources().getString(R.string.responda));
        mensagem.setNeutralButton("OK", null);
        mensagem.show();
    }

    /**
     * Opens ResultadoCait, forwarding the caller's isOutcome, nome_oc and data_oc. The scores stay in the
     * static fields.
     */
    private void abreResultado() {
        // Missing extras give false and null, which are passed on unchanged.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        Intent intent = new Intent(this, ResultadoCait.class);
        intent.putExtra("isOutcome", isOutcome);
        intent.putExtra("nome_oc", nome_oc);
        intent.putExtra("data_oc", data_oc);
        startActivity(intent);
    }

    /**
     * Wraps a total as the text of a detached TextView, the form in which the sums are shared.
     */
    private TextView texto(int valor) {
        TextView t = new TextView(this);
        t.setText(String.valueOf(valor));
        return t;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_visa provides the action_settings item that toggles the colours.
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        return true;
    }

    /**
     * Puts a black title on the tool_bar view, makes it the action bar and replaces its overflow
     * icon with the edit_menu_color drawable.
     */
    public void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_cait);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toggles the question texts between white on black (the start) and black on white.
        if (item.getItemId() == R.id.action_settings) {
            // corfundo true means the starting colours are on, so this tap turns the background
            // white.
            scrollView.setBackgroundColor(corfundo ? Color.WHITE : Color.BLACK);
            // Only lista's direct children are visited. Radio buttons sit inside their groups and
            // are Buttons anyway, so their text keeps its colour.
            for (int i = 0; i < lista.getChildCount(); i++) {
                View v = lista.getChildAt(i);
                if (v instanceof TextView && !(v instanceof Button)) {
                    ((TextView) v).setTextColor(corfundo ? Color.BLACK : Color.WHITE);
                }
            }
            corfundo = !corfundo;
        }
        // Returns true for every item, so none reaches the superclass.
        return true;
    }
}
