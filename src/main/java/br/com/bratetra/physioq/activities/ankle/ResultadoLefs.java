/*
 * Shows the result screen of the LEFS questionnaire and, on request, exports the answers as a PDF
 * report. onCreate fills the screen from the Lefs.tv text and from either an intent extra or the
 * static Dados views. It also wires two buttons, and both of them open HomeActivity. geraPDF reads
 * every answer straight from the static radio buttons of Lefs and draws a label for each question
 * onto a PDF at fixed page coordinates. It also fills in the patient fields and parses two HTML
 * strings from HtmlLefs, choosing them by device language. It then saves an mLefs record of the
 * answers and a Patient or newPatient record holding the file path, with the isOutcome extra
 * choosing the data source throughout.
 */
package br.com.bratetra.physioq.activities.ankle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.HomeActivity;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mLefs;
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
 * Besides the views it binds in onCreate, the class only keeps the values of the last report:
 * geraPDF fills the patient fields and the answer strings below, so each tap on the PDF button
 * overwrites what the previous tap left.
 */
public class ResultadoLefs extends AppCompatActivity {
   /**
    * Patient fields drawn on the report. Within this class only geraPDF writes them. It sets all
    * six to empty strings in outcome mode, or copies them from the Dados views otherwise, before
    * any of them is drawn.
    */
   String data;
   String tto;
   String membro;
    String cirurgia;
    String sex;
    String email;
    /**
     * Patient name used in the PDF text, in the file name and in both saved records; in outcome
     * mode geraPDF takes it from the nome_oc extra instead of Dados.
     */
    String nome;
    /**
     * Full path of the PDF built by the latest geraPDF call; the same string is passed into the
     * Patient or newPatient record saved at the end.
     */
    String sdcardhtmlpath;
    /**
     * Copy of the isOutcome extra, false when the extra is absent. onCreate and geraPDF each read
     * it again from getIntent, so every read sees the extra of the current intent.
     */
    boolean isOutcome;
    /**
     * Answers to the twenty questions as the strings "0" to "4", set by geraPDF from the checked
     * radio button of each group. A question with no checked button keeps its earlier value, which
     * is null on the first call, and that value is passed as is to mLefs.
     */
    public String q1,q2,q3,q4,q5,q6,q7,q8,q9,q10,q11,q12,q13,q14,q15,q16,q17,q18,q19,q20;

    /**
     * Binds the name, the result text and the progress ring, then the two buttons. It only
     * displays values; nothing is saved until the PDF button runs geraPDF.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_lefs);
        // Outcome mode takes the displayed name from the nome_oc extra. Otherwise the name is
        // copied from Dados.ednome, a static view that has to be non-null when this screen opens,
        // or the call below throws.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        if(isOutcome) {
            // This local shadows the nome field, which stays unset until geraPDF runs.
            String nome = getIntent().getStringExtra("nome_oc");
            TextView tvname = findViewById(R.id.namelefs);
            tvname.setText(nome);
        }else {
            TextView tvname = findViewById(R.id.namelefs);
            tvname.setText(Dados.ednome.getText());
        }
        TextView tvpontos = findViewById(R.id.pontoslefs);
        // The text of Lefs.tv is shown unchanged here and then parsed again below for the progress
        // ring, so both always show the same number.
        tvpontos.setText(Lefs.tv.getText());

        String stg = Lefs.tv.getText().toString();
         // new Integer parses the text as a decimal int. Text that is not a plain integer, such as
         // "12.5", throws NumberFormatException, which onCreate does not catch.
         int nIntFromET = new Integer(stg);
        MagicProgressCircle mgpc = findViewById(R.id.demo_mpc);
        // The ring takes a fraction of a full circle: 0 maps to 0.0 and 80 to 1.0, so 60 gives 60
        // / 80.0f = 0.75. The float divisor keeps the division from truncating to 0 for every
        // value below 80.
        mgpc.setPercent(nIntFromET / 80.0f);

        // The novo frame only opens HomeActivity. finish is not called here, so nothing about this
        // activity changes beyond starting the new one.
        FrameLayout fm = findViewById(R.id.novo);
        fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent it = new Intent(ResultadoLefs.this,HomeActivity.class);
                startActivity(it);

            }
        });
        // The lfpdf frame starts HomeActivity, then still calls geraPDF in the same handler.
        // geraPDF reads this activity's intent and the static Lefs and Dados views, all of which
        // are used right after startActivity returns.
        FrameLayout fp = findViewById(R.id.lfpdf);
        fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent ita = new Intent(ResultadoLefs.this,HomeActivity.class);
                startActivity(ita);
                // The PDF is written on the UI thread, synchronously, after the start request for
                // HomeActivity has been queued. geraPDF catches every exception itself and
                // returns false on failure, which the Toast reports.
                Toast.makeText(ResultadoLefs.this,getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado),Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Builds the LEFS report PDF from the answers and patient data held in the static views of
     * Lefs and Dados, then stores the answers and a patient record. The whole method runs inside
     * one try whose catch returns false for every exception. So a failure at any step leaves no
     * PDF or a partial one, saves nothing, and the caller tells the user.
     */
    public boolean geraPDF() {

        try {

            // Reports are written under a "PhysioQ" folder at the root of external storage. The
            // result of mkdirs is not checked. If the folder cannot be created, the
            // FileOutputStream below throws and the catch returns false.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhysioQ");
            if (!root.exists()) {
                root.mkdirs();
            }

            // The title resource goes into both the PDF metadata and the file name.
            String titulo = getString(R.string.titulo_lefs);
            // Hour, minute and second come from the Date getters in the device's default time zone
            // and are not zero-padded, so 9:05:07 becomes "9h5m7s" in the file name.
            Date hora = new Date();
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());
            // The pattern is formatted with the default locale, so day and month names follow the
            // device language. The same date string is drawn on the PDF and stored in the saved
            // patient record.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());
            // Read again from the intent; it is the same extra onCreate read, so geraPDF takes the
            // same branch that chose the displayed name.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if(isOutcome) {
                 // In outcome mode every patient field except the name is set to an empty string,
                 // so those spots on the PDF stay blank while the drawing calls below still run.
                 email = "";
                 tto = "";
                 membro = "";
                 data = "";
                 sex = "";
                 cirurgia = "";
                // If the nome_oc extra is missing, nome is null and the replace call below throws.
                // geraPDF then returns false before any file is opened.
                nome = getIntent().getStringExtra("nome_oc");
                // Separators in the name become underscores, so the name cannot add folders to the
                // path: "x/y" at 9:05:07 gives PhysioQ/x_y - <title> - 9h5m7s - <date>.pdf. Two
                // reports for the same name within one second give the same path, and
                // FileOutputStream replaces the earlier file.
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - "+titulo+" - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s" + " - " + date + ".pdf";
            }else{
                // Non-outcome mode copies the text of each Dados view at this moment. The Patient
                // record at the end reads several of these views again instead of using the
                // copies.
                nome  = Dados.ednome.getText().toString();
                 email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                 membro = Dados.txtdominate.getText().toString();
                 data =  Dados.eddata.getText().toString();
                 sex =  Dados.txtviewsex.getText().toString();
                 cirurgia =  Dados.edcirurgia.getText().toString();
                // Same file-name rule as the outcome branch, built from the name read from
                // Dados.ednome.
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - "+titulo+" - " + horas + "h" + minutos + "m" + String.valueOf(hora.getSeconds()) + "s" + " - " + date + ".pdf";

            }

            // The app name is used as the PDF author. The five rb*_lefs strings that follow are
            // the labels drawn for answer values 0 to 4, in that order, for every question.
            String autor = getString(R.string.app_name);
            String extrema = getResources().getString(R.string.rb1_lefs);
            String bastante = getResources().getString(R.string.rb2_lefs);
            String moderada = getResources().getString(R.string.rb3_lefs);
            String pouca = getResources().getString(R.string.rb4_lefs);
            String nenhuma = getResources().getString(R.string.rb5_lefs);
            // The result line is the Lefs.tv text, one space, then the pontos resource; it is
            // drawn in the large red font.
            String resul =  Lefs.tv.getText().toString() + " " +getResources().getString(R.string.pontos);
            // The footnote is split into hard-coded line pairs because showTextAligned draws a
            // single line and never wraps; each pair is drawn 10 points apart. The Portuguese pair
            // is used for every language other than English.
            String pontos = "* A pontuação total varia de 0 a 80 com maior escore representando o melhor estado";
            String pontosa = "funcional e  com pontuação mínima para melhora de 11 pontos";
            String pontos_en = "* The total score varies from 0 to 80, with higher scores representing";
            String pontosa_en = "better a functional status.";
            // new Document() uses iText's default A4 page, 595 by 842 points with the origin at
            // the bottom-left, and every x, y pair below is measured in that space.
            Document document = new Document();
            // Opening the FileOutputStream creates or truncates the file at once; it is the first
            // step in this method that writes to storage.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));

            // Author and title go into the document metadata before open. open starts the first
            // page, and every drawing call below needs an open document.
            document.addAuthor(autor);
            document.addTitle(titulo);
            document.open();
            // chapterFont is used for the patient fields, the three answer labels valued 2 to 4
            // and the footnote. red marks the two labels valued 0 and 1, resultado is the larger
            // red font for the result line, and normal is only for the evaluation-date label.
            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font red = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC, BaseColor.RED);
            Font resultado = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);
            // Direct content is drawn at absolute coordinates, separate from flowing text. It is
            // written to whichever page is current when each call runs, so where these calls sit
            // relative to the HTML parse decides which page each mark lands on.
            PdfContentByte cb = writer.getDirectContent();
            // The worker adds parsed HTML as flowing content of the document, starting at the
            // current position and creating new pages as it fills them.
            HTMLWorker htmlWorker = new HTMLWorker(document);
            // Questions 1 to 11 are drawn before any HTML is parsed, so their labels go onto the
            // first page. Question n uses buttons rb(5n-4) to rb(5n). The k-th of these, for k
            // from 0 to 4, draws label k at x 75 and sets the answer to k. The groups are
            // independent ifs, so the checks run in button order.
            if (Lefs.rb1.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 570, 0);
               	// Example: with rb3 checked, the rb3_lefs label is drawn at (75, 570) in
               	// chapterFont and q1 becomes "2"; rb1 would instead draw in red and give "0".
               	q1 = "0";
	      }
            if (Lefs.rb2.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 570, 0);
                q1 = "1";
            }
            if (Lefs.rb3.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 570, 0);
	    	q1 = "2";	
            }
            if (Lefs.rb4.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 570, 0);
	    	q1 = "3";	
            }
            if (Lefs.rb5.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 570, 0);
	    	q1 = "4";	
            }
            // Question 2 uses rb6 to rb10 at y 525, 45 points below question 1.
            if (Lefs.rb6.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 525, 0);
                q2 = "0";
            }
            if (Lefs.rb7.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 525, 0);
                q2 = "1";
            }
            if (Lefs.rb8.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 525, 0);
                q2 = "2";
            }
            if (Lefs.rb9.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 525, 0);
                q2 = "3";
            }
            if (Lefs.rb10.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 525, 0);
                q2 = "4";
            }
            // Question 3 uses rb11 to rb15 at y 480.
            if (Lefs.rb11.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 480, 0);
                q3 = "0";
            }
            if (Lefs.rb12.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 480, 0);
                q3 = "1";
            }
            if (Lefs.rb13.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 480, 0);
                q3 = "2";
            }
            if (Lefs.rb14.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 480, 0);
                q3 = "3";
            }
            if (Lefs.rb15.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 480, 0);
                q3 = "4";
            }
            // Question 4 uses rb16 to rb20 at y 428, a step of 52 points instead of 45.
            if (Lefs.rb16.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 428, 0);
                q4 = "0";
            }
            if (Lefs.rb17.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 428, 0);
                q4 = "1";
            }
            if (Lefs.rb18.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 428, 0);
                q4 = "2";
            }
            if (Lefs.rb19.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 428, 0);
                q4 = "3";
            }
            if (Lefs.rb20.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 428, 0);
                q4 = "4";
            }
            // Question 5 uses rb21 to rb25 at y 384.
            if (Lefs.rb21.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 384, 0);
                q5 = "0";
            }
            if (Lefs.rb22.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 384, 0);
                q5 = "1";
            }
            if (Lefs.rb23.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 384, 0);
                q5 = "2";
            }
            if (Lefs.rb24.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 384, 0);
                q5 = "3";
            }
            if (Lefs.rb25.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 384, 0);
                q5 = "4";
            }
            // Question 6 uses rb26 to rb30 at y 340.
            if (Lefs.rb26.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 340, 0);
                q6 = "0";
            }
            if (Lefs.rb27.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 340, 0);
                q6 = "1";
            }
            if (Lefs.rb28.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 340, 0);
                q6 = "2";
            }
            if (Lefs.rb29.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 340, 0);
                q6 = "3";
            }
            if (Lefs.rb30.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 340, 0);
                q6 = "4";
            }
            // Question 7 uses rb31 to rb35 at y 269, 71 points below question 6, the widest gap on
            // the first page.
            if (Lefs.rb31.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 269, 0);
                q7 = "0";
            }
            if (Lefs.rb32.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 269, 0);
                q7 = "1";
            }
            if (Lefs.rb33.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 269, 0);
                q7 = "2";
            }
            if (Lefs.rb34.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 269, 0);
                q7 = "3";
            }
            if (Lefs.rb35.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 269, 0);
                q7 = "4";
            }

            // Question 8 uses rb36 to rb40 at y 220.
            if (Lefs.rb36.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 220, 0);
                q8 = "0";
            }
            if (Lefs.rb37.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 220, 0);
                q8 = "1";
            }
            if (Lefs.rb38.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 220, 0);
                q8 = "2";
            }
            if (Lefs.rb39.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 220, 0);
                q8 = "3";
            }
            if (Lefs.rb40.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 220, 0);
                q8 = "4";
            }
            // Question 9 uses rb41 to rb45 at y 170.
            if (Lefs.rb41.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 170, 0);
                q9 = "0";
            }
            if (Lefs.rb42.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 170, 0);
                q9 = "1";
            }
            if (Lefs.rb43.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 170, 0);
                q9 = "2";
            }
            if (Lefs.rb44.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 170, 0);
                q9 = "3";
            }
            if (Lefs.rb45.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 170, 0);
                q9 = "4";
            }
            // Question 10 uses rb46 to rb50 at y 120.
            if (Lefs.rb46.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 120, 0);
                q10 = "0";
            }
            if (Lefs.rb47.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 120, 0);
                q10 = "1";
            }
            if (Lefs.rb48.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 120, 0);
                q10 = "2";
            }
            if (Lefs.rb49.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 120, 0);
                q10 = "3";
            }
            if (Lefs.rb50.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 120, 0);
                q10 = "4";
            }
            // Question 11 uses rb51 to rb55 at y 75, the lowest mark on the first page.
            if (Lefs.rb51.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 75, 0);
                q11 = "0";
            }
            if (Lefs.rb52.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 75, 0);
                q11 = "1";
            }
            if (Lefs.rb53.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 75, 0);
                q11 = "2";
            }
            if (Lefs.rb54.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 75, 0);
                q11 = "3";
            }
            if (Lefs.rb55.isChecked()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 75, 0);
                q11 = "4";
            }
            // Only the language code of the default locale picks the layout: exactly "en" selects
            // the English strings and x offsets. Every other language gets the Portuguese strings
            // and offsets, whatever the language is.
            String en = Locale.getDefault().getLanguage();
            if (en.equals("en")) {
                // cb1 is the same direct-content layer as cb, so the patient fields also land on
                // the first page, before the HTML is parsed. Both branches draw the same fields at
                // the same y values but at different x positions.
                PdfContentByte cb1 = writer.getDirectContent();
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78f, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78f, 687, 0);
                // data is drawn at x 113 here and at 154 in the other branch. membro, tto,
                // cirurgia and sex also shift between the two branches, while nome and email stay
                // at x 78.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 113f, 669, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 385f, 679, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 404f, 660, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 85f, 651, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 345f, 695, 0);
                // The evaluation-date label and its value share y 714. The label text is
                // hard-coded here rather than taken from a resource.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Evaluation Date:", normal), 300, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 394f, 714, 0);
                // The two English HTML strings are parsed in order. The answers for questions 12
                // to 20, drawn after this, land on whichever page the parse leaves current.
                htmlWorker.parse(new StringReader(HtmlLefs.htmllefs_en));
                htmlWorker.parse(new StringReader(HtmlLefs.htmllefs2_en));
                // Questions 12 to 20 follow the same five-button rule, starting at y 749 near the
                // top of the page and ending at 354. This block is repeated unchanged in the other
                // branch, so a change to one layout has to be copied to the other.
                if (Lefs.rb56.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 749, 0);
                    q12 = "0";
                }
                if (Lefs.rb57.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 749, 0);
                    q12 = "1";
                }
                if (Lefs.rb58.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 749, 0);
                    q12 = "2";
                }
                if (Lefs.rb59.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 749, 0);
                    q12 = "3";
                }
                if (Lefs.rb60.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 749, 0);
                    q12 = "4";
                }
                // Question 13 uses rb61 to rb65 at y 689, 60 points below question 12.
                if (Lefs.rb61.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 689, 0);
                    q13 = "0";
                }
                if (Lefs.rb62.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 689, 0);
                    q13 = "1";
                }
                if (Lefs.rb63.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 689, 0);
                    q13 = "2";
                }
                if (Lefs.rb64.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 689, 0);
                    q13 = "3";
                }
                if (Lefs.rb65.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 689, 0);
                    q13 = "4";
                }
                if (Lefs.rb66.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 639, 0);
                    q14 = "0";
                }
                if (Lefs.rb67.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 639, 0);
                    q14 = "1";
                }
                if (Lefs.rb68.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 639, 0);
                    q14 = "2";
                }
                if (Lefs.rb69.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 639, 0);
                    q14 = "3";
                }
                if (Lefs.rb70.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 639, 0);
                    q14 = "4";
                }
                if (Lefs.rb71.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 590, 0);
                    q15 = "0";
                }
                if (Lefs.rb72.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 590, 0);
                    q15 = "1";
                }
                if (Lefs.rb73.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 590, 0);
                    q15 = "2";
                }
                if (Lefs.rb74.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 590, 0);
                    q15 = "3";
                }
                if (Lefs.rb75.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 590, 0);
                    q15 = "4";
                }
                // Question 16 uses rb76 to rb80 at y 544.
                if (Lefs.rb76.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 544, 0);
                    q16 = "0";
                }
                if (Lefs.rb77.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 544, 0);
                    q16 = "1";
                }
                if (Lefs.rb78.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 544, 0);
                    q16 = "2";
                }
                if (Lefs.rb79.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 544, 0);
                    q16 = "3";
                }
                if (Lefs.rb80.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 544, 0);
                    q16 = "4";
                }

                if (Lefs.rb81.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 497, 0);
                    q17 = "0";
                }
                if (Lefs.rb82.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 497, 0);
                    q17 = "1";
                }
                if (Lefs.rb83.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 497, 0);
                    q17 = "2";
                }
                if (Lefs.rb84.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 497, 0);
                    q17 = "3";
                }
                if (Lefs.rb85.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 497, 0);
                    q17 = "4";
                }

                if (Lefs.rb86.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 449, 0);
                    q18 = "0";
                }
                if (Lefs.rb87.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 449, 0);
                    q18 = "1";
                }
                if (Lefs.rb88.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 449, 0);
                    q18 = "2";
                }
                if (Lefs.rb89.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 449, 0);
                    q18 = "3";
                }
                if (Lefs.rb90.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 449, 0);
                    q18 = "4";
                }
                if (Lefs.rb91.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 400, 0);
                    q19 = "0";
                }
                if (Lefs.rb92.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 400, 0);
                    q19 = "1";
                }
                if (Lefs.rb93.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 400, 0);
                    q19 = "2";
                }
                if (Lefs.rb94.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 400, 0);
                    q19 = "3";
                }
                if (Lefs.rb95.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 400, 0);
                    q19 = "4";
                }
                // Question 20, the last one, uses rb96 to rb100 at y 354; rb100 is the last button
                // read.
                if (Lefs.rb96.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 354, 0);
                    q20 = "0";
                }
                if (Lefs.rb97.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 354, 0);
                    q20 = "1";
                }
                if (Lefs.rb98.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 354, 0);
                    q20 = "2";
                }
                if (Lefs.rb99.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 354, 0);
                    q20 = "3";
                }
                if (Lefs.rb100.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 354, 0);
                    q20 = "4";
                }
                // The result line is drawn at x 290 on the page current after the parse, then the
                // two footnote lines at y 224 and 214 from x 45.
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(resul, resultado), 290f, 272, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pontos_en, chapterFont), 45f, 224, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pontosa_en, chapterFont), 45f, 214, 0);
                
            } else {
                // Non-English layout: the same fields and y values as the English branch, with
                // different x positions and a Portuguese date label.
                PdfContentByte cb1 = writer.getDirectContent();
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(nome, chapterFont), 78f, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(email, chapterFont), 78f, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(data, chapterFont), 154f, 669, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(membro, chapterFont), 397f, 679, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(tto, chapterFont), 424f, 660, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(cirurgia, chapterFont), 105f, 651, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(sex, chapterFont), 330f, 695, 0);
                // The label ends with a space, and its value starts at x 404, 10 points further
                // right than in the English branch.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase("Data da Avaliação: ", normal), 300, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT, new Phrase(date, chapterFont), 404f, 714, 0);
                // Portuguese HTML strings; as in the English branch, the marks for questions 12 to
                // 20 follow on the page the parse leaves current.
                htmlWorker.parse(new StringReader(HtmlLefs.htmllefs));
                htmlWorker.parse(new StringReader(HtmlLefs.htmllefs2));

                // Same buttons, y values and answer values as questions 12 to 20 of the English
                // branch.
                if (Lefs.rb56.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 749, 0);
                    q12 = "0";
                }
                if (Lefs.rb57.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 749, 0);
                    q12 = "1";
                }
                if (Lefs.rb58.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 749, 0);
                    q12 = "2";
                }
                if (Lefs.rb59.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 749, 0);
                    q12 = "3";
                }
                if (Lefs.rb60.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 749, 0);
                    q12 = "4";
                }
                if (Lefs.rb61.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 689, 0);
                    q13 = "0";
                }
                if (Lefs.rb62.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 689, 0);
                    q13 = "1";
                }
                if (Lefs.rb63.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 689, 0);
                    q13 = "2";
                }
                if (Lefs.rb64.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 689, 0);
                    q13 = "3";
                }
                if (Lefs.rb65.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 689, 0);
                    q13 = "4";
                }
                if (Lefs.rb66.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 639, 0);
                    q14 = "0";
                }
                if (Lefs.rb67.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 639, 0);
                    q14 = "1";
                }
                if (Lefs.rb68.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 639, 0);
                    q14 = "2";
                }
                if (Lefs.rb69.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 639, 0);
                    q14 = "3";
                }
                if (Lefs.rb70.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 639, 0);
                    q14 = "4";
                }
                if (Lefs.rb71.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 590, 0);
                    q15 = "0";
                }
                if (Lefs.rb72.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 590, 0);
                    q15 = "1";
                }
                if (Lefs.rb73.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 590, 0);
                    q15 = "2";
                }
                if (Lefs.rb74.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 590, 0);
                    q15 = "3";
                }
                if (Lefs.rb75.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 590, 0);
                    q15 = "4";
                }
                if (Lefs.rb76.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 544, 0);
                    q16 = "0";
                }
                if (Lefs.rb77.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 544, 0);
                    q16 = "1";
                }
                if (Lefs.rb78.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 544, 0);
                    q16 = "2";
                }
                if (Lefs.rb79.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 544, 0);
                    q16 = "3";
                }
                if (Lefs.rb80.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 544, 0);
                    q16 = "4";
                }

                if (Lefs.rb81.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 497, 0);
                    q17 = "0";
                }
                if (Lefs.rb82.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 497, 0);
                    q17 = "1";
                }
                if (Lefs.rb83.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 497, 0);
                    q17 = "2";
                }
                if (Lefs.rb84.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 497, 0);
                    q17 = "3";
                }
                if (Lefs.rb85.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 497, 0);
                    q17 = "4";
                }

                if (Lefs.rb86.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 449, 0);
                    q18 = "0";
                }
                if (Lefs.rb87.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 449, 0);
                    q18 = "1";
                }
                if (Lefs.rb88.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 449, 0);
                    q18 = "2";
                }
                if (Lefs.rb89.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 449, 0);
                    q18 = "3";
                }
                if (Lefs.rb90.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 449, 0);
                    q18 = "4";
                }
                if (Lefs.rb91.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 400, 0);
                    q19 = "0";
                }
                if (Lefs.rb92.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 400, 0);
                    q19 = "1";
                }
                if (Lefs.rb93.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 400, 0);
                    q19 = "2";
                }
                if (Lefs.rb94.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 400, 0);
                    q19 = "3";
                }
                if (Lefs.rb95.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 400, 0);
                    q19 = "4";
                }
                if (Lefs.rb96.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(extrema, red), 75f, 354, 0);
                    q20 = "0";
                }
                if (Lefs.rb97.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(bastante, red), 75f, 354, 0);
                    q20 = "1";
                }
                if (Lefs.rb98.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(moderada, chapterFont), 75f, 354, 0);
                    q20 = "2";
                }
                if (Lefs.rb99.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pouca, chapterFont), 75f, 354, 0);
                    q20 = "3";
                }
                if (Lefs.rb100.isChecked()) {
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(nenhuma, chapterFont), 75f, 354, 0);
                    q20 = "4";
                }


                // The result is drawn at x 328 instead of 290; the footnote keeps the English
                // positions but uses the Portuguese strings.
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(resul, resultado), 328f, 272, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pontos, chapterFont), 45f, 224, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(pontosa, chapterFont), 45f, 214, 0);

            }

              // close writes the rest of the PDF and closes the output stream. The records below
              // are saved only after it returns without throwing.
              document.close();
            // The answers are passed as they stand, with null for any question left unchecked on
            // the first call, followed by the Lefs.tv text.
            mLefs lefs = new mLefs(nome,q1,q2,q3,q4,q5,q6,q7,q8,q9,q10,q11,q12,q13,q14,q15,q16,q17,q18,q19,q20,Lefs.tv.getText().toString());
            lefs.save();

            // Outcome mode stores a newPatient with the name, date, Lefs.tv text, the tag "LEFS"
            // and the path. Otherwise it stores a Patient built from fresh reads of the Dados
            // views.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if(isOutcome){
                newPatient patient = new newPatient(nome,date,Lefs.tv.getText().toString(),"LEFS",sdcardhtmlpath);
                patient.save();
            }else {
                // Name, sex, membro and data are read again from Dados here instead of from the
                // copies taken earlier. The argument order differs from newPatient: "LEFS" comes
                // second and the date third.
                Patient patient = new Patient(Dados.ednome.getText().toString(), "LEFS", date, Dados.txtviewsex.getText().toString(), Dados.txtdominate.getText().toString(), Dados.eddata.getText().toString(), Lefs.tv.getText().toString(), sdcardhtmlpath);
                patient.save();
            }

            // Reached only after the PDF is closed and both save calls have returned.
            return true;
        } catch (Exception e) {
            // Any exception type, checked or runtime, ends here, including a NullPointerException
            // from a missing extra or an unset static view.
            return false;
        }

    }

}
