/*
 * Shows a finished Kujala score as a number and a progress circle, and on request writes a PDF
 * report and stores the results as records. onCreate gets the patient name either from the intent
 * (when the "isOutcome" extra is true) or from the static text fields of Dados, and gets the total
 * score text from Kujala.tv_resul_kujala. geraPDF reads the same sources plus the checked state of
 * indices 0 to 53 of Kujala.rb, and draws each answer, the demographics and the score at fixed
 * page coordinates. Once the PDF is closed, it saves the per-question points q1..q13 with the
 * total, then a patient record holding the PDF path. Both methods depend on Kujala and Dados
 * having filled those static fields before this activity opens.
 */
package br.com.bratetra.physioq.activities.knee;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.HomeActivity;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mKujala;
import br.com.bratetra.physioq.model.newPatient;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.html.simpleparser.HTMLWorker;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Result screen for the Kujala questionnaire. Its fields are filled by geraPDF and read back by it
 * when the records are saved.
 */
public class ResultadoKujala extends AppCompatActivity {
    private Toolbar mToolbar;
    /**
     * Re-read from the intent at each use. True means the name comes from the "nome_oc" extra and
     * the Dados form is not read.
     */
    boolean isOutcome;
    /**
     * Full path of the PDF built in geraPDF, and stored as-is in the patient record so the file
     * can be found again.
     */
    String sdcardhtmlpath;
    /**
     * Demographic values drawn on the PDF. In outcome mode everything but nome is set to "" and so
     * draws as empty text.
     */
    String nome,email, tto, membro, data;
    String sex,cirurgia;
    /**
     * Point value of the chosen answer for each of the 13 questions, kept as strings. Each holds
     * null until geraPDF first assigns it. It keeps its old value when no option of that question
     * is checked.
     */
    public String q1, q2, q3, q4, q5, q6,q7 , q8, q9, q10 , q11 , q12 , q13;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_resultado_kujala);
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(mToolbar);
        // Shows the up arrow, whose press reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Defaults to false, so an intent without the extra takes the Dados branch.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        if (isOutcome){
            // This local shadows the field nome. onCreate only displays the name and leaves the
            // field for geraPDF to fill.
            String nome = getIntent().getStringExtra("nome_oc");
            TextView nomekj = (TextView) findViewById(R.id.nomekujala);
            nomekj.setText(nome);
        }else {
            TextView nomekj = (TextView) findViewById (R.id.nomekujala);
            // Copies the text currently in the Dados name field. The display goes stale if that
            // field changes later.
            nomekj.setText(Dados.ednome.getText());

        }
        TextView pt = (TextView) findViewById (R.id.pontoskujala);
        // Shows the score text exactly as Kujala displays it, without parsing it.
        pt.setText(Kujala.tv_resul_kujala.getText());


        /* Obtem o resultado total do KUJALA */
        String stg = Kujala.tv_resul_kujala.getText().toString();
        // Parses the same score text as an int. Text that is empty or not a whole number throws
        // NumberFormatException here, before either click listener is registered.
        final int nIntFromET = new Integer(stg);
        // The circle takes a fraction, so the score is divided by 100f to avoid integer division:
        // a score of 64 gives 0.64, and the maximum of 100 gives 1.0. A score of 64 divided by the
        // int 100 would have given 0.
        MagicProgressCircle mgpc = (MagicProgressCircle) findViewById(R.id.rkujala);
        // provide a value from 0 to 1
        mgpc.setPercent(nIntFromET / 100f);
        // This button only goes to HomeActivity and saves nothing, unlike the PDF button below.
        FrameLayout fm = (FrameLayout) findViewById(R.id.kujalanovo);
        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new HomeActivity on top of the stack. This activity is not finished.
                Intent it = new Intent(ResultadoKujala.this,HomeActivity.class);
                startActivity(it);
            }
        });
        FrameLayout fp = (FrameLayout) findViewById(R.id.kujalapdf);
        // startActivity only queues the launch, so geraPDF still runs afterwards on this
        // activity's UI thread, with this activity's intent and views.
        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Intent built the same way as the other button, so both buttons lead to the same
                // screen.
                Intent ita = new Intent(ResultadoKujala.this,HomeActivity.class);
                startActivity(ita);
                // geraPDF catches every exception itself and returns false when the file was not
                // written.
                Toast.makeText(ResultadoKujala.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds the PDF report under external storage and then saves the score records. Any exception
     * at any step ends the method with false, and nothing after that step happens.
     */
    public boolean geraPDF() {
        try {
            // Files go into a "PhysioQ" folder at the root of external storage.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhysioQ");
            // The result of mkdirs is not checked. If the folder cannot be made, the
            // FileOutputStream below throws and the method returns false.
            if (!root.exists()) {
                root.mkdirs();
            }
            final String titulo = getString(R.string.titulo_kujala);
            Date hora = new Date();
            // String.valueOf does not pad, so a time of 09:05:07 becomes "9h5m7s" in the file
            // name.
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());
            String seg = String.valueOf(hora.getSeconds());
            String date;
            // With no Locale argument, day and month names follow the device's default locale. The
            // same string is drawn on the PDF and saved in the patient record.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            date = df.format(Calendar.getInstance().getTime());
            // Same extra as in onCreate, read again so the branch matches what the screen showed.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome){
                // Blanks every field the PDF draws except the name, so the Phrase constructors
                // below get "" instead of values from an earlier call.
                email ="";tto = "";membro = "";data = "";sex = "";cirurgia ="";
                // If the extra is missing, nome is null and the replace call below throws. The
                // method then returns false without creating a file.
                nome = getIntent().getStringExtra("nome_oc");

                // File name is "<name> - <title> - <H>h<M>m<S>s - <date>.pdf". The patient name is
                // used as given, a path separator as "_", and both branches build the same pattern.
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos + "m" + seg + "s - "+ date +".pdf";

            }else{
                // Every Dados field is read as text at this moment. Both the PDF and, for nome,
                // the mKujala record use these copies.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro =Dados.txtdominate.getText().toString();
                data =Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos + "m" + seg + "s - "+ date +".pdf";
            }


            // The app name is written into the PDF author metadata.
            final String autor = getString(R.string.app_name);
            /** RADIO BUTTON RESPOSTAS **/
            final String srb1 = getResources().getString(R.string.p1_rb1_kuj);
            // srb1..srb54 follow the same order as indices 0..53 of Kujala.rb. Questions p1 to p13
            // have 3, 3, 4, 4, 5, 5, 4, 5, 5, 5, 5, 3 and 3 options, which adds up to 54.
            final String srb2 = getResources().getString(R.string.p1_rb2_kuj);
            final String srb3 = getResources().getString(R.string.p1_rb3_kuj);
            final String srb4 = getResources().getString(R.string.p2_rb1_kuj);
            final String srb5 = getResources().getString(R.string.p2_rb2_kuj);
            final String srb6 = getResources().getString(R.string.p2_rb3_kuj);
            final String srb7 = getResources().getString(R.string.p3_rb1_kuj);
            final String srb8 = getResources().getString(R.string.p3_rb2_kuj);
            final String srb9 = getResources().getString(R.string.p3_rb3_kuj);
            final String srb10 = getResources().getString(R.string.p3_rb4_kuj);
            final String srb11 = getResources().getString(R.string.p4_rb1_kuj);
            final String srb12 = getResources().getString(R.string.p4_rb2_kuj);
            final String srb13 = getResources().getString(R.string.p4_rb3_kuj);
            final String srb14 = getResources().getString(R.string.p4_rb4_kuj);
            final String srb15 = getResources().getString(R.string.p5_rb1_kuj);
            final String srb16 = getResources().getString(R.string.p5_rb2_kuj);
            final String srb17 = getResources().getString(R.string.p5_rb3_kuj);
            final String srb18 = getResources().getString(R.string.p5_rb4_kuj);
            final String srb19 = getResources().getString(R.string.p5_rb5_kuj);
            final String srb20 = getResources().getString(R.string.p6_rb1_kuj);
            final String srb21 = getResources().getString(R.string.p6_rb2_kuj);
            final String srb22 = getResources().getString(R.string.p6_rb3_kuj);
            final String srb23 = getResources().getString(R.string.p6_rb4_kuj);
            final String srb24 = getResources().getString(R.string.p6_rb5_kuj);
            final String srb25 = getResources().getString(R.string.p7_rb1_kuj);
            final String srb26 = getResources().getString(R.string.p7_rb2_kuj);
            final String srb27 = getResources().getString(R.string.p7_rb3_kuj);
            final String srb28 = getResources().getString(R.string.p7_rb4_kuj);
            final String srb29 = getResources().getString(R.string.p8_rb1_kuj);
            final String srb30 = getResources().getString(R.string.p8_rb2_kuj);
            final String srb31 = getResources().getString(R.string.p8_rb3_kuj);
            final String srb32 = getResources().getString(R.string.p8_rb4_kuj);
            final String srb33 = getResources().getString(R.string.p8_rb5_kuj);
            final String srb34 = getResources().getString(R.string.p9_rb1_kuj);
            final String srb35 = getResources().getString(R.string.p9_rb2_kuj);
            final String srb36 = getResources().getString(R.string.p9_rb3_kuj);
            final String srb37 = getResources().getString(R.string.p9_rb4_kuj);
            final String srb38 = getResources().getString(R.string.p9_rb5_kuj);
            final String srb39 = getResources().getString(R.string.p10_rb1_kuj);
            final String srb40 = getResources().getString(R.string.p10_rb2_kuj);
            final String srb41 = getResources().getString(R.string.p10_rb3_kuj);
            final String srb42 = getResources().getString(R.string.p10_rb4_kuj);
            final String srb43 = getResources().getString(R.string.p10_rb5_kuj);
            final String srb44 = getResources().getString(R.string.p11_rb1_kuj);
            final String srb45 = getResources().getString(R.string.p11_rb2_kuj);
            final String srb46 = getResources().getString(R.string.p11_rb3_kuj);
            final String srb47 = getResources().getString(R.string.p11_rb4_kuj);
            final String srb48 = getResources().getString(R.string.p11_rb5_kuj);
            final String srb49 = getResources().getString(R.string.p12_rb1_kuj);
            final String srb50 = getResources().getString(R.string.p12_rb2_kuj);
            final String srb51 = getResources().getString(R.string.p12_rb3_kuj);
            final String srb52 = getResources().getString(R.string.p13_rb1_kuj);
            final String srb53 = getResources().getString(R.string.p13_rb2_kuj);
            final String srb54 = getResources().getString(R.string.p13_rb3_kuj);


            // showTextAligned draws a single line with no wrapping, so the Portuguese note is
            // split across pontos and pontosa and drawn 10 points apart. The English note fits on
            // one line.
            String pontos = "* 100 significa sem dores e/ou limitações funcionais e 0 significa dor constante e várias";
            String pontosa = "limitações funcionais.";
            String pontos_en = "* The maximum score is 100 and lower scores indicate greater pain/disability.";
            // The total is taken from Kujala's displayed text, not summed from q1..q13. It is the
            // value drawn on the PDF and saved in both records.
            final String sresul = Kujala.tv_resul_kujala.getText().toString();
            /**** cria o PDF ***/
            Document document = new Document();
            // Opening the stream creates or truncates the file at sdcardhtmlpath. A failure here,
            // such as a missing folder, ends the method with false.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));
            // Metadata has to be added before open(). iText ignores document info added after the
            // document has been opened.
            document.addAuthor(autor);
            document.addTitle(titulo);
            document.open();
            // chapterFont is used for demographics and some answers, chapterFonte for
            // higher-scoring answers, red for lower-scoring ones, and resultado for the total.
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font Fontpontos = FontFactory.getFont("Helvetica", 10, Font.BOLDITALIC);
            Font chapterFonte = FontFactory.getFont("Times-Italic", 15, Font.ITALIC);
            Font red = FontFactory.getFont("Times-Italic", 15, Font.BOLDITALIC, BaseColor.RED);
            Font resultado = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);

            // Text drawn through cb1 lands on whatever page is current at the time of the call. It
            // is placed by absolute x, y from the bottom-left corner and is not part of the
            // document's flowing content.
            PdfContentByte cb1 = writer.getDirectContent();
            // The parser adds the HTML to the document's flow. Drawing done before the parse goes
            // on the first page, and drawing done after it goes on the page current when the parse
            // finishes.
            HTMLWorker htmlWorker = new HTMLWorker(document);

            /*********************** VERIFICA RESPOSTAS RADIO BUTTON  **********************/

            if (Kujala.rb[0].isChecked()) {
                // Each question is a run of ifs over consecutive indices. Each checked option
                // draws its text at a shared y and overwrites the question's q value, so if two
                // options were checked, both texts overlap and the later index sets the points.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb1, chapterFonte),
                        64, 585, 0);
                q1 = ("5");
            }
            if (Kujala.rb[1].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb2, red),
                        64, 585, 0);
                q1 = ("3");

            }
            if (Kujala.rb[2].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb3, red),
                        64, 585, 0);
                q1 = ("0");
            }
            // Question 2 uses indices 3 to 5 at y 521, which is 64 points below question 1, and
            // scores 5, 3 or 0.
            if (Kujala.rb[3].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb4, chapterFonte),
                        64, 521, 0);
                q2 = ("5");
            }
            if (Kujala.rb[4].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb5, red),
                        64, 521, 0);
                q2 = ("3");
            }
            if (Kujala.rb[5].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb6, red),
                        64, 521, 0);
                q2 = ("0");
            }
            // Question 3 has four options (indices 6 to 9) scored 5, 3, 2 and 0. The first two use
            // the regular font and the last two use red.
            if (Kujala.rb[6].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7, chapterFonte),
                        64, 460, 0);
                q3 = ("5");
            }
            if (Kujala.rb[7].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8, chapterFonte),
                        64, 460, 0);

                q3 = ("3");
            }
            if (Kujala.rb[8].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb9, red),
                        64, 460, 0);
                q3 = ("2");
            }
            if (Kujala.rb[9].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb10, red),
                        64, 460, 0);
                q3 = ("0");
            }
            // Question 4 scores 10, 8, 5 or 0. Questions 4 and 6 to 11 have a maximum of 10, and
            // the other six have a maximum of 5, so the best answers sum to 100.
            if (Kujala.rb[10].isChecked()) {

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb11, chapterFonte),
                        64, 395, 0);
                q4 = ("10");
            }
            if (Kujala.rb[11].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb12, chapterFonte),
                        64, 395, 0);
                q4 = ("8");
            }
            if (Kujala.rb[12].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb13, red),
                        64, 395, 0);
                q4 = ("5");
            }
            if (Kujala.rb[13].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb14, red),
                        64, 395, 0);
                q4 = ("0");
            }
            // Question 5 spreads 5, 4, 3, 2 and 0 over indices 14 to 18, at y 332.
            if (Kujala.rb[14].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15, chapterFonte),
                        64, 332, 0);
                q5 = ("5");
            }
            if (Kujala.rb[15].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16, chapterFonte),
                        64, 332, 0);
                q5 = ("4");
            }
            if (Kujala.rb[16].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb17, red),
                        64, 332, 0);
                q5 = ("3");
            }
            if (Kujala.rb[17].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb18, red),
                        64, 332, 0);
                q5 = ("2");
            }
            if (Kujala.rb[18].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb19, red),
                        64, 332, 0);
                q5 = ("0");
            }
            // Question 6 uses indices 19 to 23 with points 10, 8, 6, 3 and 0.
            if (Kujala.rb[19].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb20, chapterFonte),
                        64, 270, 0);
                q6 = ("10");
            }
            if (Kujala.rb[20].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb21, chapterFonte),
                        64, 270, 0);
                q6 = ("8");
            }
            if (Kujala.rb[21].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb22, red),
                        64, 270, 0);
                q6 = ("6");
            }
            if (Kujala.rb[22].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb23, red),
                        64, 270, 0);
                q6 = ("3");
            }
            if (Kujala.rb[23].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb24, red),
                        64, 270, 0);
                q6 = ("0");
            }
            // Question 7 has four options (indices 24 to 27) scored 10, 7, 2 and 0.
            if (Kujala.rb[24].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb25, chapterFonte),
                        64, 207, 0);
                q7 = ("10");
            }
            if (Kujala.rb[25].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb26, chapterFonte),
                        64, 207, 0);
                q7 = ("7");
            }
            if (Kujala.rb[26].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb27, red),
                        64, 207, 0);
                q7 = ("2");
            }
            if (Kujala.rb[27].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb28, red),
                        64, 207, 0);
                q7 = ("0");
            }
            // Question 8 uses indices 28 to 32 with points 10, 8, 6, 4 and 0, at y 141.
            if (Kujala.rb[28].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb29, chapterFonte),
                        64, 141, 0);
                q8 = ("10");
            }
            if (Kujala.rb[29].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb30, chapterFonte),
                        64, 141, 0);
                q8 = ("8");
            }
            if (Kujala.rb[30].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb31, red),
                        64, 141, 0);
                q8 = ("6");
            }
            if (Kujala.rb[31].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb32, red),
                        64, 141, 0);
                q8 = ("4");
            }
            if (Kujala.rb[32].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb33, red),
                        64, 141, 0);
                q8 = ("0");
            }
            // Question 9 is the last drawn before the HTML parse, at y 79 near the bottom of the
            // first page.
            if (Kujala.rb[33].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb34, chapterFonte),
                        64, 79, 0);
                q9 = ("10");
            }
            if (Kujala.rb[34].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb35, chapterFonte),
                        64, 79, 0);
                q9 = ("8");
            }
            if (Kujala.rb[35].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb36, red),
                        64, 79, 0);
                q9 = ("6");
            }
            if (Kujala.rb[36].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb37, red),
                        64, 79, 0);
                q9 = ("3");
            }
            if (Kujala.rb[37].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb38, red),
                        64, 79, 0);
                q9 = ("0");
            }

            // Only the language code is compared. Any default language other than "en", whatever
            // its country, gets the Portuguese labels, HTML and positions.
            final String en = Locale.getDefault().getLanguage();
            if (en.equals("en")) {
                    /* DEMOGRAFICOS */

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont),
                        78, 722, 0);
                // Demographic positions differ slightly between the two branches, for example the
                // birth date at x 113 here and x 154 below, to match the label widths in each
                // language's HTML.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont),
                        78, 704, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont),
                        113, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont),
                        385, 695, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont),
                        404, 678, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont),
                        85, 668, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont),
                        345, 714, 0);
                // The label text is drawn with showTextAligned, not taken from the HTML. The date
                // value is placed just to its right at x 394.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal),
                        300, 730, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont),
                        394, 730, 0);

                // Parsing the page template here lets the HTML cover the first page and move the
                // current page on before the total and questions 10 to 13 are drawn.
                htmlWorker.parse(new StringReader(HtmlKujala.htmlkujala_en));

                // The total with " points" is drawn after the parse, so it lands on the page
                // current once the HTML has been laid out.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sresul + " points", resultado),
                        295, 494, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos_en, Fontpontos),
                        58, 465, 0);

            }
            else {
                    /* DEMOGRAFICOS */
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont),
                        78, 724, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont),
                        78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont),
                        154, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont),
                        398, 697, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont),
                        421, 677, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont),
                        105, 669, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont),
                        330, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Data da Avaliação: ", normal),
                        300, 730, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont),
                        404, 730, 0);

                // Portuguese template, parsed at the same point in the sequence as the English
                // one.
                htmlWorker.parse(new StringReader(HtmlKujala.htmlkujala));

                // Same y as the English total. x is 348 instead of 295 for this layout.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sresul + " pontos", resultado),
                        348, 494, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos, Fontpontos),
                        58, 465, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa, Fontpontos),
                        58, 455, 0);

            }
            // Questions 10 to 13 are drawn after the HTML parse, so their y values (764 down to
            // 575) refer to the page current at that point, not the first page.
            if (Kujala.rb[38].isChecked()) {

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb39, chapterFonte),
                        64, 764, 0);
                // Question 10 scores 10, 8, 6, 4 or 0 over indices 38 to 42.
                q10 = ("10");

            }
            if (Kujala.rb[39].isChecked()) {

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb40, chapterFonte),
                        64, 764, 0);
                q10 = ("8");

            }
            if (Kujala.rb[40].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb41, red),
                        64, 764, 0);
                q10 = ("6");

            }
            if (Kujala.rb[41].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb42, red),
                        64, 764, 0);
                q10 = ("4");

            }
            if (Kujala.rb[42].isChecked()) {

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb43, red),
                        64, 764, 0);
                q10 = ("0");

            }
            if (Kujala.rb[43].isChecked()) {

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb44, chapterFonte),
                        64, 702, 0);
                // Question 11 uses indices 43 to 47 with points 10, 6, 4, 2 and 0.
                q11 = ("10");

            }
            if (Kujala.rb[44].isChecked()) {

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb45, chapterFonte),
                        64, 702, 0);
                q11 = ("6");
            }
            if (Kujala.rb[45].isChecked()) {

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb46, red),
                        64, 702, 0);
                q11 = ("4");
            }
            if (Kujala.rb[46].isChecked()) {

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb47, red),
                        64, 702, 0);
                q11 = ("2");
            }
            if (Kujala.rb[47].isChecked()) {

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb48, red),
                        64, 702, 0);
                q11 = ("0");
            }
            if (Kujala.rb[48].isChecked()) {

                // For questions 12 and 13 the top answer uses chapterFont (Helvetica 12) rather
                // than chapterFonte.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb49, chapterFont),
                        64, 638, 0);
                q12 = ("5");
            }
            if (Kujala.rb[49].isChecked()) {

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb50, red),
                        64, 638, 0);
                q12 = ("3");
            }
            if (Kujala.rb[50].isChecked()) {

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb51, red),
                        64, 638, 0);
                q12 = ("0");
            }
            // Question 13 uses indices 51 to 53 at y 575 with points 5, 3 or 0. Index 53 is the
            // last one read.
            if (Kujala.rb[51].isChecked()) {

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb52, chapterFont),
                        64, 575, 0);
                q13 = ("5");
            }
            if (Kujala.rb[52].isChecked()) {

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb53, red),
                        64, 575, 0);
                q13 = ("3");
            }
            if (Kujala.rb[53].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb54, red),
                        64, 575, 0);
                q13 = ("0");
            }
            // Closing flushes and finishes the PDF file. Any exception before this point leaves
            // the records unsaved and returns false.
            document.close();

            // Saves the name, each question's points and the displayed total. A q value that no
            // checked option set is passed as null, or as whatever an earlier call left in it.
            new mKujala(nome,q1, q2,q3, q4,q5,q6, q7, q8, q9, q10, q11, q12, q13,  sresul).save();
            /*** Salva o registro do paciente com o caminho do PDF ***/

            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome){
                // Outcome mode saves only name, date, total, the literal "KUJALA" and the PDF
                // path.
                new newPatient (nome, date, sresul, "KUJALA", sdcardhtmlpath).save();
            }else {
                new Patient(Dados.ednome.getText().toString(),"KUJALA",date, Dados.txtviewsex.getText().toString(),Dados.txtdominate.getText().toString(),Dados.eddata.getText().toString() ,sresul, sdcardhtmlpath).save();
            }

            // Reached only after the PDF and both records have been handled without an exception.
            return true;
        } catch (Exception e) {
            // Swallows every exception, including NullPointerException from unset static views.
            // The caller can only see the boolean.
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_resultado_kujala, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation starts KneeQuestionaryActivity on top of the stack rather than finishing
        // this activity.
        if(item.getItemId() == android.R.id.home){
            Intent chooseKneeActivity = new Intent(this, KneeQuestionaryActivity.class);
            startActivity(chooseKneeActivity);
        }
        // Returns true for every item, including ones other than home, which are treated as
        // handled without any action.
        return true;
    }
}
