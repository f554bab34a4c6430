/*
 * Runs a ten-question form in which each question is a RadioGroup of six options worth 0 to 5
 * points, and turns the answers into a percentage score. Two switches can take questions 4 and 8
 * out of the score: while a switch is on, it hides its group and removes five points from the
 * maximum. The OK button checks that every question still in play has an answer. It then calls
 * geraResultadoNdi, which sums the points, stores the score text in the static tvresul_ndi and
 * opens ResultadoNdi with three extras copied from the starting Intent. An options menu item flips
 * the scroll area and its texts between a white theme and a black theme.
 */
package br.com.bratetra.physioq.activities.neke;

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
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import br.com.bratetra.physioq.R;

public class Ndi extends AppCompatActivity {

    private Toolbar mToolbar;
    private ScrollView scrollView;
    private TextView enuma;
    private Switch switchReadNdi, switchCarNdi;
    /**
     * Sixty slots, six per question: option k (0 to 5) of question q sits at index 6*(q-1)+k, and
     * its position k is the points it adds. The slots are filled only inside geraResultadoNdi, so
     * they stay null until the first score is computed.
     */
    public static RadioButton[] rb = new RadioButton[60];
    /**
     * These are static, so they point at the views of the most recently created Ndi; onCreate
     * reassigns all ten each time it runs.
     */
    public static RadioGroup rg1_ndi, rg2_ndi, rg3_ndi, rg4_ndi, rg5_ndi;
    public static RadioGroup rg6_ndi, rg7_ndi, rg8_ndi, rg9_ndi, rg10_ndi;
    /**
     * These switches come from the same view ids that initView reads into switchReadNdi and
     * switchCarNdi, so each pair names one widget. This pair drives visibility and scoring, and
     * the other pair is used only for text color.
     */
    Switch sw_car, sw_ler;
    /**
     * Holds the last computed score as text. It is a TextView built in code and never added to the
     * layout, and the score reaches ResultadoNdi only through this field, not through the Intent.
     */
    public static TextView tvresul_ndi;
    /**
     * Theme flag for onOptionsItemSelected: while it is true, the next menu tap applies a white
     * background with black text; while it is false, black with white.
     */
    boolean corfundo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndi);

        setupToolbar();

        // Starting true means the first menu tap applies the white theme.
        corfundo = true;

        rg1_ndi = (RadioGroup) findViewById(R.id.rg1_ndi);
        rg2_ndi = (RadioGroup) findViewById(R.id.rg2_ndi);
        rg3_ndi = (RadioGroup) findViewById(R.id.rg3_ndi);
        rg4_ndi = (RadioGroup) findViewById(R.id.rg4_ndi);
        rg5_ndi = (RadioGroup) findViewById(R.id.rg5_ndi);
        rg6_ndi = (RadioGroup) findViewById(R.id.rg6_ndi);
        rg7_ndi = (RadioGroup) findViewById(R.id.rg7_ndi);
        rg8_ndi = (RadioGroup) findViewById(R.id.rg8_ndi);
        rg9_ndi = (RadioGroup) findViewById(R.id.rg9_ndi);
        rg10_ndi = (RadioGroup) findViewById(R.id.rg10_ndi);

        sw_ler = (Switch) findViewById(R.id.switch_read_ndi);
        sw_car = (Switch) findViewById(R.id.switch_car_ndi);

        // Both switches start off, so every group is visible and scored until the user turns one
        // on.
        sw_ler.setChecked(false);
        sw_ler.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Hiding the group does not clear its checked button. geraResultadoNdi ignores
                    // any answer here while the switch is on, and turning the switch off shows the
                    // group again with its earlier choice.
                    rg4_ndi.setVisibility(View.GONE);
                    rg4_ndi.postInvalidate();
                } else {
                    rg4_ndi.setVisibility(View.VISIBLE);
                }
            }
        });

        sw_car.setChecked(false);
        sw_car.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Same show and hide behavior as the reading switch, applied to group 8.
                    rg8_ndi.setVisibility(View.GONE);
                    rg8_ndi.postInvalidate();
                } else {
                    rg8_ndi.setVisibility(View.VISIBLE);
                }
            }
        });

        // The button is local, and its listener reads the static groups and the switch fields at
        // click time.
        Button btok = (Button) findViewById(R.id.btok_ndi);
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Groups 4 and 8 are required only while their switches leave them in, because
                // a switch that is on hides its group and takes it out of the score.
                if((rg1_ndi.getCheckedRadioButtonId() != -1)&&(rg2_ndi.getCheckedRadioButtonId() != -1)&&
                        (rg3_ndi.getCheckedRadioButtonId() != -1)&&(rg5_ndi.getCheckedRadioButtonId() != -1)&&
                        (sw_ler.isChecked() || rg4_ndi.getCheckedRadioButtonId() != -1)){
                    if((rg6_ndi.getCheckedRadioButtonId() != -1)&&(rg7_ndi.getCheckedRadioButtonId() != -1)&&
                            (rg9_ndi.getCheckedRadioButtonId() != -1)&&(rg10_ndi.getCheckedRadioButtonId() != -1)&&
                            (sw_car.isChecked() || rg8_ndi.getCheckedRadioButtonId() != -1)){

                        // Reached only when every required group has a checked button, so on this
                        // path each section in geraResultadoNdi finds a match and none of its
                        // toasts appear.
                        geraResultadoNdi();
                    }
                    else {
                        // The same alert is shown whichever of the two checks fails, and it does
                        // not name the unanswered question.
                        AlertDialog.Builder mensagem = new AlertDialog.Builder(Ndi.this);
                        mensagem.setTitle("Atenção");
                        mensagem.setMessage("Responda todas perguntas!");
                        mensagem.setNeutralButton("OK", null);
                        mensagem.show();
                    }
                }
                else {
                    AlertDialog.Builder mensagem = new AlertDialog.Builder(Ndi.this);
                    mensagem.setTitle("Atenção");
                    mensagem.setMessage("Responda todas perguntas!");
                    mensagem.setNeutralButton("OK", null);
                    mensagem.show();
                }
            }
        });

        // The fields this fills are used only by the options menu handler, which needs them to be
        // non-null before a menu tap.
        initView();

    }

    /**
     * Scores the form by comparing each group's checked id with the ids of its six buttons in
     * order, so the match at position k adds k points. A group with nothing checked adds nothing
     * and shows a toast naming its section. When its switch is on, group 4 or group 8 adds nothing
     * to the sum and adds 5 to NA instead, which lowers the maximum from 50. For example, choosing
     * options 2, 0, 1, 3, 5, 0, 1, 2, 4 and 2 gives a sum of 20.
     */
    public void geraResultadoNdi(){
        double resultado_ndi=0.0, NA = 0.0;
        int id_rg;

        //Pergunta 1
        id_rg = rg1_ndi.getCheckedRadioButtonId();
        // The buttons are looked up again on every call, refreshing the static rb slots 0 to 5 for
        // question 1.
        rb[0] = (RadioButton) findViewById(R.id.p1_ndi);
        rb[1] = (RadioButton) findViewById(R.id.p2_ndi);
        rb[2] = (RadioButton) findViewById(R.id.p3_ndi);
        rb[3] = (RadioButton) findViewById(R.id.p4_ndi);
        rb[4] = (RadioButton) findViewById(R.id.p5_ndi);
        rb[5] = (RadioButton) findViewById(R.id.p6_ndi);

        // getCheckedRadioButtonId returns -1 when nothing is checked; -1 matches no button, so
        // that case falls through to the toast.
        if(id_rg == rb[0].getId()){
            resultado_ndi += 0;
        }
        else if(id_rg == rb[1].getId()){
            resultado_ndi += 1.0;
        }
        else if(id_rg == rb[2].getId()){
            resultado_ndi += 2.0;
        }
        else if(id_rg == rb[3].getId()){
            resultado_ndi += 3.0;
        }
        else if(id_rg == rb[4].getId()){
            resultado_ndi += 4.0;
        }
        else if(id_rg == rb[5].getId()){
            resultado_ndi += 5.0;
        }
        else {
            Toast.makeText(this, "Você deixou de marcar a seção INTENSIDADE DE DOR", Toast.LENGTH_SHORT).show();
        }

        //Pergunta 2
        id_rg = rg2_ndi.getCheckedRadioButtonId();
        rb[6] = (RadioButton) findViewById(R.id.p7_ndi);
        rb[7] = (RadioButton) findViewById(R.id.p8_ndi);
        rb[8] = (RadioButton) findViewById(R.id.p9_ndi);
        rb[9] = (RadioButton) findViewById(R.id.p10_ndi);
        rb[10] = (RadioButton) findViewById(R.id.p11_ndi);
        rb[11] = (RadioButton) findViewById(R.id.p12_ndi);

        if(id_rg == rb[6].getId()){
            resultado_ndi += 0;
        }
        else if(id_rg == rb[7].getId()){
            resultado_ndi += 1.0;
        }
        else if(id_rg == rb[8].getId()){
            resultado_ndi += 2.0;
        }
        else if(id_rg == rb[9].getId()){
            resultado_ndi += 3.0;
        }
        else if(id_rg == rb[10].getId()){
            resultado_ndi += 4.0;
        }
        else if(id_rg == rb[11].getId()){
            resultado_ndi += 5.0;
        }
        else {
            Toast.makeText(this, "Você deixou de marcar a seção CUIDADOS PESSOAIS", Toast.LENGTH_SHORT).show();
        }

        //Pergunta 3
        id_rg = rg3_ndi.getCheckedRadioButtonId();
        rb[12] = (RadioButton) findViewById(R.id.p13_ndi);
        rb[13] = (RadioButton) findViewById(R.id.p14_ndi);
        rb[14] = (RadioButton) findViewById(R.id.p15_ndi);
        rb[15] = (RadioButton) findViewById(R.id.p16_ndi);
        rb[16] = (RadioButton) findViewById(R.id.p17_ndi);
        rb[17] = (RadioButton) findViewById(R.id.p18_ndi);

        if(id_rg == rb[12].getId()){
            resultado_ndi += 0;
        }
        else if(id_rg == rb[13].getId()){
            resultado_ndi += 1.0;
        }
        else if(id_rg == rb[14].getId()){
            resultado_ndi += 2.0;
        }
        else if(id_rg == rb[15].getId()){
            resultado_ndi += 3.0;
        }
        else if(id_rg == rb[16].getId()){
            resultado_ndi += 4.0;
        }
        else if(id_rg == rb[17].getId()){
            resultado_ndi += 5.0;
        }
        else {
            Toast.makeText(this, "Você deixou de marcar a seção LEVANTAR COISAS", Toast.LENGTH_SHORT).show();
        }

        //Pergunta 4
        id_rg = rg4_ndi.getCheckedRadioButtonId();
        rb[18] = (RadioButton) findViewById(R.id.p19_ndi);
        rb[19] = (RadioButton) findViewById(R.id.p20_ndi);
        rb[20] = (RadioButton) findViewById(R.id.p21_ndi);
        rb[21] = (RadioButton) findViewById(R.id.p22_ndi);
        rb[22] = (RadioButton) findViewById(R.id.p23_ndi);
        rb[23] = (RadioButton) findViewById(R.id.p24_ndi);

        // This lookup returns the same widget already held in sw_ler, and its current state
        // decides whether question 4 counts at all.
        sw_ler = (Switch) findViewById(R.id.switch_read_ndi);
        if(sw_ler.isChecked()){
            // Five is the most this question could add, so taking it off the maximum keeps the
            // result a share of the points that were still possible.
            NA += 5.0;
        }
        else {
            if(id_rg == rb[18].getId()){
                resultado_ndi += 0;
            }
            else if(id_rg == rb[19].getId()){
                resultado_ndi += 1.0;
            }
            else if(id_rg == rb[20].getId()){
                resultado_ndi += 2.0;
            }
            else if(id_rg == rb[21].getId()){
                resultado_ndi += 3.0;
            }
            else if(id_rg == rb[22].getId()){
                resultado_ndi += 4.0;
            }
            else if(id_rg == rb[23].getId()){
                resultado_ndi += 5.0;
            }
            else {
                Toast.makeText(this, "Você deixou de marcar a seção LEITURA", Toast.LENGTH_SHORT).show();
            }
        }

        //Pergunta 5
        id_rg = rg5_ndi.getCheckedRadioButtonId();
        rb[24] = (RadioButton) findViewById(R.id.p25_ndi);
        rb[25] = (RadioButton) findViewById(R.id.p26_ndi);
        rb[26] = (RadioButton) findViewById(R.id.p27_ndi);
        rb[27] = (RadioButton) findViewById(R.id.p28_ndi);
        rb[28] = (RadioButton) findViewById(R.id.p29_ndi);
        rb[29] = (RadioButton) findViewById(R.id.p30_ndi);

        if(id_rg == rb[24].getId()){
            resultado_ndi += 0;
        }
        else if(id_rg == rb[25].getId()){
            resultado_ndi += 1.0;
        }
        else if(id_rg == rb[26].getId()){
            resultado_ndi += 2.0;
        }
        else if(id_rg == rb[27].getId()){
            resultado_ndi += 3.0;
        }
        else if(id_rg == rb[28].getId()){
            resultado_ndi += 4.0;
        }
        else if(id_rg == rb[29].getId()){
            resultado_ndi += 5.0;
        }
        else {
            Toast.makeText(this, "Você deixou de marcar a seção DORES DE CABEÇA", Toast.LENGTH_SHORT).show();
        }

        //Pergunta 6
        id_rg = rg6_ndi.getCheckedRadioButtonId();
        rb[30] = (RadioButton) findViewById(R.id.p31_ndi);
        rb[31] = (RadioButton) findViewById(R.id.p32_ndi);
        rb[32] = (RadioButton) findViewById(R.id.p33_ndi);
        rb[33] = (RadioButton) findViewById(R.id.p34_ndi);
        rb[34] = (RadioButton) findViewById(R.id.p35_ndi);
        rb[35] = (RadioButton) findViewById(R.id.p36_ndi);

        if(id_rg == rb[30].getId()){
            resultado_ndi += 0;
        }
        else if(id_rg == rb[31].getId()){
            resultado_ndi += 1.0;
        }
        else if(id_rg == rb[32].getId()){
            resultado_ndi += 2.0;
        }
        else if(id_rg == rb[33].getId()){
            resultado_ndi += 3.0;
        }
        else if(id_rg == rb[34].getId()){
            resultado_ndi += 4.0;
        }
        else if(id_rg == rb[35].getId()){
            resultado_ndi += 5.0;
        }
        else {
            Toast.makeText(this, "Você deixou de marcar a seção PRESTAR ATENÇÃO", Toast.LENGTH_SHORT).show();
        }

        //Pergunta 7
        id_rg = rg7_ndi.getCheckedRadioButtonId();
        rb[36] = (RadioButton) findViewById(R.id.p37_ndi);
        rb[37] = (RadioButton) findViewById(R.id.p38_ndi);
        rb[38] = (RadioButton) findViewById(R.id.p39_ndi);
        rb[39] = (RadioButton) findViewById(R.id.p40_ndi);
        rb[40] = (RadioButton) findViewById(R.id.p41_ndi);
        rb[41] = (RadioButton) findViewById(R.id.p42_ndi);

        if(id_rg == rb[36].getId()){
            resultado_ndi += 0;
        }
        else if(id_rg == rb[37].getId()){
            resultado_ndi += 1.0;
        }
        else if(id_rg == rb[38].getId()){
            resultado_ndi += 2.0;
        }
        else if(id_rg == rb[39].getId()){
            resultado_ndi += 3.0;
        }
        else if(id_rg == rb[40].getId()){
            resultado_ndi += 4.0;
        }
        else if(id_rg == rb[41].getId()){
            resultado_ndi += 5.0;
        }
        else {
            Toast.makeText(this, "Você deixou de marcar a seção TRABALHO", Toast.LENGTH_SHORT).show();
        }

        //Pergunta 8
        id_rg = rg8_ndi.getCheckedRadioButtonId();
        rb[42] = (RadioButton) findViewById(R.id.p43_ndi);
        rb[43] = (RadioButton) findViewById(R.id.p44_ndi);
        rb[44] = (RadioButton) findViewById(R.id.p45_ndi);
        rb[45] = (RadioButton) findViewById(R.id.p46_ndi);
        rb[46] = (RadioButton) findViewById(R.id.p47_ndi);
        rb[47] = (RadioButton) findViewById(R.id.p48_ndi);

        sw_car = (Switch) findViewById(R.id.switch_car_ndi);
        // Question 8 follows the same exclusion rule as question 4, driven by sw_car.
        if(sw_car.isChecked()){
            NA += 5.0;
        }
        else {
            if(id_rg == rb[42].getId()){
                resultado_ndi += 0;
            }
            else if(id_rg == rb[43].getId()){
                resultado_ndi += 1.0;
            }
            else if(id_rg == rb[44].getId()){
                resultado_ndi += 2.0;
            }
            else if(id_rg == rb[45].getId()){
                resultado_ndi += 3.0;
            }
            else if(id_rg == rb[46].getId()){
                resultado_ndi += 4.0;
            }
            else if(id_rg == rb[47].getId()){
                resultado_ndi += 5.0;
            }
            else {
                Toast.makeText(this, "Você deixou de marcar a seção DIRIGIR AUTOMÓVEIS", Toast.LENGTH_SHORT).show();
            }
        }

        //Pergunta 9
        id_rg = rg9_ndi.getCheckedRadioButtonId();
        rb[48] = (RadioButton) findViewById(R.id.p49_ndi);
        rb[49] = (RadioButton) findViewById(R.id.p50_ndi);
        rb[50] = (RadioButton) findViewById(R.id.p51_ndi);
        rb[51] = (RadioButton) findViewById(R.id.p52_ndi);
        rb[52] = (RadioButton) findViewById(R.id.p53_ndi);
        rb[53] = (RadioButton) findViewById(R.id.p54_ndi);

        if(id_rg == rb[48].getId()){
            resultado_ndi += 0;
        }
        else if(id_rg == rb[49].getId()){
            resultado_ndi += 1.0;
        }
        else if(id_rg == rb[50].getId()){
            resultado_ndi += 2.0;
        }
        else if(id_rg == rb[51].getId()){
            resultado_ndi += 3.0;
        }
        else if(id_rg == rb[52].getId()){
            resultado_ndi += 4.0;
        }
        else if(id_rg == rb[53].getId()){
            resultado_ndi += 5.0;
        }
        else {
            Toast.makeText(this, "Você deixou de marcar a seção DORMIR", Toast.LENGTH_SHORT).show();
        }

        //Pergunta 10
        id_rg = rg10_ndi.getCheckedRadioButtonId();
        rb[54] = (RadioButton) findViewById(R.id.p55_ndi);
        rb[55] = (RadioButton) findViewById(R.id.p56_ndi);
        rb[56] = (RadioButton) findViewById(R.id.p57_ndi);
        rb[57] = (RadioButton) findViewById(R.id.p58_ndi);
        rb[58] = (RadioButton) findViewById(R.id.p59_ndi);
        rb[59] = (RadioButton) findViewById(R.id.p60_ndi);

        if(id_rg == rb[54].getId()){
            resultado_ndi += 0;
        }
        else if(id_rg == rb[55].getId()){
            resultado_ndi += 1.0;
        }
        else if(id_rg == rb[56].getId()){
            resultado_ndi += 2.0;
        }
        else if(id_rg == rb[57].getId()){
            resultado_ndi += 3.0;
        }
        else if(id_rg == rb[58].getId()){
            resultado_ndi += 4.0;
        }
        else if(id_rg == rb[59].getId()){
            resultado_ndi += 5.0;
        }
        else {
            Toast.makeText(this, "Você deixou de marcar a seção DIVERSÃO", Toast.LENGTH_SHORT).show();
        }

        //Resultado Final
        int re_resultado_ndi = (int) ( resultado_ndi*100/(50.0- NA) );

        // The score above is sum * 100 / (50 - NA), cut to an int rather than rounded. For
        // example, a sum of 20 with no exclusions gives 40. The same 20 with both switches on
        // gives 20*100/40 = 50. A sum of 13 of 50 gives 26, and 29 of 50 gives 58.
        tvresul_ndi = new TextView(this);
        // The text is the bare integer with no percent sign, for example "40".
        tvresul_ndi.setText(String.valueOf(re_resultado_ndi));

        // These three values are copied unchanged to the result screen. If the starting Intent
        // lacks them, isOutcome becomes false and the two strings are null.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        Intent intent = new Intent(Ndi.this, ResultadoNdi.class);
        intent.putExtra("isOutcome", isOutcome);
        intent.putExtra("nome_oc", nome_oc);
        intent.putExtra("data_oc", data_oc);

        // Ndi is not finished here, so it stays below the result screen with its answers in place.
        startActivity(intent);
    }

    /**
     * Needs the tool_bar view, so it must run after setContentView. It installs the toolbar as the
     * action bar, where the items from onCreateOptionsMenu appear, and replaces the overflow icon
     * with a drawable.
     */
    public void setupToolbar(){
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_ndi);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);

        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item does nothing, yet the method still returns true, so no item reaches the
        // superclass handler.
        if(item.getItemId() == R.id.action_settings){
            if(corfundo){
                // Uses the fields set by initView; it depends on onCreate having run initView
                // first.
                scrollView.setBackgroundColor(Color.WHITE);
                enuma.setTextColor(Color.BLACK);
                switchReadNdi.setTextColor(Color.BLACK);
                switchCarNdi.setTextColor(Color.BLACK);
                corfundo = false;
            }
            else {
                scrollView.setBackgroundColor(Color.BLACK);
                enuma.setTextColor(Color.WHITE);
                switchReadNdi.setTextColor(Color.WHITE);
                switchCarNdi.setTextColor(Color.WHITE);
                corfundo = true;
            }
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    /**
     * Fills the fields that only the theme toggle uses; the two switches here are the same widgets
     * as sw_ler and sw_car.
     */
    private void initView(){
        scrollView = (ScrollView) findViewById(R.id.scrollView3);
        enuma = (TextView) findViewById(R.id.enuma);
        switchReadNdi = (Switch) findViewById(R.id.switch_read_ndi);
        switchCarNdi = (Switch) findViewById(R.id.switch_car_ndi);
    }
}
