/*
 * Runs a ten-question elbow questionnaire with a pain slider, scores the answers and opens
 * ResultadoAses. onCreate binds the ten radio groups and the slider, whose listener copies its
 * value into static p1. It also wires the OK button so that geraResultadoAses runs only when every
 * group has an answer. geraResultadoAses turns the choices into a functional sum and a
 * not-applicable count, combines them with p1 into pain, function and total scores, puts these
 * into public static TextViews and starts the result screen with the caller's intent extras. The
 * options menu switches the form between a black and a white background, using the views that
 * initView looks up.
 */
package br.com.bratetra.physioq.activities.elbow;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.LocaleHelper;

import java.util.Locale;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class Ases extends AppCompatActivity {

    private Toolbar mToolbar;
    String idioma;
    /**
     * These are static, so other classes can reach the answer groups. Every onCreate rebinds them,
     * so they point at the views of the most recently created instance.
     */
    public static RadioGroup rg1_ases, rg2_ases, rg3_ases, rg4_ases, rg5_ases, rg6_ases, rg7_ases, rg8_ases, rg9_ases, rg10_ases;
    /**
     * geraResultadoAses fills all 43 slots. Questions 1 to 7 take four buttons each (indices 0–27)
     * and questions 8 to 10 take five each (indices 28–42), where the fifth button is the one
     * counted as not applicable.
     */
    public static RadioButton rb [] = new RadioButton[43];
    /**
     * geraResultadoAses replaces each of these with a new TextView that holds a score as text and
     * is never attached to a layout.
     */
    public static TextView tvresul_ases, tv_dor_ases, tv_fun_ases;
    DiscreteSeekBar sb1;
    /**
     * Static, so it outlives this activity; onCreate sets it back to 0, the slider's start value.
     */
    public static int p1;
    private static final String KEY_TEXT_VALUE = "textValue";
    private ScrollView scrollView2;
    private TextView p1dAses;
    private TextView textView53;
    private TextView textView54;
    private TextView enuma;
    private TextView zero;
    private TextView um;
    private TextView dois;
    private TextView tres;
    private TextView p1fAses;
    private TextView p2fAses;
    private TextView p3fAses;
    private TextView p4fAses;
    private TextView pfAses;
    private TextView p6;
    private TextView p7;
    private TextView p8;
    private TextView p9;
    private TextView p10;
    /**
     * When true, the next settings press switches to a white background with black text. onCreate
     * starts it as true and each press flips it.
     */
    boolean corfundo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ases);

        setupToolbar();
        corfundo = true;
        p1 = 0;

        // Language code supplied by the launching screen; it is compared with the device's default
        // language just below.
        idioma = getIntent().getStringExtra("idioma");

        //Para aparecer a mensagem dizendo que a aplicação está disponível em outro idioma
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !idioma.equals(Locale.getDefault().getLanguage())) {
            // The dialog appears only in landscape and only when the supplied language differs
            // from the device default. Either button stores the chosen locale through LocaleHelper
            // and recreates the activity, so this check runs again.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Landscape")
                    .setPositiveButton("English", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            LocaleHelper.setLocale(Ases.this, "en");
                            updateViews();
                        }
                    })
                    .setNegativeButton("Português", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            LocaleHelper.setLocale(Ases.this, "pt");
                            updateViews();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }

        // The groups must be bound before the OK listener can fire, because the listener and
        // geraResultadoAses both read these static references.
        rg1_ases = (RadioGroup) findViewById(R.id.rg1_ases);
        rg2_ases = (RadioGroup) findViewById(R.id.rg2_ases);
        rg3_ases = (RadioGroup) findViewById(R.id.rg3_ases);
        rg4_ases = (RadioGroup) findViewById(R.id.rg4_ases);
        rg5_ases = (RadioGroup) findViewById(R.id.rg5_ases);
        rg6_ases = (RadioGroup) findViewById(R.id.rg6_ases);
        rg7_ases = (RadioGroup) findViewById(R.id.rg7_ases);
        rg8_ases = (RadioGroup) findViewById(R.id.rg8_ases);
        rg9_ases = (RadioGroup) findViewById(R.id.rg9_ases);
        rg10_ases = (RadioGroup) findViewById(R.id.rg10_ases);

        sb1 = (DiscreteSeekBar) findViewById(R.id.dsb_p1d_ases);
        // The slider only records its latest value in p1. The pain score is computed from p1 when
        // OK is pressed, so a slider that was never moved leaves p1 at the 0 set above.
        sb1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
                Ases.p1 = progress;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {}
        });

        Button btok = (Button) findViewById(R.id.btok_ases);
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A checked id of -1 means no button in that group is selected. A single
                // unanswered question shows the attention dialog and skips scoring.
                if (rg1_ases.getCheckedRadioButtonId() != -1 &&
                        rg2_ases.getCheckedRadioButtonId() != -1 &&
                        rg3_ases.getCheckedRadioButtonId() != -1 &&
                        rg4_ases.getCheckedRadioButtonId() != -1 &&
                        rg5_ases.getCheckedRadioButtonId() != -1 &&
                        rg6_ases.getCheckedRadioButtonId() != -1 &&
                        rg7_ases.getCheckedRadioButtonId() != -1 &&
                        rg8_ases.getCheckedRadioButtonId() != -1 &&
                        rg9_ases.getCheckedRadioButtonId() != -1 &&
                        rg10_ases.getCheckedRadioButtonId() != -1){

                    geraResultadoAses();
                }else {
                    //Alerta
                    AlertDialog.Builder mensagem = new AlertDialog.Builder(Ases.this);
                    mensagem.setTitle(getResources().getString(R.string.atention));
                    mensagem.setMessage(getResources().getString(R.string.responda));
                    mensagem.setNeutralButton("OK", null);
                    mensagem.show();
                }

            }
        });

        // This runs last in onCreate and must run before the settings menu is used, because
        // onOptionsItemSelected dereferences the views it looks up.
        initView();
    }

    private void updateViews() {
        // A full recreate applies the new locale. It also resets corfundo to true and p1 to 0.
        this.recreate();
    }

    /**
     * Each question adds 0 to 3 to resultado_ases, depending on which of its buttons is checked.
     * It matches the group's checked id against each button's view id. In questions 8 to 10 the
     * fifth button adds nothing to the sum but adds 3 to n_a. The buttons are looked up again on
     * every call.
     */
    public void geraResultadoAses(){

        //Inicialização das variáveis para facilitar o cálculo.
        int id_rg = 0;
        double resultado_ases = 0;
        double n_a = 0;

        //Questão 1
        id_rg = rg1_ases.getCheckedRadioButtonId();
        // The order of these buttons fixes the score: the first button is worth 0 and the fourth
        // is worth 3.
        rb[0] = (RadioButton) findViewById(R.id.rb_p1f_ases);
        rb[1] = (RadioButton) findViewById(R.id.rb_p2f_ases);
        rb[2] = (RadioButton) findViewById(R.id.rb_p3f_ases);
        rb[3] = (RadioButton) findViewById(R.id.rb_p4f_ases);
        if(id_rg == rb[0].getId()){
            resultado_ases += 0;
        }else if(id_rg == rb[1].getId()){
            resultado_ases += 1;
        }else if(id_rg == rb[2].getId()){
            resultado_ases += 2;
        }else if(id_rg == rb[3].getId()){
            resultado_ases += 3;
        }else{
            // This branch runs only when the group's checked id matches none of the listed
            // buttons. The question then adds nothing and scoring carries on to the next question.
            Toast.makeText(this, "Você deixou de marcar a QUESTÃO 1", Toast.LENGTH_SHORT).show();
        }

        //Questão 2
        id_rg = rg2_ases.getCheckedRadioButtonId();
        rb[4] = (RadioButton) findViewById(R.id.rb_p5f_ases);
        rb[5] = (RadioButton) findViewById(R.id.rb_p6f_ases);
        rb[6] = (RadioButton) findViewById(R.id.rb_p7f_ases);
        rb[7] = (RadioButton) findViewById(R.id.rb_p8f_ases);
        if(id_rg == rb[4].getId()){
            resultado_ases += 0;
        }else if(id_rg == rb[5].getId()){
            resultado_ases += 1;
        }else if(id_rg == rb[6].getId()){
            resultado_ases += 2;
        }else if(id_rg == rb[7].getId()){
            resultado_ases += 3;
        }else{
            Toast.makeText(this, "Você deixou de marcar a QUESTÃO 2", Toast.LENGTH_SHORT).show();
        }

        //Questão 3
        id_rg = rg3_ases.getCheckedRadioButtonId();
        rb[8] = (RadioButton) findViewById(R.id.rb_p9f_ases);
        rb[9] = (RadioButton) findViewById(R.id.rb_p10f_ases);
        rb[10] = (RadioButton) findViewById(R.id.rb_p11f_ases);
        rb[11] = (RadioButton) findViewById(R.id.rb_p12f_ases);
        if(id_rg == rb[8].getId()){
            resultado_ases += 0;
        }else if(id_rg == rb[9].getId()){
            resultado_ases += 1;
        }else if(id_rg == rb[10].getId()){
            resultado_ases += 2;
        }else if(id_rg == rb[11].getId()){
            resultado_ases += 3;
        }else{
            Toast.makeText(this, "Você deixou de marcar a QUESTÃO 3", Toast.LENGTH_SHORT).show();
        }

        //Questão 4
        id_rg = rg4_ases.getCheckedRadioButtonId();
        rb[12] = (RadioButton) findViewById(R.id.rb_p13f_ases);
        rb[13] = (RadioButton) findViewById(R.id.rb_p14f_ases);
        rb[14] = (RadioButton) findViewById(R.id.rb_p15f_ases);
        rb[15] = (RadioButton) findViewById(R.id.rb_p16f_ases);
        if(id_rg == rb[12].getId()){
            resultado_ases += 0;
        }else if(id_rg == rb[13].getId()){
            resultado_ases += 1;
        }else if(id_rg == rb[14].getId()){
            resultado_ases += 2;
        }else if(id_rg == rb[15].getId()){
            resultado_ases += 3;
        }else{
            Toast.makeText(this, "Você deixou de marcar a QUESTÃO 4", Toast.LENGTH_SHORT).show();
        }

        //Questão 5
        id_rg = rg5_ases.getCheckedRadioButtonId();
        rb[16] = (RadioButton) findViewById(R.id.rb_p17f_ases);
        rb[17] = (RadioButton) findViewById(R.id.rb_p18f_ases);
        rb[18] = (RadioButton) findViewById(R.id.rb_p19f_ases);
        rb[19] = (RadioButton) findViewById(R.id.rb_p20f_ases);
        if(id_rg == rb[16].getId()){
            resultado_ases += 0;
        }else if(id_rg == rb[17].getId()){
            resultado_ases += 1;
        }else if(id_rg == rb[18].getId()){
            resultado_ases += 2;
        }else if(id_rg == rb[19].getId()){
            resultado_ases += 3;
        }else{
            Toast.makeText(this, "Você deixou de marcar a QUESTÃO 5", Toast.LENGTH_SHORT).show();
        }

        //Questão 6
        id_rg = rg6_ases.getCheckedRadioButtonId();
        rb[20] = (RadioButton) findViewById(R.id.rb_p21f_ases);
        rb[21] = (RadioButton) findViewById(R.id.rb_p22f_ases);
        rb[22] = (RadioButton) findViewById(R.id.rb_p23f_ases);
        rb[23] = (RadioButton) findViewById(R.id.rb_p24f_ases);
        if(id_rg == rb[20].getId()){
            resultado_ases += 0;
        }else if(id_rg == rb[21].getId()){
            resultado_ases += 1;
        }else if(id_rg == rb[22].getId()){
            resultado_ases += 2;
        }else if(id_rg == rb[23].getId()){
            resultado_ases += 3;
        }else{
            Toast.makeText(this, "Você deixou de marcar a QUESTÃO 6", Toast.LENGTH_SHORT).show();
        }

        //Questão 7
        id_rg = rg7_ases.getCheckedRadioButtonId();
        rb[24] = (RadioButton) findViewById(R.id.rb_p25f_ases);
        rb[25] = (RadioButton) findViewById(R.id.rb_p26f_ases);
        rb[26] = (RadioButton) findViewById(R.id.rb_p27f_ases);
        rb[27] = (RadioButton) findViewById(R.id.rb_p28f_ases);
        if(id_rg == rb[24].getId()){
            resultado_ases += 0;
        }else if(id_rg == rb[25].getId()){
            resultado_ases += 1;
        }else if(id_rg == rb[26].getId()){
            resultado_ases += 2;
        }else if(id_rg == rb[27].getId()){
            resultado_ases += 3;
        }else{
            Toast.makeText(this, "Você deixou de marcar a QUESTÃO 7", Toast.LENGTH_SHORT).show();
        }

        //Questão 8
        id_rg = rg8_ases.getCheckedRadioButtonId();
        rb[28] = (RadioButton) findViewById(R.id.rb_p29f_ases);
        rb[29] = (RadioButton) findViewById(R.id.rb_p30f_ases);
        rb[30] = (RadioButton) findViewById(R.id.rb_p31f_ases);
        rb[31] = (RadioButton) findViewById(R.id.rb_p32f_ases);
        // Fifth option of question 8, which is scored as not applicable.
        rb[32] = (RadioButton) findViewById(R.id.rb_p33f_ases);
        if(id_rg == rb[28].getId()){
            resultado_ases += 0;
        }else if(id_rg == rb[29].getId()){
            resultado_ases += 1;
        }else if(id_rg == rb[30].getId()){
            resultado_ases += 2;
        }else if(id_rg == rb[31].getId()){
            resultado_ases += 3;
        }else if(id_rg == rb[32].getId()){
            // A not-applicable answer removes this question's 3 points from the 30-point maximum
            // that is used as the divisor below.
            n_a += 3;
        }else{
            Toast.makeText(this, "Você deixou de marcar a QUESTÃO 8", Toast.LENGTH_SHORT).show();
        }

        //Questão 9
        id_rg = rg9_ases.getCheckedRadioButtonId();
        rb[33] = (RadioButton) findViewById(R.id.rb_p34f_ases);
        rb[34] = (RadioButton) findViewById(R.id.rb_p35f_ases);
        rb[35] = (RadioButton) findViewById(R.id.rb_p36f_ases);
        rb[36] = (RadioButton) findViewById(R.id.rb_p37f_ases);
        rb[37] = (RadioButton) findViewById(R.id.rb_p38f_ases);
        if(id_rg == rb[33].getId()){
            resultado_ases += 0;
        }else if(id_rg == rb[34].getId()){
            resultado_ases += 1;
        }else if(id_rg == rb[35].getId()){
            resultado_ases += 2;
        }else if(id_rg == rb[36].getId()){
            resultado_ases += 3;
        }else if(id_rg == rb[37].getId()){
            n_a += 3;
        }else{
            Toast.makeText(this, "Você deixou de marcar a QUESTÃO 9", Toast.LENGTH_SHORT).show();
        }

        //Questão 10
        id_rg = rg10_ases.getCheckedRadioButtonId();
        rb[38] = (RadioButton) findViewById(R.id.rb_p39f_ases);
        rb[39] = (RadioButton) findViewById(R.id.rb_p40f_ases);
        rb[40] = (RadioButton) findViewById(R.id.rb_p41f_ases);
        rb[41] = (RadioButton) findViewById(R.id.rb_p42f_ases);
        rb[42] = (RadioButton) findViewById(R.id.rb_p43f_ases);

        if(id_rg == rb[38].getId()){
            resultado_ases += 0;
        }else if(id_rg == rb[39].getId()){
            resultado_ases += 1;
        }else if(id_rg == rb[40].getId()){
            resultado_ases += 2;
        }else if(id_rg == rb[41].getId()){
            resultado_ases += 3;
        }else if(id_rg == rb[42].getId()){
            n_a += 3;
        }else{
            Toast.makeText(this, "Você deixou de marcar a QUESTÃO 10", Toast.LENGTH_SHORT).show();
        }

        //Cálculo domínio dor
        int rdor = (10 - p1) * 5;
        //Cálculo domínio funcional
        double rfun = (50 * resultado_ases)/(30 - n_a);
        // rfun scales the sum to 0–50 against the highest score still possible, which is 30 minus
        // 3 for each not-applicable answer. At most three questions can be not applicable, so the
        // divisor is at least 21 and never zero. The cast truncates: a sum of 14 with one
        // not-applicable answer gives 700 / 27 = 25.93, so refun = 25. Pain is (10 - p1) * 5, so
        // p1 = 3 gives 35 and the total is 60.
        int refun = (int) rfun;
        //Pontuação total
        int total_ases = rdor + refun;
        //Porcentagem Dor
        int re_rdor = rdor * 2;
        //Porcentagem Função
        int re_refun = refun * 2;

        // Doubling maps each 0–50 domain onto 0–100; for example, pain 35 becomes 70. The three
        // scores leave this method only through these public static TextViews, since the intent
        // below carries none of them.
        tvresul_ases = new TextView(this);
        tvresul_ases.setText(String.valueOf(total_ases));
        tv_dor_ases = new TextView(this);
        tv_dor_ases.setText(String.valueOf(re_rdor));
        tv_fun_ases = new TextView(this);
        tv_fun_ases.setText(String.valueOf(re_refun));

        //Passar para a tela de resultado e mostrar o escore
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome",false);
        // The outcome flag, name and date from the launching intent are passed unchanged to
        // ResultadoAses.
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");
        Intent intent = new Intent(this, ResultadoAses.class);
        intent.putExtra("isOutcome", isOutcome);
        intent.putExtra("nome_oc", nome_oc);
        intent.putExtra("data_oc", data_oc);
        startActivity(intent);
    }

    /**
     * Called from onCreate right after setContentView, so the toolbar view already exists. The
     * toolbar becomes the support action bar that onCreateOptionsMenu fills, and its overflow icon
     * is replaced by the edit_menu_color drawable.
     */
    public void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_ases);
        mToolbar.setTitleTextColor(this.getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.edit_menu_color);
        mToolbar.setOverflowIcon(drawable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //para a cor da fonte ser mudada conforme o fundo escolhido.
        if (id == R.id.action_settings) {
            // When corfundo is true, this press switches to a white background with black text,
            // and the else branch restores the black background with white text. Both branches and
            // initView must list the same text views; any view found in only one place keeps its
            // old color or is left null.
            if (corfundo){
                scrollView2.setBackgroundColor(Color.WHITE);
                p1dAses.setTextColor(Color.BLACK);
                textView53.setTextColor(Color.BLACK);
                textView54.setTextColor(Color.BLACK);
                enuma.setTextColor(Color.BLACK);
                zero.setTextColor(Color.BLACK);
                um.setTextColor(Color.BLACK);
                dois.setTextColor(Color.BLACK);
                tres.setTextColor(Color.BLACK);
                p1fAses.setTextColor(Color.BLACK);
                p2fAses.setTextColor(Color.BLACK);
                p3fAses.setTextColor(Color.BLACK);
                p4fAses.setTextColor(Color.BLACK);
                pfAses.setTextColor(Color.BLACK);
                p6.setTextColor(Color.BLACK);
                p7.setTextColor(Color.BLACK);
                p8.setTextColor(Color.BLACK);
                p9.setTextColor(Color.BLACK);
                p10.setTextColor(Color.BLACK);
                corfundo = false;
            }else{
                scrollView2.setBackgroundColor(Color.BLACK);
                p1dAses.setTextColor(Color.WHITE);
                textView53.setTextColor(Color.WHITE);
                textView54.setTextColor(Color.WHITE);
                enuma.setTextColor(Color.WHITE);
                zero.setTextColor(Color.WHITE);
                um.setTextColor(Color.WHITE);
                dois.setTextColor(Color.WHITE);
                tres.setTextColor(Color.WHITE);
                p1fAses.setTextColor(Color.WHITE);
                p2fAses.setTextColor(Color.WHITE);
                p3fAses.setTextColor(Color.WHITE);
                p4fAses.setTextColor(Color.WHITE);
                pfAses.setTextColor(Color.WHITE);
                p6.setTextColor(Color.WHITE);
                p7.setTextColor(Color.WHITE);
                p8.setTextColor(Color.WHITE);
                p9.setTextColor(Color.WHITE);
                p10.setTextColor(Color.WHITE);
                corfundo = true;
            }
        }

        // Returns true for every item, so no selection is handed on to the superclass, even items
        // other than action_settings.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }


    /**
     * Looks up the scroll view and text views whose colors the settings menu switches. These
     * fields stay null until this method runs.
     */
    private void initView(){
        scrollView2 = (ScrollView) findViewById(R.id.scrollView2);
        p1dAses = (TextView) findViewById(R.id.p1d_ases);
        textView53 = (TextView) findViewById(R.id.textView53);
        textView54 = (TextView) findViewById(R.id.textView54);
        enuma = (TextView) findViewById(R.id.enuma);
        zero = (TextView) findViewById(R.id.zero);
        um = (TextView) findViewById(R.id.um);
        dois = (TextView) findViewById(R.id.dois);
        tres = (TextView) findViewById(R.id.tres);
        p1fAses = (TextView) findViewById(R.id.p1f_ases);
        p2fAses = (TextView) findViewById(R.id.p2f_ases);
        p3fAses = (TextView) findViewById(R.id.p3f_ases);
        p4fAses = (TextView) findViewById(R.id.p4f_ases);
        pfAses = (TextView) findViewById(R.id.pf_ases);
        p6  = (TextView) findViewById(R.id.p6);
        p7 = (TextView) findViewById(R.id.p7);
        p8 = (TextView) findViewById(R.id.p8);
        p9 = (TextView) findViewById(R.id.p9);
        p10 = (TextView) findViewById(R.id.p10);
    }

}
