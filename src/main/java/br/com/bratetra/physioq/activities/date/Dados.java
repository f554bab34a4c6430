package br.com.bratetra.physioq.activities.date;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;

import br.com.bratetra.physioq.R;

/**
 * The patient's data, held in static views that the questionnaires' results read for the PDF and
 * the saved Patient, and one button per questionnaire.
 */
public class Dados extends AppCompatActivity {
    public static EditText ednome, edemail, eddata, edtto, edcirurgia;
    public static TextView txtviewsex, txtdominate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dados);

        ednome = (EditText) findViewById(R.id.ednome);
        edemail = (EditText) findViewById(R.id.edemail);
        eddata = (EditText) findViewById(R.id.eddata);
        edtto = (EditText) findViewById(R.id.edtto);
        edcirurgia = (EditText) findViewById(R.id.edcirurgia);
        txtviewsex = (TextView) findViewById(R.id.txtviewsex);
        txtdominate = (TextView) findViewById(R.id.txtdominate);
    }
}
