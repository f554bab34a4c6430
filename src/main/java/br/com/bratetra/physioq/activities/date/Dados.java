/*
 * Collects the patient's data in views whose references are put in static fields, so that a
 * questionnaire's result screen can read their text later for its PDF header and saved Patient.
 * The fields are set in onCreate, so they hold nothing until this screen has been created once,
 * and afterwards they hold the views of the latest instance. Each of the 17 buttons opens one
 * questionnaire and passes the current language code as the idioma extra.
 */
package br.com.bratetra.physioq.activities.date;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.elbow.Ases;
import br.com.bratetra.physioq.activities.neke.Ndi;
import br.com.bratetra.physioq.activities.lumbar.Oswestry;
import br.com.bratetra.physioq.activities.lumbar.RolandMorris;
import br.com.bratetra.physioq.activities.lumbar.StartBack;
import br.com.bratetra.physioq.activities.shoulder.Dash;
import br.com.bratetra.physioq.activities.shoulder.Spadi;
import br.com.bratetra.physioq.activities.shoulder.Tso;
import br.com.bratetra.physioq.activities.shoulder.Ucla;
import br.com.bratetra.physioq.activities.shoulder.Worc;
import br.com.bratetra.physioq.activities.ankle.Aofas;
import br.com.bratetra.physioq.activities.ankle.Cait;
import br.com.bratetra.physioq.activities.ankle.Faam;
import br.com.bratetra.physioq.activities.ankle.Faos;
import br.com.bratetra.physioq.activities.ankle.Lefs;
import br.com.bratetra.physioq.activities.ankle.VisaA;
import br.com.bratetra.physioq.activities.knee.KneeQuestionaryActivity;

import java.util.Locale;

/**
 * The patient's data, held in static views that the questionnaires' results read for the PDF and
 * the saved Patient, and one button per questionnaire.
 */
public class Dados extends AppCompatActivity {
    /**
     * These hold live views, not copies of their text. A result screen reads whatever is typed in
     * them when it builds its report, and they stay null until onCreate runs.
     */
    public static EditText ednome, edemail, eddata, edtto, edcirurgia;
    public static TextView txtviewsex, txtdominate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dados);

        // The fields are assigned before any button is wired, so a form opened from here finds
        // them set.
        ednome = (EditText) findViewById(R.id.ednome);
        edemail = (EditText) findViewById(R.id.edemail);
        eddata = (EditText) findViewById(R.id.eddata);
        edtto = (EditText) findViewById(R.id.edtto);
        edcirurgia = (EditText) findViewById(R.id.edcirurgia);
        txtviewsex = (TextView) findViewById(R.id.txtviewsex);
        txtdominate = (TextView) findViewById(R.id.txtdominate);

        // One button per questionnaire.
        botao(R.id.bt_ases, Ases.class);
        botao(R.id.bt_ndi, Ndi.class);
        botao(R.id.bt_sbst, StartBack.class);
        botao(R.id.bt_oswestry, Oswestry.class);
        botao(R.id.bt_roland_morris, RolandMorris.class);
        botao(R.id.bt_dash, Dash.class);
        botao(R.id.bt_spadi, Spadi.class);
        botao(R.id.bt_tso, Tso.class);
        botao(R.id.bt_ucla, Ucla.class);
        botao(R.id.bt_worc, Worc.class);
        botao(R.id.bt_faos, Faos.class);
        botao(R.id.bt_visa_a, VisaA.class);
        botao(R.id.bt_cait, Cait.class);
        botao(R.id.bt_faam, Faam.class);
        botao(R.id.bt_lefs, Lefs.class);
        botao(R.id.bt_aofas, Aofas.class);
        botao(R.id.bt_knee, KneeQuestionaryActivity.class);
    }

    /**
     * Makes the button open the form, telling it the app's language as the forms expect.
     */
    private void botao(int id, final Class<?> form) {
        // The language is read at click time, not when the button is set up, so a locale change
        // while this screen is open is passed on. The code is the default locale's language, such
        // as "en".
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(Dados.this, form);
                it.putExtra("idioma", Locale.getDefault().getLanguage());
                startActivity(it);
            }
        });
    }
}
