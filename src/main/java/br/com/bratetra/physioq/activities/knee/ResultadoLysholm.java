/*
 * Shows the knee score computed on the Lysholm screen and, on request, writes it into a one-page
 * PDF and stores records of the answers and the patient. onCreate reads the score text from
 * Lysholm.tv_resul_lysholm and the patient name either from the launching intent (outcome path) or
 * from the static Dados widgets, then fills the progress circle. The PDF button runs geraPDF,
 * which reads the checked state of Lysholm.rb, draws the chosen answers and patient data at fixed
 * page positions over an HTML table, and then saves an mLysholm plus either a newPatient or a
 * Patient. The static widgets on Lysholm and Dados are shared state, so those screens must have
 * been filled before this activity is started.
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
import br.com.bratetra.physioq.model.mLysholm;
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
 * Result screen for the questionnaire; it does not compute the score itself but copies it as text
 * from Lysholm, and it takes patient details from Dados or from the intent.
 */
public class ResultadoLysholm extends AppCompatActivity {

    /**
     * Set in setupToolbar and installed as the support action bar, which shows the up arrow
     * handled in onOptionsItemSelected.
     */
    private Toolbar mToolbar;

    /**
     * Patient details copied by geraPDF into the PDF and records; on the outcome path every one
     * except nome is set to an empty string, so those slots print blank on the page.
     */
    String nome, email, tto, membro, data, cirurgia, sex;
    /**
     * Point values per question as strings, set by geraPDF from the checked answer of each group;
     * if several answers in a group are checked, the highest index wins because its assignment
     * runs last, and if none is checked the field keeps its previous value, null on the first
     * call, which is then passed to mLysholm.
     */
    public String q1, q2, q3, q4, q5, q6, q7, q8;
    /**
     * Full path of the generated PDF, built in geraPDF and also handed to the Patient or
     * newPatient record.
     */
    String sdcardhtmlpath;
    /**
     * True when the intent carries "isOutcome" set to true; geraPDF rereads it from the intent
     * before each use, so it always matches the intent.
     */
    boolean isOutcome;

    /**
     * setContentView must run before setupToolbar and every findViewById below, because they look
     * up views in that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_lysholm);
        setupToolbar();

        //Verificate if a came from OutcomeActivity
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        // Outcome path: the name comes from the "nome_oc" extra; if the extra is missing,
        // getStringExtra returns null and the TextView simply shows no text.
        if (isOutcome) {
            //If came from Outcome get name from the intent putExtra to show
            String nome = getIntent().getStringExtra("nome_oc");
            TextView nomely = (TextView) findViewById(R.id.nomelysholm);
            nomely.setText(nome);
        } else {
            //Else show normally from Dados activity
            TextView nomely = (TextView) findViewById(R.id.nomelysholm);
            // Reads the static name field on Dados directly, so this path relies on that screen
            // having set it earlier.
            nomely.setText(Dados.ednome.getText());
        }

        // The score shown is the text of Lysholm's result view, not a value recomputed from the
        // answers here.
        TextView pt = (TextView) findViewById(R.id.pontoslysholm);
        pt.setText(Lysholm.tv_resul_lysholm.getText());

        String stg = Lysholm.tv_resul_lysholm.getText().toString();
        // The text must be a plain integer; an empty string or "84.5" makes new Integer throw
        // NumberFormatException, which nothing in onCreate catches.
        int nIntFromET = new Integer(stg);
        MagicProgressCircle mgpc = (MagicProgressCircle) findViewById(R.id.rlysholm);
        // The scale tops out at 100, so the score becomes a fraction: 84 gives 0.84f; the float
        // cast matters, since integer division would give 0 for every score under 100.
        mgpc.setPercent((float) nIntFromET / 100);

        FrameLayout fm = (FrameLayout) findViewById(R.id.lysholmnovo);
        // Returns to HomeActivity without writing a PDF or saving anything.
        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(ResultadoLysholm.this, HomeActivity.class);
                startActivity(it);
            }
        });

        FrameLayout fp = (FrameLayout) findViewById(R.id.lysholmpdf);
        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HomeActivity is launched first, but startActivity only schedules the switch, so
                // geraPDF still runs to completion on the UI thread in this handler and the toast
                // reports its result.
                Intent ita = new Intent(ResultadoLysholm.this, HomeActivity.class);
                startActivity(ita);
                // geraPDF catches every exception itself and returns false when the file and
                // records were not written.
                Toast.makeText(ResultadoLysholm.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the PDF report on external storage, then saves the answers and a patient record. Any
     * exception aborts the remaining steps and returns false. If the PDF fails, nothing is saved.
     */
    public boolean geraPDF() {
        // Every step, from folder creation through the database saves, sits in this try, so any
        // failure ends the method with false instead of crashing the click handler.
        try {

            // PDFs go into a "PhysioQ" folder at the external storage root; the result of mkdirs
            // is not checked, so a folder that cannot be created surfaces later when
            // FileOutputStream throws.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhysioQ");
            if (!root.exists()) {
                root.mkdirs();
            }

            String titulo = getString(R.string.titulo_lysholm);
            Date hora = new Date();
            // Hour and minute are not zero-padded: at 9:05:07 the filename part is "9h5m7s", and
            // with the seconds it makes two reports for one name differ unless made in the same
            // second.
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());

            // Uses the device's default locale, so weekday and month names follow the device
            // language; the same string goes into the filename, the page header and both records.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());

            //Verificate if a came from OutcomeActivity
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome) {
                //If came from Outcome space the Dados changes
                email = "";
                tto = "";
                membro = "";
                data = "";
                sex = "";
                cirurgia = "";
                // If "nome_oc" is missing, nome is null and the replace in the next statement
                // throws NullPointerException, which the catch turns into false before any file is
                // opened.
                nome = getIntent().getStringExtra("nome_oc");
                // Replacing the separator keeps the name inside one filename: "A/B" becomes "A_B -
                // <title> - 9h5m7s - <date>.pdf" instead of pointing into a subfolder "A".
                sdcardhtmlpath =
                        root.getPath()+File.separator+nome.replace(File.separator, "_")+" - "+titulo +" - "+ horas+"h"+minutos+
                                "m"+String.valueOf(hora.getSeconds())+"s - "+date+".pdf";
            } else {
                // Values are taken from the Dados widgets as they currently stand, including
                // whatever the user left empty.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();
                // Same filename layout as the outcome branch, so both paths produce names that
                // sort the same way.
                sdcardhtmlpath =
                        root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas + "h" + minutos +
                                "m" + String.valueOf(hora.getSeconds()) + "s" + " - " + date + ".pdf";
            }

            String autor = getString(R.string.app_name);

            // Answer texts for the eight questions come in groups of 3, 3, 5, 6, 6, 4, 4 and 4,
            // which line up one-to-one with Lysholm.rb indexes 0 to 34 used below.
            String srb1 = getResources().getString(R.string.p1_rb1_lysh);
            String srb2 = getResources().getString(R.string.p1_rb2_lysh);
            String srb3 = getResources().getString(R.string.p1_rb3_lysh);

            String srb4 = getResources().getString(R.string.p2_rb1_lysh);
            String srb5 = getResources().getString(R.string.p2_rb2_lysh);
            String srb6 = getResources().getString(R.string.p2_rb3_lysh);

            String srb7 = getResources().getString(R.string.p3_rb1_lysh);
            String srb8 = getResources().getString(R.string.p3_rb2_lysh);
            String srb9 = getResources().getString(R.string.p3_rb3_lysh);
            String srb10 = getResources().getString(R.string.p3_rb4_lysh);
            String srb11 = getResources().getString(R.string.p3_rb5_lysh);

            String srb12 = getResources().getString(R.string.p4_rb1_lysh);
            String srb13 = getResources().getString(R.string.p4_rb2_lysh);
            // The third answer of question 4 is written out here in both languages instead of
            // loaded like its neighbours, so it is drawn inside the language branch further down
            // rather than in the question blocks.
            String srb14 = "Frequentemente durante atividades atléticas ou outros exercícios pesados (ou incapaz)";
            String srb14_en = "Frequently during athletics or other severe exertion (or incapable)";
            String srb15 = getResources().getString(R.string.p4_rb4_lysh);
            String srb16 = getResources().getString(R.string.p4_rb5_lysh);
            String srb17 = getResources().getString(R.string.p4_rb6_lysh);

            String srb18 = getResources().getString(R.string.p5_rb1_lysh);
            String srb19 = getResources().getString(R.string.p5_rb2_lysh);
            String srb20 = getResources().getString(R.string.p5_rb3_lysh);
            String srb21 = getResources().getString(R.string.p5_rb4_lysh);
            String srb22 = getResources().getString(R.string.p5_rb5_lysh);
            String srb23 = getResources().getString(R.string.p5_rb6_lysh);

            String srb24n = getResources().getString(R.string.p6_rb1_lysh);
            String srb25n = getResources().getString(R.string.p6_rb2_lysh);
            String srb26n = getResources().getString(R.string.p6_rb3_lysh);
            String srb27n = getResources().getString(R.string.p6_rb4_lysh);

            String srb28 = getResources().getString(R.string.p7_rb1_lysh);
            String srb29 = getResources().getString(R.string.p7_rb2_lysh);
            String srb30 = getResources().getString(R.string.p7_rb3_lysh);
            String srb31 = getResources().getString(R.string.p7_rb4_lysh);

            String srb32 = getResources().getString(R.string.p8_rb1_lysh);
            String srb33 = getResources().getString(R.string.p8_rb2_lysh);
            String srb34 = getResources().getString(R.string.p8_rb3_lysh);
            String srb35 = getResources().getString(R.string.p8_rb4_lysh);

            // Score bands printed at the top of the page; the English set below is chosen by the
            // same language test as the rest of the labels.
            String pontos = "º Excelente: 95 a 100 pontos";
            String pontosa = "º Bom: 84 a 94 pontos.";
            String pontosb = "º Regular: 65 a 83 pontos.";
            String pontosc = "º Ruim: 64 ou menos pontos.";

            String pontos_en = "º Excellent: 95 – 100";
            String pontosa_en = "º Good: 84 – 94";
            String pontosb_en = "º Fair: 65 – 83";
            String pontosc_en = "º Poor: 0 - 64";

            // The total printed and saved is Lysholm's displayed text, independent of the q1 to q8
            // values assigned below.
            String resultado_lysholm = Lysholm.tv_resul_lysholm.getText().toString(); //Total de Pontos da Escala Lysholm

            // A Document built with no arguments uses iText's default A4 page (595 x 842 points)
            // with the origin at the bottom left, the space every showTextAligned coordinate below
            // refers to.
            Document document = new Document();
            // Creating the stream creates or truncates the file, and the writer must be attached
            // before open(); an unwritable path throws here and the method returns false.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));

            // Author and title have to be set before open() so iText writes them into the document
            // information.
            document.addAuthor(autor);
            document.addTitle(titulo);

            // After open() a page exists, so direct content and parsed HTML can be written to it.
            document.open();

            // chapterFont is used for patient fields and score bands, chapterFonte for
            // higher-scoring answers, red for lower-scoring ones, resultado for the total and
            // normal for the date label.
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font chapterFonte = FontFactory.getFont("Times-Italic", 15, Font.ITALIC);
            Font red = FontFactory.getFont("Times-Italic", 15, Font.BOLDITALIC, BaseColor.RED);
            Font resultado = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);

            // Direct content is a layer above the normal page content, so the fixed-position text
            // lands over the table that HTMLWorker lays out, whatever the order of the calls.
            PdfContentByte cb1 = writer.getDirectContent(); //Cria o estilo e posição inicial da página

            //Prepara a página nova a partir do HTML Worker
            HTMLWorker htmlWorker = new HTMLWorker(document);

//--------------------------------------------------------Questões----------------------------------------------------------------------//

            // Inicio Questão 1 ------------------------------------------------------------------------------------------
            //Primeira resposta em balão checkbox 1
            if (Lysholm.rb[0].isChecked()) {
                // Each question has one baseline: all its answers are drawn at x 64 and the same
                // y, so only the checked answer appears there; the baselines step down from 585
                // for question 1 to 141 for question 8.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb1, chapterFonte), 64, 585, 0);
                // Points are stored as text; question 1 scores 5, 3 or 0.
                q1 = "5";
            }

            //Segunda resposta em balão checkbox 2
            if (Lysholm.rb[1].isChecked()) {
                // Answers below a question's top scores are drawn in red; the cutoff differs per
                // question, e.g. question 3 keeps 15 and 10 in black, question 5 keeps 25, 20 and
                // 15 in black.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb2, red), 64, 585, 0);
                q1 = "3";
            }

            //Terceira resposta em balão checkbox 3
            if (Lysholm.rb[2].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb3, red), 64, 585, 0);
                q1 = "0";
            }
            // Final Questão 1 ------------------------------------------------------------------------------------------

            // Inicio Questão 2 ------------------------------------------------------------------------------------------
            //Primeira resposta em balão checkbox 4
            if (Lysholm.rb[3].isChecked()) {
                // Question 2 scores 5, 2 or 0 on baseline 521.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb4, chapterFonte), 64, 521, 0);
                q2 = "5";
            }

            //Segunda resposta em balão checkbox 5
            if (Lysholm.rb[4].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb5, red), 64, 521, 0);
                q2 = "2";
            }

            //Terceira resposta em balão checkbox 6
            if (Lysholm.rb[5].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb6, red), 64, 521, 0);
                q2 = "0";
            }
            // Final Questão 2 ------------------------------------------------------------------------------------------

            // Inicio Questão 3 ------------------------------------------------------------------------------------------
            //Primeira resposta em balão checkbox 7
            if (Lysholm.rb[6].isChecked()) {
                // Question 3 scores 15, 10, 6, 2 or 0 on baseline 460.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb7, chapterFonte), 64, 460, 0);
                q3 = "15";
            }

            //Segunda resposta em balão checkbox 8
            if (Lysholm.rb[7].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb8, chapterFonte), 64, 460, 0);
                q3 = "10";
            }

            //Terceira resposta em balão checkbox 9
            if (Lysholm.rb[8].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb9, red), 64, 460, 0);
                q3 = "6";
            }

            //Quarta resposta em balão checkbox 10
            if (Lysholm.rb[9].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb10, red), 64, 460, 0);
                q3 = "2";
            }

            //Quinta resposta em balão checkbox 11
            if (Lysholm.rb[10].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb11, red), 64, 460, 0);
                q3 = "0";
            }
            // Final Questão 3 ------------------------------------------------------------------------------------------

            // Inicio Questão 4 ------------------------------------------------------------------------------------------
            //Primeira resposta em balão checkbox 12
            if (Lysholm.rb[11].isChecked()) {
                // Question 4 scores 25, 20, 15, 10, 5 or 0 on baseline 395.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb12, chapterFonte), 64, 395, 0);
                q4 = "25";
            }

            //Segunda resposta em balão checkbox 13
            if (Lysholm.rb[12].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb13, chapterFonte), 64, 395, 0);
                q4 = "20";
            }

            //Terceira resposta em balão checkbox 14 - default
            if (Lysholm.rb[13].isChecked()) {
                // Only the score is set here; the text for this answer is drawn later in the
                // language branch, at the same 64, 395 position and in red.
                q4 = "15";
            }

            //Quarta resposta em balão checkbox 15
            if (Lysholm.rb[14].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb15, red), 64, 395, 0);
                q4 = "10";
            }

            //Quinta resposta em balão checkbox 16
            if (Lysholm.rb[15].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb16, red), 64, 395, 0);
                q4 = "5";
            }

            //Sexta resposta em balão checkbox 17
            if (Lysholm.rb[16].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb17, red), 64, 395, 0);
                q4 = "0";
            }
            // Final Questão 4 ------------------------------------------------------------------------------------------

            // Inicio Questão 5 ------------------------------------------------------------------------------------------
            //Primeira checkbox 18
            if (Lysholm.rb[17].isChecked()) {
                // Question 5 scores 25 down to 0; the top values of all eight questions add up to
                // 5+5+15+25+25+10+10+5 = 100, the same 100 that onCreate divides by.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb18, chapterFonte), 64, 332, 0);
                q5 = "25";
            }

            //Segunda resposta em balão checkbox 19
            if (Lysholm.rb[18].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb19, chapterFonte), 64, 332, 0);
                q5 = "20";
            }

            //Terceira resposta em balão checkbox 20
            if (Lysholm.rb[19].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb20, chapterFonte), 64, 332, 0);
                q5 = "15";
            }

            //Quarta resposta em balão checkbox 21
            if (Lysholm.rb[20].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb21, red), 64, 332, 0);
                q5 = "10";
            }

            //Quinta resposta em balão checkbox 22
            if (Lysholm.rb[21].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb22, red), 64, 332, 0);
                q5 = "5";
            }

            //Sexta resposta em balão checkbox 23
            if (Lysholm.rb[22].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb23, red), 64, 332, 0);
                q5 = "0";
            }
            // Final Questão 5 ------------------------------------------------------------------------------------------

            // Inicio Questão 6 ------------------------------------------------------------------------------------------
            //Primeira checkbox 24
            if (Lysholm.rb[23].isChecked()) {
                // Question 6 scores 10, 6, 2 or 0 on baseline 270.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb24n, chapterFonte), 64, 270, 0);
                q6 = "10";
            }

            //Segunda resposta em balão checkbox 25
            if (Lysholm.rb[24].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb25n, chapterFonte), 64, 270, 0);
                q6 = "6";
            }

            //Terceira resposta em balão checkbox 26
            if (Lysholm.rb[25].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb26n, red), 64, 270, 0);
                q6 = "2";
            }

            //Quarta resposta em balão checkbox 27
            if (Lysholm.rb[26].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb27n, red), 64, 270, 0);
                q6 = "0";
            }
            // Final Questão 6 ------------------------------------------------------------------------------------------

            // Inicio Questão 7 ------------------------------------------------------------------------------------------
            //Primeira checkbox 28
            if (Lysholm.rb[27].isChecked()) {
                // Question 7 scores 10, 6, 2 or 0 on baseline 207.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb28, chapterFonte), 64, 207, 0);
                q7 = "10";
            }

            //Segunda resposta em balão checkbox 29
            if (Lysholm.rb[28].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb29, chapterFonte), 64, 207, 0);
                q7 = "6";
            }

            //Terceira resposta em balão checkbox 30
            if (Lysholm.rb[29].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb30, red), 64, 207, 0);
                q7 = "2";
            }

            //Quarta resposta em balão checkbox 31
            if (Lysholm.rb[30].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb31, red), 64, 207, 0);
                q7 = "0";
            }
            // Final Questão 7 ------------------------------------------------------------------------------------------

            // Inicio Questão 8 ------------------------------------------------------------------------------------------
            //Primeira checkbox 32
            if (Lysholm.rb[31].isChecked()) {
                // Question 8 scores 5, 4, 2 or 0 on the lowest answer baseline, 141, above the
                // total drawn at y 48.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb32, chapterFonte), 64, 141, 0);
                q8 = "5";
            }

            //Segunda resposta em balão checkbox 33
            if (Lysholm.rb[32].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb33, chapterFonte), 64, 141, 0);
                q8 = "4";
            }

            //Terceira resposta em balão checkbox 34
            if (Lysholm.rb[33].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb34, red), 64, 141, 0);
                q8 = "2";
            }

            //Quarta resposta em balão checkbox 35
            if (Lysholm.rb[34].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb35, red), 64, 141, 0);
                q8 = "0";
            }
            // Final Questão 8 ------------------------------------------------------------------------------------------

            String en = Locale.getDefault().getLanguage();
            // Only the language code is tested, so every language other than English gets the
            // Portuguese labels, bands and table, while answer texts still follow the resource
            // locale.
            if (en.equals("en")) //If Language is English aplies setText in english language.

            {
                //Variáveis Para Imprimir PDF
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 724, 0); //Nome Paciente
                // The x positions of birth date, limb, time, surgery and sex differ between the
                // two branches, e.g. birth date at 113 here and 154 in the Portuguese one, so
                // moving a field means editing both.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 705, 0); //E-mail Paciente
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 113, 687, 0); //Data de Nascimento Paciente
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 385, 697, 0); //Membro-lado
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 404, 677, 0); //Tempo de Problema
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 85, 669, 0); //Cirurgia
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 345, 714, 0); //Sexo Paciente
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300, 730, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 394, 730, 0);

                // English text for the third answer of question 4, whose score was set above
                // without drawing.
                if (Lysholm.rb[13].isChecked()) {
                    //Terceira resposta em balão checkbox 14 - default
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb14_en, red), 64, 395, 0);
                }

                // The total with the "pontos" resource suffix sits at the page bottom, x 305 here
                // and 337 in the Portuguese branch.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resultado_lysholm + " " + getResources().getString(R.string.pontos), resultado), 305, 48, 0); //Total de pontos - resultado

                //HTML tabela GERAL
                htmlWorker.parse(new StringReader(HtmlLysholm.htmllysholm_en));

                // The bands step down in 15-point steps from y 805, near the top of the 842-point
                // page, above the patient header at 724 to 669.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos_en, chapterFont), 200, 805, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa_en, chapterFont), 200, 790, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosb_en, chapterFont), 200, 775, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosc_en, chapterFont), 200, 760, 0);
            } else {
                //Variáveis Para Imprimir PDF
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78, 724, 0); //Nome Paciente
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78, 705, 0); //E-mail Paciente
                // Same fields as the English branch with shifted x positions and the Portuguese
                // date label.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 154, 687, 0); //Data de Nascimento Paciente
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 398, 697, 0); //Membro-lado
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 421, 677, 0); //Tempo de Problema
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 105, 669, 0); //Cirurgia
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 330, 714, 0); //Sexo Paciente
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Data da Avaliação: ", normal), 300, 730, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 404, 730, 0);

                // Portuguese text for the third answer of question 4.
                if (Lysholm.rb[13].isChecked()) {
                    //Terceira resposta em balão checkbox 14 - default
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(srb14, red), 64, 395, 0);
                }

                // Total drawn in the Portuguese layout with the same font and y as the English
                // one.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(resultado_lysholm + " " + getResources().getString(R.string.pontos), resultado), 337, 48, 0); //Total de pontos - resultado

                //HTML tabela GERAL
                htmlWorker.parse(new StringReader(HtmlLysholm.htmllysholm));

                // Portuguese score bands at the same positions as the English set.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontos, chapterFont), 200, 805, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosa, chapterFont), 200, 790, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosb, chapterFont), 200, 775, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(pontosc, chapterFont), 200, 760, 0);
            }

            // Closing writes the page and closes the file stream; the record saves below run only
            // after this returns normally.
            document.close();

            //Salvar resultados das 8 questões em Objeto
            mLysholm q = new mLysholm(nome, q1, q2, q3, q4, q5, q6, q7, q8, resultado_lysholm);
            // The record takes the name, the eight point strings, each possibly null when a group
            // had no check, and the total; it is saved before the patient record, so an exception
            // here skips that record too.
            q.save();

            //Verificate if a came from OutcomeActivity
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            // The outcome path saves a newPatient with name, date, total, the "LYSHOLM" tag and
            // the PDF path; the other path saves a Patient.
            if (isOutcome) {
                //If came from Outcome space the Dados changes
                newPatient newPatientOC = new newPatient(nome, date, resultado_lysholm, "LYSHOLM", sdcardhtmlpath);
                newPatientOC.save();
            } else {

                // Built from the Dados widgets again rather than from the fields filled above; the
                // argument order is name, tag, date, sex, limb, birth date, total, path.
                Patient patient = new Patient(Dados.ednome.getText().toString(), "LYSHOLM", date, Dados.txtviewsex.getText().toString(), Dados.txtdominate.getText().toString(),
                        Dados.eddata.getText().toString(), resultado_lysholm, sdcardhtmlpath);
                patient.save();
            }
            // Reached only after the PDF is closed and both saves returned normally.
            return true;
        } catch(Exception e){
            // The exception itself is dropped; the caller learns only that something failed.
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)

    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_resultado_lysholm, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)

    {
        // The up arrow starts KneeQuestionaryActivity as a new activity instead of finishing this
        // one.
        if (item.getItemId() == android.R.id.home) {
            Intent chooseKneeActivity = new Intent(this, KneeQuestionaryActivity.class);
            startActivity(chooseKneeActivity);
        }
        // Every item is reported as handled, so none falls through to the superclass handling.
        return true;
    }


    /**
     * Must run after setContentView, since it looks up the toolbar in the inflated layout.
     */
    public void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.lysh_result);
        // setSupportActionBar has to come first, or getSupportActionBar on the next line would
        // return null.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
}
